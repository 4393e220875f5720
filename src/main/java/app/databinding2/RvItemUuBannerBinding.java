/*
 * Builds the binding for a list item. mapBindings supplies a 7-slot array with the root and six
 * views, which the constructor casts into the parent's fields in slot order. With no variables,
 * rebinding does nothing but reset a dirty flag under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

import app.core.manage.databinding.ItemUuBannerBinding;

/**
 * Binding for one item of the UU banner. It binds no variables.
 */
public class RvItemUuBannerBinding extends ItemUuBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 6 are cast to plain View, so those layout entries may be any view type.
        // Slots 1, 3 and 5 must be TextViews and slot 4 must be an ImageView.
        sViewsWithIds.put(R.id.action_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.desc_view, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.vip_badge, 6);
    }

    @NonNull
    public final View rootLayout;

    /**
     * Nonzero from creation, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public RvItemUuBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RvItemUuBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (View) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set inside the lock, while requestRebind is called after the lock is released.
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
        // Reports success for every id without keeping the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
