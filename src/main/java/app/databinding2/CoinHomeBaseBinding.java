/*
 * Declares eighteen non-null, final view fields, several of them custom widget types such as a
 * countdown widget, a button list, a Lottie-based animation view and skinnable image views. The
 * constructor stores each view once from the array a concrete subclass maps. The class keeps no
 * other state.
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

public abstract class CoinHomeBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final LinearLayout cleanLayout;
   @NonNull
   public final LinearLayout textLayout;
   @NonNull
   public final RelativeLayout topInfoLayout;
   @NonNull
   public final RelativeLayout titleLayout;
   @NonNull
   public final RelativeLayout topLayout;
   @NonNull
   public final RelativeLayout topWrapLayout;
   /**
    * Each custom-typed field requires the view at its mapped position to be that class or a
    * subclass, because the subclass casts to these exact types.
    */
   @NonNull
   public final CountTimeWidget countDownView;
   @NonNull
   public final FunButListView funButList;
   @NonNull
   public final ImageView imgTag;
   @NonNull
   public final SkinLottieAnimationView topAnimation;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final TextView currentText;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final UUBannerBntView bannerButton;
   @NonNull
   public final SkinCompatImageView acTopIcon;
   @NonNull
   public final SkinCompatImageView topBgImage;

   /**
    * The parameter order follows neither the field order nor the subclass's index order:
    * countDownView comes first, and layouts, texts and images are interleaved. Runs of the same
    * type compile with any ordering: currentText, hintText and titleText, or titleLayout,
    * topLayout and topWrapLayout. A swapped argument there silently misassigns a view.
    */
   public CoinHomeBaseBinding(Object object, View view, int localFieldCount, CountTimeWidget countDownView, FunButListView funButList, ImageView imgTag, SkinCompatImageView acTopIcon, ImageView backIcon, SkinLottieAnimationView topAnimation, SkinCompatImageView topBgImage, LinearLayout cleanLayout, LinearLayout textLayout, RelativeLayout topInfoLayout, NestedScrollView scrollView, RelativeLayout titleLayout, RelativeLayout topLayout, RelativeLayout topWrapLayout, TextView currentText, TextView hintText, TextView titleText, UUBannerBntView bannerButton) {
      super(object, view, localFieldCount);
      this.countDownView = countDownView;
      this.funButList = funButList;
      this.imgTag = imgTag;
      this.acTopIcon = acTopIcon;
      this.backIcon = backIcon;
      this.topAnimation = topAnimation;
      this.topBgImage = topBgImage;
      this.cleanLayout = cleanLayout;
      this.textLayout = textLayout;
      this.topInfoLayout = topInfoLayout;
      this.scrollView = scrollView;
      this.titleLayout = titleLayout;
      this.topLayout = topLayout;
      this.topWrapLayout = topWrapLayout;
      this.currentText = currentText;
      this.hintText = hintText;
      this.titleText = titleText;
      this.bannerButton = bannerButton;
   }
}
