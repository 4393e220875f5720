/*
 * Concrete sign-in record binding for a layout inflated as several top-level views, so it takes an
 * array of roots rather than one. With no id table, mapBindings fills both slots from the views
 * under those roots. The progress bar and the list go to SignInRecordViewBinding, and the first
 * root serves as the binding's root. The dirty-flag methods only keep ViewDataBinding's rebind
 * cycle consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignInRecordViewBindingImpl extends SignInRecordViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Null because no view is looked up by id; only slots 0 and 1 are used.
        sViewsWithIds = null;
    }

    public SignInRecordViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The roots array must hold at least one view, since the next constructor reads roots[0].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, INCLUDES, sViewsWithIds));
    }
    public SignInRecordViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (android.widget.ProgressBar) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Neither view is kept in a separate root field. Both mapped views have their tags
        // cleared, and setRootTag records the binding on every root in the array, not just one.
        this.progressBar.setTag(null);
        this.recordList.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
