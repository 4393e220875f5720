/*
 * Builds a concrete binding for a layout rooted in a CoordinatorLayout by walking the inflated
 * view tree once and handing the views it finds to FragmentGoalBinding. The static viewIdMap gives
 * each view id an array index. The public constructor asks ViewDataBinding.mapBindings to fill an
 * array of that size, and the second constructor casts slots into the superclass arguments and
 * keeps slot 0 as the root. After that, invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under the object's lock, but no expressions are evaluated, so a rebind only
 * clears the flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManageHomeBinding extends FragmentGoalBinding {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps resource ids to array slots 1 to 66; slot 0 belongs to the root view, which the second
     * constructor reads as rootLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id needs its own index. Putting a repeated id would overwrite its earlier slot, and
        // two ids sharing an index would let one view overwrite the other in the array.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.lanrorex.manage.R.id.scrolling_header, 1);
        viewIdMap.put(com.lanrorex.manage.R.id.edit_search, 2);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_c, 3);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_title, 4);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_logo, 5);
        // This id comes from the bizlib resource class, not manage. The map is keyed by the
        // integer value, so the view must carry exactly that id to be found.
        viewIdMap.put(com.lanrorex.bizlib.R.id.tv_title, 6);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_err_hint, 7);
        viewIdMap.put(com.lanrorex.manage.R.id.img_err_hint, 8);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_err_hint, 9);
        viewIdMap.put(com.lanrorex.manage.R.id.ll_top_c, 10);
        viewIdMap.put(com.lanrorex.manage.R.id.alphaBetView, 11);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_text, 12);
        viewIdMap.put(com.lanrorex.manage.R.id.skin, 13);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_top_out, 14);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_bnt, 15);
        viewIdMap.put(com.lanrorex.manage.R.id.progress_bar, 16);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_bnt_text, 17);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_hint, 18);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_clean_accelerate_cool, 19);
        viewIdMap.put(com.lanrorex.manage.R.id.img_one_key_clean_start, 20);
        viewIdMap.put(com.lanrorex.manage.R.id.scrollableLayout, 21);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_top, 22);
        viewIdMap.put(com.lanrorex.manage.R.id.ll_item, 23);
        viewIdMap.put(com.lanrorex.manage.R.id.view_line, 24);
        viewIdMap.put(com.lanrorex.manage.R.id.img_tag, 25);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_bnt, 26);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_img, 27);
        viewIdMap.put(com.lanrorex.manage.R.id.fbv_list, 28);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_index_mobile, 29);
        viewIdMap.put(com.lanrorex.manage.R.id.img_vip2, 30);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_vip2, 31);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_vip_hint, 32);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_zs_hint, 33);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_digitalPassword, 34);
        viewIdMap.put(com.lanrorex.manage.R.id.img_ysbh, 35);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_ysbh_title, 36);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_harass, 37);
        viewIdMap.put(com.lanrorex.manage.R.id.img_srlj, 38);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_srlj_title, 39);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_privacy_protection, 40);
        viewIdMap.put(com.lanrorex.manage.R.id.img_privacy_protection, 41);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_privacy_protection, 42);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_index_wetchat, 43);
        viewIdMap.put(com.lanrorex.manage.R.id.img_vip1, 44);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_vip1, 45);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_short_video, 46);
        viewIdMap.put(com.lanrorex.manage.R.id.img_short_video, 47);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_short_video, 48);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_screen_test, 49);
        viewIdMap.put(com.lanrorex.manage.R.id.img_screen_test, 50);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_screen_test, 51);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_intelligent_charging, 52);
        viewIdMap.put(com.lanrorex.manage.R.id.img_intelligent_charging, 53);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_intelligent_charging, 54);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_b_hint, 55);
        viewIdMap.put(com.lanrorex.manage.R.id.ubv2, 56);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_speed_times, 57);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_bottom, 58);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_repair_back, 59);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_repair_view, 60);
        viewIdMap.put(com.lanrorex.manage.R.id.skinlottieanimationview, 61);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_garbage_size, 62);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_garbage_unit, 63);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_desc, 64);
        viewIdMap.put(com.lanrorex.manage.R.id.ll_deep_cleaning, 65);
        viewIdMap.put(com.lanrorex.manage.R.id.layout_vip_tip, 66);
    }

    // views

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * Entry point for callers that hold only a root view; the array built by mapBindings is passed
     * straight to the other constructor.
     */
    public ManageHomeBinding(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // The count 67 covers slot 0 plus the 66 ids mapped above. If a view is added to
        // viewIdMap, this count must grow with it or mapBindings will have no slot for it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 67,
                includedLayouts, viewIdMap));

    }


    /**
     * Each slot is cast to the type the superclass expects. A view whose class differs from that
     * type throws ClassCastException here, and an id absent from the layout leaves its slot null.
     */
    public ManageHomeBinding(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            Object[] bindings) {
        // The zero is the observed-field count, consistent with onFieldChange never reacting to a
        // field. Arguments follow the superclass parameter order, not slot order: the first is
        // slot 11 (alphaBetView) and the second is slot 2 (edit_search).
        super(bindingComponent, root, 0
                , (com.yy.mobile.rollingtextview.RollingTextView) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (com.lanrorex.manage.view.MainButListView) bindings[28]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[59]
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.RelativeLayout) bindings[49]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[52]
                , (android.widget.RelativeLayout) bindings[40]
                , (android.widget.RelativeLayout) bindings[46]
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (skin.support.widget.SkinCompatImageView) bindings[13]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[61]
                , (android.widget.TextView) bindings[55]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[64]
                , (android.widget.TextView) bindings[62]
                , (android.widget.TextView) bindings[63]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[33]
                , (com.lanrorex.manage.view.uubanner.UUBannerBntView) bindings[56]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[65]
                , (android.view.View) bindings[66]
                );
        // Slot 0 is not passed to the superclass; this class keeps the root in its own field.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the plain tag the layout gave the root for mapping. setRootTag then records this
        // binding under the data-binding tag key.
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    /**
     * Sets bit 0 as the only dirty bit and asks ViewDataBinding to schedule executeBindings. The
     * write is locked because executeBindings clears the same field under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock is not held while the rebind is queued.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which lasts from construction or invalidateAll
     * until the next executeBindings. There are no child bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and ignores the value; nothing is stored, so the binding's
     * state does not change.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so a change notification never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets dirtyFlags to zero. With no expressions, no view is written, so views keep
     * whatever the layout or callers set.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
