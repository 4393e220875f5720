/*
 * Concrete binding for a small layout rooted in a RelativeLayout, built on ImageTextBinding2. The
 * public constructor maps the root's view tree into a six-slot array using viewIdMap, and the
 * second constructor casts slots 1 to 5 into the superclass and keeps slot 0 as rootLayout. The
 * dirty-flag methods then work as in ManageHomeBinding: invalidateAll sets a bit and requests a
 * rebind, and executeBindings only clears it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingItemBinding extends ImageTextBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.lanrorex.bizlib.R.id.tv_title, 1);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_to, 2);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_hint, 3);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_head, 4);
        viewIdMap.put(com.lanrorex.manage.R.id.v_line, 5);
    }

    // views

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SettingItemBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Six slots cover the root at 0 and the five ids at 1 to 5. Adding an id to viewIdMap
        // requires raising this size too.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewIdMap));

    }


    public SettingItemBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            Object[] bindings) {
        // Arguments follow the superclass order, not slot order: first slot 4 (iv_head), then 2,
        // 3, 1 and 5.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag records the binding on it.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
