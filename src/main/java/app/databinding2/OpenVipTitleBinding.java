/*
 * Binds a layout containing a MaterialButton, five images and three text views; the static methods
 * inflate item_open_vip_title with no parent. One further field, expireDateText, is not a view of
 * its own: the constructor points it at the same TextView object as priceText.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanrorex.manage.R;

public abstract class OpenVipTitleBinding extends ViewDataBinding {
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final ImageView iconOne;
   @NonNull
   public final ImageView iconTwo;
   @NonNull
   public final ImageView iconThree;
   @NonNull
   public final ImageView iconFour;
   @NonNull
   public final ImageView iconFive;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView priceText;

   // The name MyVipActivity uses for the VIP days text (tv_vip_day), where it shows the expiry date.
   @NonNull
   public final TextView expireDateText;

   /**
    * The five ImageView and three TextView parameters must arrive in this order, because a swap
    * among same-typed ones still compiles. No parameter exists for expireDateText.
    */
   public OpenVipTitleBinding(Object object, View view, int localFieldCount, MaterialButton actionButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, TextView titleText, TextView subtitleText, TextView priceText) {
      super(object, view, localFieldCount);
      this.actionButton = actionButton;
      this.iconOne = iconOne;
      this.iconTwo = iconTwo;
      this.iconThree = iconThree;
      this.iconFour = iconFour;
      this.iconFive = iconFive;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      // Both fields now refer to one view, so text or visibility set through either one changes
      // the same TextView.
      this.expireDateText = priceText;
   }

   @NonNull
   public static OpenVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
      // Takes only the inflater, supplies the default component, and delegates to the parent-less
      // overload.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static OpenVipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // The view is inflated with a null parent and is not attached, so the root's layout_
      // attributes are not applied and the caller must add the returned root to a container.
      return (OpenVipTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_open_vip_title, null, false, component);
   }
}
