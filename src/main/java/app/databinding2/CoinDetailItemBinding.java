/*
 * Wraps a layout with three text views. Instances come from the static inflate methods, which
 * inflate coin_detail_list_item and cast the binding generated for it to this type. The overload
 * without a component supplies the default DataBindingComponent and delegates to the deprecated
 * overload.
 */
package app.databinding2;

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
   public final TextView firstText;
   @NonNull
   public final TextView secondText;
   @NonNull
   public final TextView thirdText;

   public CoinDetailItemBinding(Object object, View view, int localFieldCount, TextView firstText, TextView secondText, TextView thirdText) {
      super(object, view, localFieldCount);
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   @NonNull
   public static CoinDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Supplies whatever component DataBindingUtil currently has as its default.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static CoinDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The cast assumes the layout's generated binding extends this class; otherwise a
      // ClassCastException is thrown. The parent, when given, supplies layout params, and
      // attachToParent decides whether the root is added to it.
      return (CoinDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.coin_detail_list_item, parent, attachToParent, component);
   }
}
