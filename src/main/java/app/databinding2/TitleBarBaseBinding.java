/*
 * Holds two non-null views, an ImageView and a RelativeLayout, which the constructor sets once
 * from the views a concrete binding maps.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding {
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final RelativeLayout titleLayout;

   public TitleBarBaseBinding(Object object, View view, int localFieldCount, ImageView backIcon, RelativeLayout titleLayout) {
      super(object, view, localFieldCount);
      this.backIcon = backIcon;
      this.titleLayout = titleLayout;
   }
}
