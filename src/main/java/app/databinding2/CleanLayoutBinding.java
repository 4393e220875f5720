/*
 * Binds a ConstraintLayout-rooted layout to CleanBinding3's seven fields. The root itself is
 * passed as rootLayout, so no separate root field is declared. Six ids take slots 1 to 6, and
 * mapBindings fills a seven-entry array. The constructor casts each slot, clears the root's tag,
 * records the binding on the root and requests a first rebind. The only runtime state is
 * dirtyFlags, which executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class CleanLayoutBinding extends CleanBinding3 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.rl_top, 1);
        idIndexes.put(R.id.iv_head, 2);
        idIndexes.put(R.id.iv_head_install, 3);
        idIndexes.put(R.id.iv_back, 4);
        idIndexes.put(R.id.tv_text, 5);
        idIndexes.put(R.id.bnt_clean, 6);
    }
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public CleanLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, idIndexes));
    }
    public CleanLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 6, 4, 2, 3, 1, 0, 5. For example, R.id.bnt_clean is slot 6
        // and becomes bntClean, the first argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Refers to the superclass field set from bindings[0] inside super, so this line must
        // follow that call.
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
            // Stays true from construction until the first executeBindings, because the flag
            // starts at -1 and invalidateAll sets it to 1.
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
