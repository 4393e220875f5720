/*
 * Declares a binding with no view fields and two static inflate helpers for the item_vip_botton_bg
 * layout. Both helpers inflate without a parent, so the root is not attached.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding of the VIP page's bottom button background; only its root is used.
 */
public abstract class VipButtonBgBinding extends ViewDataBinding {

    /**
     * Forwards to ViewDataBinding. Subclasses supply the count of observed fields.
     */
    public VipButtonBgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VipButtonBgBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the app-wide default component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipButtonBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root whose layout params are not
        // taken from any parent.
        return (VipButtonBgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_botton_bg, null, false, component);
    }
}
