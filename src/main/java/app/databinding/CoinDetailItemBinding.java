/*
 * Exposes the three TextViews of a coin detail list item and inflates that item's layout. Both
 * inflate overloads end in inflateInternal with coin_detail_list_item; the three-argument form
 * uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class CoinDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final TextView titleTv;

  public CoinDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, TextView sumTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.sumTv = sumTv;
    this.titleTv = titleTv;
  }

  /**
   * For adapter rows, pass the parent so the root's layout params are built from it, with
   * attachToRoot false, since a RecyclerView attaches item views itself.
   */
  @NonNull
  public static CoinDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that the library creates for this layout id to this type.
    return ViewDataBinding.<CoinDetailItemBinding>inflateInternal(inflater, R.layout.coin_detail_list_item, root, attachToRoot, component);
  }
}
