/*
 * Abstract binding base that holds six views of a layout, four TextViews and two plain Views, as
 * final non-null fields; it has no logic, and a subclass supplies the looked-up views through the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final View dividerTopView;

  @NonNull
  public final View dividerBottomView;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView hintText, TextView numberText, TextView buttonText,
      View dividerTopView, View dividerBottomView) {
    // Must run first; the views are then stored exactly as passed, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.hintText = hintText;
    this.numberText = numberText;
    this.buttonText = buttonText;
    this.dividerTopView = dividerTopView;
    this.dividerBottomView = dividerBottomView;
  }
}
