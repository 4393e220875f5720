/*
 * Abstract binding for R.layout.item_vip_privilege, holding one image and two text views. Its
 * inflate methods inflate the layout without attaching it, through the data binding library, and
 * return the concrete binding mapped to that layout as this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvPricilege;

  @NonNull
  public final TextView tvPrivilegeDetails;

  /**
   * Stores the three views as given; the subclass chooses which view fills each field.
   */
  public ItemVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvPricilege, TextView tvPrivilegeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvPricilege = tvPricilege;
    this.tvPrivilegeDetails = tvPrivilegeDetails;
  }

  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attachToParent mean the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ItemVipPrivilegeBinding>inflateInternal(inflater, R.layout.item_vip_privilege, null, false, bindingComponent);
  }
}
