/*
 * Builds the reminder page binding from an inflated root. mapBindings fills nine slots, taking
 * views by ID and the common_recycler include at slot 5, and the constructor hands them to
 * InAndOutReminderBinding in slot order. Invalidation, the pending check, the lifecycle owner and
 * the bind pass are each forwarded to layoutList, so the included layout keeps in step with the
 * page.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

import app.core.manage.databinding.InAndOutReminderBinding;

/**
 * Binding for the in-and-out reminder page, with the common_recycler layout included under its
 * root. It binds no variables.
 */
public class ActivityInAndOutReminderBinding extends InAndOutReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include is declared under slot 0, the root, and its binding lands in slot 5. That is
        // why sViewsWithIds skips 5 and jumps from 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"common_recycler"},
                new int[] {5},
                new int[] {com.lanrorex.manage.R.layout.common_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_address, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_edit, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_unfriend, 8);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public ActivityInAndOutReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine covers slots 0 to 8: the root, seven views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityInAndOutReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters. Slot 5 is cast to
        // CommonRecyclerBinding, not to a view.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (CommonRecyclerBinding) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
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
        // Marking the child dirty as well means the next pass rebinds the included layout, not
        // only this page.
        layoutList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this page's own
        // flag is clear.
        if (layoutList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutList.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after this page has cleared its own flag.
        executeBindingsOn(layoutList);
    }
}
