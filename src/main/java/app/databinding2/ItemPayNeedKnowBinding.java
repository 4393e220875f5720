/*
 * Binds a LinearLayout-rooted item layout with one text view, which mapBindings finds by id and
 * the constructor gives to the superclass. The binding holds no variables or observed fields. Its
 * dirty flags go from set to cleared between invalidateAll and executeBindings, and
 * hasPendingBindings reports that state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ItemPayNeedKnowBinding extends SingleTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The single id takes slot 1, after the root at slot 0.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tv_content, 1);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemPayNeedKnowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the one text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public ItemPayNeedKnowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 1 must hold a TextView or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // Ends construction with one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, since a plain long write may tear across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, changes never ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
