/*
 * Concrete ItemVipPrivilegeBinding for a ConstraintLayout root. tv_pricilege, img_back and
 * tv_privilege_details fill slots 1 to 3 of a 4-slot array and are passed to the superclass as the
 * image followed by the two texts. No variables or expressions are bound. invalidateAll and
 * executeBindings only set and clear a pending flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ItemVipPrivilegeDetailBinding extends ItemVipPrivilegeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers follow the order of the ids here, which differs from the superclass
        // parameter order.
        sViewsWithIds.put(R.id.tv_pricilege, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_privilege_details, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemVipPrivilegeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemVipPrivilegeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to match. Slot 2 (img_back) becomes imgBack, slot 1 becomes
        // tvPricilege, and slot 3 becomes tvPrivilegeDetails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root in slot 0 is cast to ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so only the flag resets.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
