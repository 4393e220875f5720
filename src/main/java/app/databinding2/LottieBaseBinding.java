/*
 * Abstract data-binding base holding a skin-aware Lottie animation view, a LinearLayout container
 * and two text views. A subclass supplies the views to the constructor, which stores each one in a
 * final field. The class binds no data.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class LottieBaseBinding extends ViewDataBinding {
  @NonNull
  public final SkinLottieAnimationView lottieView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  /**
   * Parameters are stored in the same order as the fields, with no checks or conversion.
   */
  public LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinLottieAnimationView lottieView, LinearLayout containerLayout, TextView textPrimary,
      TextView textSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.containerLayout = containerLayout;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }
}
