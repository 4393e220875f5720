/*
 * Binds the coin detail list item. Three TextView ids map to slots 1 to 3 of a four-slot array
 * filled by mapBindings, and slot 0 is the root ConstraintLayout. The constructor hands the
 * TextViews to CoinDetailItemBinding and then schedules a rebind. A single dirty flag, read and
 * written under the instance lock, is the only binding state, and executing the bindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class CoinDetailItemBindingImpl extends CoinDetailItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // title_tv, date_tv and sum_tv fill slots 1, 2 and 3; with slot 0 for the root, the array
        // size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.date_tv, 2);
        sViewsWithIds.put(R.id.sum_tv, 3);
    }

    /**
     * Starts at -1 (all bits dirty); invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public CoinDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CoinDetailItemBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Passed as dateTv, sumTv, titleTv, which is slots 2, 3 and 1. All three are TextViews, so
        // a swapped index would still cast cleanly and silently give a field the wrong view.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the binding tag mapBindings found on the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves a pending rebind, so hasPendingBindings is true right after construction.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every id while binding nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

}
