/*
 * Declares nine non-null view fields, among them a RecyclerView and a BannerAdv, which the
 * constructor assigns once. The static inflate methods create instances by inflating
 * fl_fun_but_list and casting the generated binding to this type, with the short overload
 * supplying the default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;

public abstract class FunButListBinding extends ViewDataBinding {
   @NonNull
   public final ImageView leftIcon;
   @NonNull
   public final ImageView rightIcon;
   @NonNull
   public final LinearLayout contentLayout;
   @NonNull
   public final RelativeLayout headerLayout;
   @NonNull
   public final RelativeLayout footerLayout;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final BannerAdv bannerAdView;
   @NonNull
   public final RecyclerView listView;

   /**
    * bannerAdView comes first although it is declared near the end. The ImageView, RelativeLayout
    * and TextView parameters each come in adjacent pairs, so swapping the two of a pair compiles
    * and assigns the views to the wrong fields.
    */
   public FunButListBinding(Object object, View view, int localFieldCount, BannerAdv bannerAdView, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, RelativeLayout headerLayout, RelativeLayout footerLayout, RecyclerView listView, TextView titleText, TextView subtitleText) {
      super(object, view, localFieldCount);
      this.bannerAdView = bannerAdView;
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.contentLayout = contentLayout;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.listView = listView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   @NonNull
   public static FunButListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses DataBindingUtil's default component and delegates to the four-argument overload.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FunButListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // When a parent is given, it supplies layout params for the root even if attachToParent is
      // false. The cast needs the generated binding for this layout to extend this class.
      return (FunButListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fl_fun_but_list, parent, attachToParent, component);
   }
}
