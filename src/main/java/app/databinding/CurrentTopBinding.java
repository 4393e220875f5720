/*
 * Builds the one-click cleaning result page binding on top of FunButListViewBinding. The short
 * constructor maps three ids into a four-slot array, and the long one casts slots 1 to 3 into
 * ivBack, listView and scrollView, keeps slot 0 as rootLayout and marks the binding dirty. Only
 * dirtyFlags changes after that: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the one-click cleaning result page. It binds no variables.
 */
public class CurrentTopBinding extends FunButListViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order decides the cast: slot 1 goes to ivBack, slot 2 (fl_list) to listView and
        // slot 3 (ns) to scrollView.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.fl_list, 2);
        sViewsWithIds.put(R.id.ns, 3);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public CurrentTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CurrentTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.lanrorex.manage.view.FunButListView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
        );
        // If the layout lacks one of the ids, that slot stays null and the matching @NonNull field
        // is null.
        this.rootLayout = (View) bindings[0];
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
        // Keeps no variables, so any id returns true without effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never schedules a rebind; the constructor passes 0
        // observed fields to the base.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
