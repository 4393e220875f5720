/*
 * Holds final references to two images, two texts and a View named vLine, all set once from a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Positional arguments: ivHead and ivTo are both ImageView, tvHint and tvTitle both TextView, so
   * either pair can be swapped without a compile error.
   */
  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivTo, TextView tvHint, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivTo = ivTo;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }
}
