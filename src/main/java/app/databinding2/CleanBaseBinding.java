/*
 * Declares thirteen non-null, final view fields, including a RecyclerView, which the constructor
 * assigns once from views a concrete subclass maps out of its layout. It keeps no other state and
 * adds nothing beyond ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final ImageView buttonBgIcon;
   @NonNull
   public final ImageView vipIcon;
   @NonNull
   public final LinearLayout cleanFooterLayout;
   @NonNull
   public final RelativeLayout buttonBgLayout;
   @NonNull
   public final RelativeLayout cleanLayout;
   @NonNull
   public final RelativeLayout titleLayout;
   @NonNull
   public final RelativeLayout topLayout;
   /**
    * Only the reference is held here; this class sets no adapter or layout manager on the list.
    */
   @NonNull
   public final RecyclerView listView;
   @NonNull
   public final TextView topText;
   @NonNull
   public final TextView topHintText;
   @NonNull
   public final TextView topTitleText;
   @NonNull
   public final TextView cleanButtonText;

   /**
    * cleanButtonText is taken first although it is declared last, and topHintText comes before
    * topText. There are three ImageView, four RelativeLayout and four TextView parameters, so a
    * positional slip among same-typed ones compiles and wires the wrong view.
    */
   public CleanBaseBinding(Object object, View view, int localFieldCount, TextView cleanButtonText, ImageView backIcon, ImageView buttonBgIcon, ImageView vipIcon, LinearLayout cleanFooterLayout, RelativeLayout buttonBgLayout, RelativeLayout cleanLayout, RelativeLayout titleLayout, RelativeLayout topLayout, RecyclerView listView, TextView topHintText, TextView topText, TextView topTitleText) {
      super(object, view, localFieldCount);
      this.backIcon = backIcon;
      this.buttonBgIcon = buttonBgIcon;
      this.vipIcon = vipIcon;
      this.cleanFooterLayout = cleanFooterLayout;
      this.buttonBgLayout = buttonBgLayout;
      this.cleanLayout = cleanLayout;
      this.titleLayout = titleLayout;
      this.topLayout = topLayout;
      this.listView = listView;
      this.topHintText = topHintText;
      this.topText = topText;
      this.topTitleText = topTitleText;
      this.cleanButtonText = cleanButtonText;
   }
}
