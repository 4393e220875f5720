/*
 * Abstract binding that stores one view, btnShare, typed as plain View, after forwarding the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the WeChat invite dialog.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {
    @NonNull
    public final android.view.View btnShare;

    public ImageTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShare = btnShare;
    }
}
