/*
 * Exposes the title, progress bar and left and right labels of an item layout, and inflates that
 * layout. Both inflate overloads end in inflateInternal with it_pb_bar; the three-argument form
 * fills in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class ProgressBarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  public ProgressBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTv, ProgressBar progressBar, TextView rightTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTv = leftTv;
    this.progressBar = progressBar;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
  }

  /**
   * For use inside a list or container, pass the parent so the root's layout params are built from
   * it; attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgressBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that the library creates for this layout id to this type.
    return ViewDataBinding.<ProgressBarItemBinding>inflateInternal(inflater, R.layout.it_pb_bar, root, attachToRoot, component);
  }
}
