/*
 * Concrete binding for a layout without bound expressions. Sixteen views with ids, plus the root,
 * fill a 17-slot array. They are cast to their widget types, including a countdown widget, a
 * button list, skin-aware images and a banner button view, and passed to the
 * TopCountdownBaseBinding constructor. The dirty-flag methods only report whether a rebind is
 * pending, and executeBindings resets that flag without setting any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class FragmentHomeBinding extends TopCountdownBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids come from two R classes. tv_title, ll_top and iv_top are looked up in
     * com.lanrorex.bizlib.R, and the rest in this app's R. Either way, each id maps to its slot,
     * from 1 to 16.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_topw, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 3);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 4);
        sViewsWithIds.put(R.id.ll_text, 5);
        sViewsWithIds.put(R.id.tv_current, 6);
        sViewsWithIds.put(R.id.iv_ac_top, 7);
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.ns, 9);
        sViewsWithIds.put(R.id.rl_top2, 10);
        sViewsWithIds.put(R.id.ubv, 11);
        sViewsWithIds.put(R.id.fl_list, 12);
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.count_down_view, 15);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 16);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * 17 slots: the root at slot 0 plus the 16 id entries.
     */
    public FragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order follows the superclass parameters, not slot order. Slot 15 (count_down_view)
     * is cast to CountTimeWidget and passed first, and slot 12 (fl_list) is cast to FunButListView
     * and passed second.
     */
    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrorex.basebiz.view.CountTimeWidget) bindings[15]
            , (com.lanrorex.manage.view.FunButListView) bindings[12]
            , (skin.support.widget.SkinCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[4]
            , (skin.support.widget.SkinCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.lanrorex.manage.view.uubanner.UUBannerBntView) bindings[11]
            );
        // The root is a LinearLayout in slot 0. A different root type in the layout makes this
        // cast throw ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the pending flag is set only after every view is stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
