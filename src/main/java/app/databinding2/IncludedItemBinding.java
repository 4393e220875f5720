/*
 * Holds an item layout's root, icon and two text views, each reachable under two names. The
 * constructor copies its four arguments into eight final fields, so the second set of names refers
 * to the same view objects rather than copies. ActivityScreenTestBinding passes five bindings of
 * this type to its superclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IncludedItemBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  // The names ScreenTestActivity uses for the same views: the item, its icon, its title
  // (tv_title) and its description (tv_content).
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  public IncludedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    // Each alias shares its view with a primary field, so changing a view through either name
    // changes the same object.
    this.layoutItem = rootLayout;
    this.imgIcon = iconImage;
    this.tvTitle = subtitleText;
    this.tvDesc = titleText;
  }
}
