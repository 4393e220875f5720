/*
 * Abstract binding base that holds five views of a weather panel as final non-null fields: a
 * bubble container, a Button, a Lottie animation view, a progress widget and a weather view. It
 * has no logic; a subclass passes the views in, and the constructor stores them once the
 * ViewDataBinding constructor has run.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrorex.manage.view.BubbleContainerView;
import com.lanrorex.manage.view.ITProgressWiget;
import com.lanrorex.manage.view.WeatherView;

public abstract class WeatherPanelBinding extends ViewDataBinding {
  @NonNull
  public final BubbleContainerView bubbleContainer;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ITProgressWiget progressView;

  @NonNull
  public final WeatherView weatherView;

  public WeatherPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleContainerView bubbleContainer, Button actionButton,
      LottieAnimationView animationView, ITProgressWiget progressView,
      WeatherView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleContainer = bubbleContainer;
    this.actionButton = actionButton;
    this.animationView = animationView;
    this.progressView = progressView;
    this.weatherView = weatherView;
  }
}
