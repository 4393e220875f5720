/*
 * Wraps a dialog layout rooted at a RelativeLayout and hands six of its child views to
 * TextPairBinding, with no variables or binding expressions. The two-argument constructor runs
 * mapBindings to fill a seven-slot array: slot 0 is the root and slots 1 to 6 follow viewIds. The
 * array constructor then casts those slots into the superclass, tags the root and calls
 * invalidateAll. The rebind that this schedules ends in executeBindings, which only clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.bizlib.R;

public class DialogMessageBinding extends TextPairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. tv_title is read from a
        // different R class than the other five ids.
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(com.lanrorex.manage.R.id.tv_msg, 2);
        viewIds.put(com.lanrorex.manage.R.id.v_line, 3);
        viewIds.put(com.lanrorex.manage.R.id.tv_left, 4);
        viewIds.put(com.lanrorex.manage.R.id.v_line2, 5);
        viewIds.put(com.lanrorex.manage.R.id.tv_right, 6);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public DialogMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is slot 0 for the root plus the six ids above, so every value put into viewIds must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public DialogMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 4 (tv_left) goes
        // first and slot 1 (tv_title) fourth. The 0 reserves no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below. The all-ones start value of the field
                // is replaced here during construction.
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
            // With no expressions to evaluate, a rebind only marks the binding clean, and
            // hasPendingBindings stays false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
