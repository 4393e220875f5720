/*
 * Binds a FrameLayout-rooted list layout and passes a refresh layout, its header and footer, a
 * RecyclerView and a loading view to the superclass. mapBindings fills a six-slot array that the
 * array constructor casts into the superclass call. Nothing is bound beyond view references.
 * invalidateAll and executeBindings only set and clear the dirty flags that hasPendingBindings
 * reads.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class CommonRecyclerBinding2 extends CommonRecyclerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The five ids take slots 1 to 5. Slot 0 belongs to the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.refresh_header, 2);
        viewsWithIds.put(R.id.recycler, 3);
        viewsWithIds.put(R.id.refresh_footer, 4);
        viewsWithIds.put(R.id.loading_view, 5);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CommonRecyclerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public CommonRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so the LoadingView from slot 5 comes
        // first and the SmartRefreshLayout from slot 1 comes last. A view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanrorex.manage.view.LoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[4]
            , (com.lanrorex.baselib.view.refresh.CommonHeader) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings relied on to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be fetched from that view later.
        setRootTag(root);
        // Called after every field is set, leaving one pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because writes to a plain long may not be atomic across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, the initial all-ones value included, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id but keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
