/*
 * Binds a layout whose root is a ConstraintLayout and hands nine child views, found by id, to the
 * superclass as typed fields. The root-only constructor asks mapBindings to fill a ten-slot array,
 * and the array constructor casts each slot into the superclass call. No expressions or variables
 * are bound. invalidateAll sets a dirty bit and schedules a pass, and executeBindings only clears
 * the flags, so work stays pending from an invalidateAll until the next executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ActivityAddFriendBinding extends SearchBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids take slots 1 through 9.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_top, 1);
        viewsWithIds.put(R.id.rl_title, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 4);
        viewsWithIds.put(R.id.tv_top, 5);
        viewsWithIds.put(R.id.tv_top2, 6);
        viewsWithIds.put(R.id.et_phone, 7);
        viewsWithIds.put(R.id.rl_line, 8);
        viewsWithIds.put(R.id.tv_bnt, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAddFriendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root slot plus the nine id entries above. mapBindings walks the tree
        // under root and puts each matched view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ActivityAddFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed (count 0). The casts follow the superclass parameter order,
        // not slot order, so the EditText at slot 7 comes first. A slot whose view has another
        // type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // for other use.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so the binding can later be fetched from the view
        // itself.
        setRootTag(root);
        // Runs last, once every field is assigned, so the new binding starts with one pass
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit write whole against other threads, because Java does not
        // promise atomic writes of a plain long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps no value, so callers get true whatever they pass.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only resets the flags, which makes hasPendingBindings false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
