/*
 * Holds nine views (two Buttons, two ConstraintLayouts, two ImageViews and three TextViews) as
 * final fields that a concrete subclass fills once through the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ConstraintLayout leftContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ConstraintLayout rightContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView hintText;

  public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, ConstraintLayout leftContainer, ImageView leftIcon,
      ImageView rightIcon, ConstraintLayout rightContainer, TextView titleText,
      TextView messageText, TextView hintText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track. Each view
    // argument is stored as given, so a null passed here breaks the @NonNull contract of its
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.leftContainer = leftContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.messageText = messageText;
    this.hintText = hintText;
  }
}
