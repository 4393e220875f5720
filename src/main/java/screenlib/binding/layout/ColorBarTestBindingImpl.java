/*
 * Connects the colour bar test layout to its view references without binding any data. A static id
 * table gives ten view ids slots 1 to 10 of an 11-slot array, which mapBindings fills from the
 * inflated tree. The second constructor casts every slot, including slot 0, and passes them to the
 * superclass. One dirty flag, guarded by the instance lock, tracks a pending rebind: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package screenlib.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the colour bar test view. It binds no variables.
 */
public class ColorBarTestBindingImpl extends ColorBarTestBinding {

    /**
     * Always null, because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is an index into the array mapBindings returns, and it must match the
        // constructor's casts. For example, tv_name is slot 10 and is cast to TextView as the last
        // argument.
        sViewsWithIds.put(R.id.ll_one, 1);
        sViewsWithIds.put(R.id.ll_two, 2);
        sViewsWithIds.put(R.id.ll_three, 3);
        sViewsWithIds.put(R.id.ll_four, 4);
        sViewsWithIds.put(R.id.ll_five, 5);
        sViewsWithIds.put(R.id.ll_six, 6);
        sViewsWithIds.put(R.id.ll_seven, 7);
        sViewsWithIds.put(R.id.ll_eight, 8);
        sViewsWithIds.put(R.id.ll_one_task, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows the
     * flag to the single bit 0x1.
     */
    public long dirtyFlags = -1;

    public ColorBarTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 covers slot 0 plus the ten ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ColorBarTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the layout tag that mapBindings matched on. setRootTag then stores this binding
        // on the root view.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
