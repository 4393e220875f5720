/*
 * Binds the progress bar item layout. Four view ids map to slots 1 to 4 of a five-slot array
 * filled by mapBindings, and slot 0 becomes the root ConstraintLayout. The constructor hands the
 * views to ProgressBarItemBinding in its parameter order and then schedules a rebind. A dirty flag
 * under the instance lock is the only binding state, and executing the bindings just resets it to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ProgressBarItemBindingImpl extends ProgressBarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The titleTv field is filled from the view with id title_main_tv, in slot 1. With four
        // ids and the root in slot 0, the array size is 5.
        sViewsWithIds.put(R.id.title_main_tv, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.left_tv, 3);
        sViewsWithIds.put(R.id.right_tv, 4);

    }

    /**
     * -1 leaves every bit dirty until the constructor's invalidateAll sets 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProgressBarItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProgressBarItemBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Order is leftTv (slot 3), progressBar (slot 2), rightTv (slot 4), titleTv (slot 1).
        // leftTv and rightTv are both TextViews, so a mixed-up index would still cast cleanly.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ProgressBar) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the binding tag that mapBindings read from the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requests an executeBindings pass, which only clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts any variable id and binds nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

}
