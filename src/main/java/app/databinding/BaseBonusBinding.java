/*
 * Abstract ViewDataBinding that keeps five view references in public final fields, among them a
 * Lottie animation view and a Button. The constructor passes the binding component, root and local
 * field count to ViewDataBinding first, then assigns each field once. BonusBinding is the subclass
 * that casts them out of a mapped layout and hands them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrorex.manage.view.BubbleContainerView;
import com.lanrorex.manage.view.ITProgressWiget;
import com.lanrorex.manage.view.WeatherView;

public abstract class BaseBonusBinding extends ViewDataBinding {
  @NonNull
  public final BubbleContainerView bubbleInfoView;

  @NonNull
  public final Button getBonusBtn;

  @NonNull
  public final LottieAnimationView goalAnimView;

  @NonNull
  public final ITProgressWiget progressBar;

  @NonNull
  public final WeatherView weatherView;

  public BaseBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleContainerView bubbleInfoView, Button getBonusBtn, LottieAnimationView goalAnimView,
      ITProgressWiget progressBar, WeatherView weatherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleInfoView = bubbleInfoView;
    this.getBonusBtn = getBonusBtn;
    this.goalAnimView = goalAnimView;
    this.progressBar = progressBar;
    this.weatherView = weatherView;
  }
}
