/*
 * Binds the common refresh-and-list layout. Five view ids map to slots 1 to 5, mapBindings fills a
 * six-slot array, and slot 0 is kept as the root FrameLayout. The constructor passes the views to
 * CommonRecyclerBinding in its parameter order, not slot order, then schedules a rebind. One dirty
 * flag under the instance lock is the only state; with no variables or observed fields, executing
 * the bindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class CommonRecyclerBindingImpl extends CommonRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids in slots 1 to 5 plus the root in slot 0 give the array size 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.refresh_header, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.refresh_footer, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    /**
     * -1 means every bit is dirty before the first invalidateAll.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public CommonRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CommonRecyclerBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Order follows the parent's parameters: loading_view in slot 5 comes first as
        // loadingView, and refresh_layout in slot 1 comes last as refreshLayout.
        super(bindingComponent, root, 0
                , (com.lanrorex.manage.view.LoadingView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
                , (com.lanrorex.baselib.view.refresh.CommonHeader) bindings[2]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]

        );

        // Slot 0 is the root element, cast to FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and requests a rebind.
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
            // Reads under the same lock that invalidateAll and executeBindings use to write.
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
        // Ignores obj and returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field count is 0, so no field changes arrive.
        return false;
    }

}
