/*
 * Builds the gray scale test binding from an inflated view tree and tracks a single pending-rebind
 * flag. A static table gives five view ids slots 1 to 5 of a six-slot array filled by mapBindings.
 * The second constructor casts slots 1 to 5 into the superclass fields and keeps slot 0 as
 * rootLayout. No variables or observed fields are bound, so a rebind only clears the flag that
 * invalidateAll set.
 */
package screenlib.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the gray scale test view. It binds no variables.
 */
public class GrayScaleTestBindingImpl extends GrayScaleTestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts. For example, average_screen_view_one is
        // slot 1 and becomes averageScreenViewOne, while con_home is slot 3 and is kept as a plain
        // View.
        sViewsWithIds.put(R.id.average_screen_view_one, 1);
        sViewsWithIds.put(R.id.average_screen_view_two, 2);
        sViewsWithIds.put(R.id.con_home, 3);
        sViewsWithIds.put(R.id.screen_rec_view, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
    }

    @NonNull
    public final View rootLayout;

    /**
     * Starts at -1, so all bits read dirty until the constructor's invalidateAll sets the flag to
     * 0x1.
     */
    public long dirtyFlags = -1;

    public GrayScaleTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are index 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public GrayScaleTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.lanrorex.screenlib.grayView.AverageScreenView) bindings[1]
                , (com.lanrorex.screenlib.grayView.AverageScreenView) bindings[2]
                , (android.view.View) bindings[3]
                , (com.lanrorex.screenlib.grayView.ScreenRecView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (View) bindings[0];
        // Removes the layout tag that mapBindings read from the root. setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so a new binding reports pending work
        // until executeBindings runs.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
