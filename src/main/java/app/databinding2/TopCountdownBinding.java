/*
 * Maps twelve views of a result layout, found by id, onto its parent's constructor parameters.
 * mapBindings returns a 13-slot array with the root at 0. The ids come from two R classes, the
 * app's and another module's, and both share one slot numbering. The only state that changes at
 * runtime is a dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the battery protection result layout. It binds no variables.
 */
public class TopCountdownBinding extends BatteryStatusBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not the order of these calls, decide where each view goes. The constructor
        // reads slots 1 to 12 in order.
        sViewsWithIds.put(R.id.ll_clean, 1);
        sViewsWithIds.put(R.id.rl_topw, 2);
        sViewsWithIds.put(R.id.ll_text, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        // This id comes from the other module's R class. A view in the layout must carry it for
        // slot 5 to be filled, otherwise the slot stays null.
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 5);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 6);
        sViewsWithIds.put(R.id.ns, 7);
        sViewsWithIds.put(R.id.rv_list, 8);
        sViewsWithIds.put(R.id.count_down_view, 9);
        sViewsWithIds.put(R.id.rl_top, 10);
        sViewsWithIds.put(R.id.tv_current, 11);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 12);
    }

    @NonNull
    public final View rootLayout;

    /**
     * Nonzero at creation, so the binding is pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public TopCountdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public TopCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout. For example, slot 9 must hold a
        // CountTimeWidget, or a ClassCastException is thrown during construction.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (com.lanrorex.manage.view.FunButListView) bindings[8]
                , (com.lanrorex.basebiz.view.CountTimeWidget) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (View) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing finer is tracked.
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
        // Accepts every id and returns true. The value is discarded.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here.
            dirtyFlags = 0;
        }
    }
}
