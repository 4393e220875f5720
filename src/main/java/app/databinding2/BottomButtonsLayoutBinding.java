/*
 * Fills BottomButtonsBinding's fields from a layout whose root is one of those fields. Slot 0
 * becomes rootLayout in the superclass, so this class declares no root field of its own. Six ids
 * map to slots 1 to 6, and mapBindings builds a seven-entry array. The constructor casts the slots
 * into the superclass, tags the root and requests a first rebind. dirtyFlags tracks only whether
 * that rebind has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class BottomButtonsLayoutBinding extends BottomButtonsBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.clb, 1);
        idIndexes.put(R.id.tv_text, 2);
        idIndexes.put(R.id.bnt_top, 3);
        idIndexes.put(R.id.bnt_center, 4);
        idIndexes.put(R.id.bnt_bom, 5);
        idIndexes.put(R.id.rl_top, 6);
    }
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public BottomButtonsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, idIndexes));
    }
    public BottomButtonsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bntBom, bntCenter and bntTop come from slots 5, 4 and 3, the reverse of their table
        // order. Slot 0 goes in as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Works only after super returns, since rootLayout is a superclass field assigned there
        // from bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-bits value (-1) with a single bit, which
                // executeBindings later clears to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            this.dirtyFlags = 0;
        }
    }
}
