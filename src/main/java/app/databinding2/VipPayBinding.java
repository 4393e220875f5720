/*
 * Connects a payment layout's button, three images, two plain views and a RecyclerView to its
 * parent's fields through an 8-slot array from mapBindings. Its binding state is one dirty flag
 * guarded by the instance lock. No data is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the VIP payment panel. It binds no variables.
 */
public class VipPayBinding extends ItemVipPayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are listed alphabetically, but slots, not call order, fix where each view lands.
        sViewsWithIds.put(R.id.bt_pay, 1);
        sViewsWithIds.put(R.id.img_pay_ali, 2);
        sViewsWithIds.put(R.id.img_pay_wechat, 3);
        sViewsWithIds.put(R.id.iv_bnt_bg, 4);
        sViewsWithIds.put(R.id.pay_ali, 5);
        sViewsWithIds.put(R.id.pay_wechat, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }

    @NonNull
    public final View rootLayout;

    /**
     * Nonzero at construction, so hasPendingBindings is true before the first rebind.
     */
    public long dirtyFlags = -1;

    public VipPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public VipPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are cast only to View, so any view type fits there. Slot 7 must be a
        // RecyclerView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        this.rootLayout = (View) bindings[0];
        // The root tag is cleared so that setRootTag can link this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the binding dirty, since no finer state is tracked.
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The rebind only clears the flag, because no views or variables are updated.
            dirtyFlags = 0;
        }
    }
}
