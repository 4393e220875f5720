/*
 * Abstract binding base that exposes sixteen views of a page layout as final non-null fields,
 * mixing platform widgets with app widgets, skin-aware image views and a Lottie view. It holds no
 * logic: TopBannerPageBindingImpl finds each view by slot number and passes the views to the
 * constructor. The constructor stores each one in its field after the ViewDataBinding constructor
 * runs.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.basebiz.view.CountTimeWidget;
import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;
import com.lanrorex.manage.view.uubanner.UUBannerBntView;

import skin.support.widget.SkinCompatImageView;

public abstract class TopBannerPageBinding extends ViewDataBinding {
  @NonNull
  public final CountTimeWidget countDownView;

  @NonNull
  public final FunButListView funButList;

  @NonNull
  public final SkinCompatImageView acTopImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SkinLottieAnimationView topLottie;

  @NonNull
  public final SkinCompatImageView topBgImage;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * TopBannerPageBindingImpl fills this from slot 3, which is mapped from the bizlib ll_top ID.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Filled from slot 2, the rl_top view.
   */
  @NonNull
  public final RelativeLayout topWrapLayout;

  /**
   * Filled from slot 1, the rl_topw view.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentBottomText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UUBannerBntView bannerButton;

  /**
   * Argument order alone ties each view to its field: the three RelativeLayout parameters in a row
   * would accept each other's views without a compile error.
   */
  public TopBannerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountTimeWidget countDownView, FunButListView funButList, SkinCompatImageView acTopImage,
      ImageView backImage, SkinLottieAnimationView topLottie, SkinCompatImageView topBgImage,
      LinearLayout textLayout, RelativeLayout topLayout, NestedScrollView scrollView,
      RelativeLayout titleLayout, RelativeLayout topWrapLayout, RelativeLayout titleBarLayout,
      TextView currentText, TextView currentBottomText, TextView titleText,
      UUBannerBntView bannerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.funButList = funButList;
    this.acTopImage = acTopImage;
    this.backImage = backImage;
    this.topLottie = topLottie;
    this.topBgImage = topBgImage;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.topWrapLayout = topWrapLayout;
    this.titleBarLayout = titleBarLayout;
    this.currentText = currentText;
    this.currentBottomText = currentBottomText;
    this.titleText = titleText;
    this.bannerButton = bannerButton;
  }
}
