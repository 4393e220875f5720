/*
 * Abstract ViewDataBinding for a screen built around a NestedScrollView. It holds fourteen views,
 * including a SkinLottieAnimationView and a FunButListView. The constructor calls ViewDataBinding
 * with the component, root and local field count, then assigns each view to a public final field.
 * Last, it makes scrollView a second name for the same NestedScrollView passed as ns. HomeBinding
 * builds it from a mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;

public abstract class BaseHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SkinLottieAnimationView ivTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llText;

  /**
   * Typed RelativeLayout. The cast in HomeBinding throws ClassCastException if the layout's ll_top
   * view is of another type.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopw;

  @NonNull
  public final FunButListView rvList;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDay;

  // The name CleanVirusActivity uses for the scroll view.
  @NonNull
  public final NestedScrollView scrollView;

  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTag, ImageView ivBack, SkinLottieAnimationView ivTop, ImageView ivTopBg,
      LinearLayout llClean, LinearLayout llText, RelativeLayout llTop, NestedScrollView ns,
      RelativeLayout rlTitle, RelativeLayout rlTop, RelativeLayout rlTopw, FunButListView rvList,
      TextView tvCurrent, TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.llClean = llClean;
    this.llText = llText;
    this.llTop = llTop;
    this.ns = ns;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlTopw = rlTopw;
    this.rvList = rvList;
    this.tvCurrent = tvCurrent;
    this.tvDay = tvDay;
    // Assigned from the same argument as ns, so both fields always refer to one view.
    this.scrollView = ns;
  }
}
