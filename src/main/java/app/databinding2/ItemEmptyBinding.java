/*
 * Abstract binding that holds an empty-state ImageView and TextView, with static factories that
 * inflate R.layout.empty_message. The one-argument inflate adds DataBindingUtil's default
 * component and defers to the two-argument form. That form casts inflateInternal's result to this
 * type.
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
 * Binding of the empty list hint.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView tvEmpty;

    public ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEmpty, android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The returned root view is unattached,
        // and its XML layout parameters are not applied until a caller adds it to a parent.
        return (ItemEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.empty_message, null, false, component);
    }
}
