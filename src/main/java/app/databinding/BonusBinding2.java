/*
 * Holds the typed views of a bonus layout as final fields, so callers reach them without
 * findViewById. A subclass finds the views; this class only passes the component, root and local
 * field count to ViewDataBinding and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BonusBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView bonusTv;

  @NonNull
  public final TextView getBonusBtn;

  @NonNull
  public final LinearLayout getBonusDoubleBtn;

  @NonNull
  public final ImageView modelIv;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView titleTv;

  public BonusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusTv, TextView getBonusBtn, LinearLayout getBonusDoubleBtn, ImageView modelIv,
      TextView rightBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusTv = bonusTv;
    this.getBonusBtn = getBonusBtn;
    this.getBonusDoubleBtn = getBonusDoubleBtn;
    this.modelIv = modelIv;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }
}
