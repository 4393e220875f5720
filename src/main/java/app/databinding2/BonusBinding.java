/*
 * Finds six views identified by the ids below plus the ConstraintLayout root. It passes the six to
 * InfoBaseBinding's constructor and keeps only the root in its own field. mapBindings builds a
 * seven-entry array from the static id table. The constructor then casts each slot, clears the
 * root tag, registers the binding on the root and requests a first rebind. Dirty tracking is a
 * single flag that executeBindings clears without binding any data.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class BonusBinding extends InfoBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.title_tv, 1);
        idIndexes.put(R.id.model_iv, 2);
        idIndexes.put(R.id.bonus_tv, 3);
        idIndexes.put(R.id.get_bonus_btn, 4);
        idIndexes.put(R.id.get_bonus_double_btn, 5);
        idIndexes.put(R.id.right_btn, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public BonusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, idIndexes));
    }
    public BonusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows InfoBaseBinding's parameters, reading slots 3, 4, 5, 2, 6, 1. Slot 5
        // (R.id.get_bonus_double_btn) is cast to LinearLayout, so the element with that id must be
        // a LinearLayout or a subclass of it, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root. It is kept in this class rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id is accepted and nothing is stored, so no rebind follows.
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
