/*
 * Binds a layout rooted at a ConstraintLayout that nests an included common_recycler layout with
 * its own binding. mapBindings fills twelve slots: the root at 0, the included binding at 1 and
 * ten id-mapped views at 2 to 11. The included binding is tracked as local field 0, and dirtyFlags
 * holds bit 0x1 for a change reported by it and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding,
 * so parent and child are refreshed and queried together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class RecordListBinding2 extends RecordPageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Capacity 12 equals the slot count passed to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the view in slot 0 (the root). It is matched by the tag
        // common_recycler, and its binding object goes into slot 1, which the constructor casts to
        // CommonRecyclerBinding.
        includes.setIncludes(0
            , new String[] {"common_recycler"}
            , new int[] {1}
            , new int[] { com.lanrorex.manage.R.layout.common_recycler});
        // These ids start at 2 because slot 1 belongs to the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.linear_top, 2);
        viewIds.put(R.id.img_back, 3);
        viewIds.put(R.id.liner_tab, 4);
        viewIds.put(R.id.liner_time, 5);
        viewIds.put(R.id.text_time, 6);
        viewIds.put(R.id.image_float_privacy_arrow, 7);
        viewIds.put(R.id.text_cam, 8);
        viewIds.put(R.id.text_mic, 9);
        viewIds.put(R.id.text_switch, 10);
        viewIds.put(R.id.view_mask, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecordListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    public RecordListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one local field, which onFieldChange handles as id 0 for commonRecycler. The
        // casts follow the base class order: slot 7 goes first and the included binding in slot 1
        // goes third.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (CommonRecyclerBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag. 0x1 is set only when the included binding
                // reports a change.
                dirtyFlags = 0x2L;
        }
        // This relies on commonRecycler already being set by the superclass constructor, which
        // runs before this first call from the constructor.
        commonRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (commonRecycler.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding follow the same lifecycle as this one.
        commonRecycler.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false, which tells the caller nothing changed.
                return onChangeCommonRecycler((CommonRecyclerBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonRecycler(CommonRecyclerBinding CommonRecycler, int fieldId) {
        switch (fieldId) {
            // Field id 0 is BR._all, meaning the whole observed binding changed. Other field ids
            // are ignored and return false.
            case 0: {
                synchronized(this) {
                        // This only records the change under the lock. Scheduling a rebind is left
                        // to the caller, which acts on the true return.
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
            dirtyFlags = 0;
        }
        // The included binding runs its own pending work in the same pass, after this binding's
        // flags are cleared.
        executeBindingsOn(commonRecycler);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycler
        flag 1 (0x2L): null
    flag mapping end*/
}
