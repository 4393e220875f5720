/*
 * Binds a header layout whose root is a ConstraintLayout and which includes the item_vip_pay
 * layout as a nested binding. The static tables tell mapBindings to create the nested binding in
 * slot 1 and to place three views in slots 2 to 4, filling a 5-slot array. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on both this binding and the
 * nested one. Dirty bits guarded by the instance lock hold the pending state between those calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrorex.manage.R;

public class VipPayHeaderBindingImpl extends VipPayHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root, slot 0, includes item_vip_pay, and that binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_vip_pay"},
            new int[] {1},
            new int[] {R.layout.item_vip_pay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_user_pic, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.img_back, 4);
    }

    // 0x1L: the included vip pay binding changed, 0x2L: everything invalidated
    public long dirtyFlags = -1L;
    public VipPayHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VipPayHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which onFieldChange handles as ID 0. The root in slot 0 becomes
        // containerLayout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ItemVipPayBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // containerLayout is the root view, so its tag is cleared after mapping.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit with 0x2.
                dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its views are rebound on the next pass.
        vipPayItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also counts as pending when only the nested binding has work.
        if (vipPayItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes the same owner.
        vipPayItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other ID returns false.
                return onVipPayChanged((ItemVipPayBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onVipPayChanged(ItemVipPayBinding VipPay, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other IDs return false and leave the bits
        // unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; the nested binding then runs its own pending bindings.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(vipPayItem);
    }
}
