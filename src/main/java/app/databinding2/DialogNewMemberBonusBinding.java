/*
 * Abstract binding that keeps a close view and an image for the new member bonus layout, with
 * static factories that inflate R.layout.dialog_new_member_bonus through the data binding library.
 * The short inflate overload fills in DataBindingUtil's default component and delegates to the
 * long one. The long one casts whatever inflateInternal returns to this type.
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
 * View references for the new member bonus dialog.
 */
public abstract class DialogNewMemberBonusBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.widget.ImageView openImage;

    public DialogNewMemberBonusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View closeButton, android.widget.ImageView openImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.openImage = openImage;
    }

    @NonNull
    public static DialogNewMemberBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNewMemberBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (DialogNewMemberBonusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_member_bonus, root, attachToRoot, component);
    }
}
