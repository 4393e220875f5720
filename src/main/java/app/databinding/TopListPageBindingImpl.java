/*
 * Builds TopListPageBinding for one inflated layout. The static table maps view IDs to slots,
 * mapBindings fills an 11-slot array from the root's view tree, and the constructor casts each
 * slot into the matching base-class field. No data is bound, so invalidateAll, requestRebind and
 * executeBindings only set and clear dirtyFlags.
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
 * Binding for the clean cache result page. It binds no variables.
 */
public class TopListPageBindingImpl extends TopListPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot number decides which field receives each view: R.id.iv_back is slot 3, so
        // bindings[3] is cast to ImageView and becomes backIcon. Slot 0 is left for the root, and
        // iv_top is taken from the library module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_clean, 1);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rl_top, 4);
        sViewsWithIds.put(R.id.ll_text, 5);
        sViewsWithIds.put(R.id.rl_topw, 6);
        sViewsWithIds.put(R.id.fl_list, 7);
        sViewsWithIds.put(R.id.ns, 8);
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.tv_current, 10);
    }

    @NonNull
    public final View rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 and executeBindings clears it
     * to 0. Any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    public TopListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TopListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.lanrorex.manage.view.FunButListView) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
        );
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after every field is assigned, so the binding can later
        // be found from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the 64-bit flag, because Java does not promise that plain long
            // writes are atomic.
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
