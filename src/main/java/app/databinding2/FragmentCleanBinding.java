/*
 * Concrete binding for a layout with no bound expressions. Thirty-four views with ids, plus the
 * root, are mapped into a 35-slot array. Each slot is cast to its widget type and passed to the
 * FullScreenAdBinding constructor. Construction runs in a fixed order: mapBindings, super, the
 * root tag, then invalidateAll. After that, the dirty-flag methods only record whether a rebind is
 * pending, and executeBindings clears that flag without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

import app.databinding.FullScreenAdBinding;

public class FragmentCleanBinding extends FullScreenAdBinding  {

    /**
     * The layout has no include tags, so mapBindings receives no included-layout information.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. mapBindings walks the inflated
     * tree and stores each view carrying one of these ids at its slot. Slot 0 is kept for the
     * root, so these entries run from 1 to 34.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout2, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.ll_number, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_text, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.tv_number2, 10);
        sViewsWithIds.put(R.id.tv_text2, 11);
        sViewsWithIds.put(R.id.ll_clean, 12);
        sViewsWithIds.put(R.id.img_tag, 13);
        sViewsWithIds.put(R.id.rl_df, 14);
        sViewsWithIds.put(R.id.tv_tab1, 15);
        sViewsWithIds.put(R.id.v_line, 16);
        sViewsWithIds.put(R.id.rl_vip, 17);
        sViewsWithIds.put(R.id.tv_tab2, 18);
        sViewsWithIds.put(R.id.v_vip_line, 19);
        sViewsWithIds.put(R.id.tv_hint, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.rl_clean, 22);
        sViewsWithIds.put(R.id.rl_bnt_bg, 23);
        sViewsWithIds.put(R.id.iv_bnt_bg, 24);
        sViewsWithIds.put(R.id.ll_clean2, 25);
        sViewsWithIds.put(R.id.iv_vip, 26);
        sViewsWithIds.put(R.id.bnt_clean, 27);
        sViewsWithIds.put(R.id.layout_clean_back, 28);
        sViewsWithIds.put(R.id.rl_clean_back, 29);
        sViewsWithIds.put(R.id.skinlottieanimationview, 30);
        sViewsWithIds.put(R.id.tv_cache_size, 31);
        sViewsWithIds.put(R.id.tv_cache_unit, 32);
        sViewsWithIds.put(R.id.layout_clean_success, 33);
        sViewsWithIds.put(R.id.badv, 34);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * The array size of 35 is one past the highest slot in sViewsWithIds (34, for badv). A smaller
     * size would leave no room for that slot.
     */
    public FragmentCleanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes one slot and must match the widget type in the layout, or the constructor
     * throws ClassCastException. For example, slot 34 (R.id.badv) becomes the FullScreenBannerAdv,
     * and slot 27 (R.id.bnt_clean) becomes the TextView after it. The local field count is 0
     * because no observable field is tracked.
     */
    public FragmentCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.shadow.view.FullScreenBannerAdv) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            );
        // Slot 0 is the root view, which mapBindings fills from the root's layout tag rather than
        // from sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the data-binding tag from the root. setRootTag then stores this binding on the
        // root, so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled executeBindings sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field initializer has already set every bit before the constructor body runs. This
        // narrows the value to the single bit 0x1, which hasPendingBindings reads as nonzero until
        // executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later executeBindings pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings. For example, 0x1
            // after invalidateAll gives true, and 0 gives false.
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
        // No observable fields are registered, so there is never a change to act on. False tells
        // the library that no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Both writes to mDirtyFlags happen under this binding's own monitor, so they do not
        // interleave with reads in hasPendingBindings. No view is updated because the layout has
        // no expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
