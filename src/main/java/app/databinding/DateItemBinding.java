/*
 * Exposes the two text views of a date row, dateTv and numTv, assigned once from a subclass
 * constructor; both are TextView, so passing them in the wrong order still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView numTv;

  public DateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView numTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.numTv = numTv;
  }
}
