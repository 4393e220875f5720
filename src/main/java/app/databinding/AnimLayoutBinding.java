/*
 * Keeps final references to a layout's Lottie animation view, top row and two text views, set once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class AnimLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SkinLottieAnimationView animationView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvAppNum;

  @NonNull
  public final TextView tvTag;

  /**
   * Views arrive by position, so tvAppNum and tvTag, both TextView, can be swapped without a
   * compile error.
   */
  public AnimLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkinLottieAnimationView animationView, LinearLayout layoutTop, TextView tvAppNum,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.layoutTop = layoutTop;
    this.tvAppNum = tvAppNum;
    this.tvTag = tvTag;
  }
}
