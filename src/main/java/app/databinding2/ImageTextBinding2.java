/*
 * Exposes five views (two ImageViews, two TextViews and a plain View) as final fields set once by
 * a subclass through the constructor, with no variables or inflate helpers of its own.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconStart, ImageView iconEnd, TextView titleText, TextView subtitleText,
      View divider) {
    // Fields are stored exactly as passed; none are checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
