/*
 * Abstract binding base that exposes seventeen views of a page layout as final non-null fields.
 * Compared with TopBannerPageBinding, it adds imgTag and cleanLayout and has no bannerButton; the
 * other fields match in name and type. There is no logic: TopPageBindingImpl finds each view by
 * slot and hands the views to the constructor, which stores them after the ViewDataBinding
 * constructor runs.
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

import skin.support.widget.SkinCompatImageView;

public abstract class TopPageBinding extends ViewDataBinding {
  @NonNull
  public final CountTimeWidget countDownView;

  @NonNull
  public final FunButListView funButList;

  /**
   * Filled by TopPageBindingImpl from slot 6, the img_tag view.
   */
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final SkinCompatImageView acTopImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SkinLottieAnimationView topLottie;

  @NonNull
  public final SkinCompatImageView topBgImage;

  /**
   * Filled from slot 5, the ll_clean view; it is one of two LinearLayout fields, next to
   * textLayout.
   */
  @NonNull
  public final LinearLayout cleanLayout;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Filled from slot 13, which is mapped from the bizlib ll_top ID.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout topWrapLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentBottomText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order alone ties views to fields. The adjacent LinearLayout parameters, and the
   * three RelativeLayouts in a row, would accept each other's views without a compile error.
   */
  public TopPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountTimeWidget countDownView, FunButListView funButList, ImageView imgTag,
      SkinCompatImageView acTopImage, ImageView backImage, SkinLottieAnimationView topLottie,
      SkinCompatImageView topBgImage, LinearLayout cleanLayout, LinearLayout textLayout,
      RelativeLayout topLayout, NestedScrollView scrollView, RelativeLayout titleLayout,
      RelativeLayout topWrapLayout, RelativeLayout titleBarLayout, TextView currentText,
      TextView currentBottomText, TextView titleText) {
    // Must run before the fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.funButList = funButList;
    this.imgTag = imgTag;
    this.acTopImage = acTopImage;
    this.backImage = backImage;
    this.topLottie = topLottie;
    this.topBgImage = topBgImage;
    this.cleanLayout = cleanLayout;
    this.textLayout = textLayout;
    this.topLayout = topLayout;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.topWrapLayout = topWrapLayout;
    this.titleBarLayout = titleBarLayout;
    this.currentText = currentText;
    this.currentBottomText = currentBottomText;
    this.titleText = titleText;
  }
}
