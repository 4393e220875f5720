/*
 * Binds the page list layout. Three view ids map to slots 1 to 3 of a four-slot array from
 * mapBindings, and slot 0 becomes the root ScrollView. The constructor passes the views to
 * PageListBinding in its parameter order and then schedules a rebind. The only state is a dirty
 * flag guarded by the instance lock, which executing the bindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;

public class PageListBindingImpl extends PageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // rl_title, iv_back and recycler take slots 1, 2 and 3, so with the root in slot 0 the
        // array has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    /**
     * -1 sets every dirty bit until invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ScrollView rootLayout;

    public PageListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PageListBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // backIv comes from slot 2, recycler from 3 and titleLayout from 1, following the parent's
        // parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[1]
        );

        // Slot 0 is cast to ScrollView, so the layout's root must be one or this cast throws.
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marks the binding dirty and requests the rebind.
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
        // Returns true for any id without storing obj.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

}
