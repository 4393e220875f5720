/*
 * Binds a layout with 34 identified views and a root to the fields of GreenWifiBinding, with no
 * data variables or expressions. The static table maps each view ID to a slot number, and
 * mapBindings fills a 35-slot array from the root view. The second constructor then casts every
 * slot, the root included, into the superclass constructor's parameters. As in the other bindings,
 * one dirty flag guarded by the instance lock records whether a rebind is pending: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class WifiStatusBindingImpl extends GreenWifiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null since no other layouts are included.
        sIncludes = null;
        // Slots 1 through 34 are assigned without gaps; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_right_trip, 4);
        sViewsWithIds.put(R.id.img_back_zp, 5);
        sViewsWithIds.put(R.id.wifi_anim_view, 6);
        sViewsWithIds.put(R.id.img_wifi_arrow, 7);
        sViewsWithIds.put(R.id.img_apng, 8);
        sViewsWithIds.put(R.id.tv_network_status, 9);
        sViewsWithIds.put(R.id.tv_radiation_status, 10);
        sViewsWithIds.put(R.id.btn_one_key_connection_wifi, 11);
        sViewsWithIds.put(R.id.btn_one_key_guard_parent, 12);
        sViewsWithIds.put(R.id.btn_one_key_guard, 13);
        sViewsWithIds.put(R.id.img_tag, 14);
        sViewsWithIds.put(R.id.tv_one_key_guard, 15);
        sViewsWithIds.put(R.id.tv_radiation_reduction, 16);
        sViewsWithIds.put(R.id.layout_context, 17);
        sViewsWithIds.put(R.id.tv_context, 18);
        sViewsWithIds.put(R.id.forcedTextview, 19);
        sViewsWithIds.put(R.id.layout_update, 20);
        sViewsWithIds.put(R.id.layout1, 21);
        sViewsWithIds.put(R.id.tv_network_sd, 22);
        sViewsWithIds.put(R.id.layout2, 23);
        sViewsWithIds.put(R.id.tv_network_speed1, 24);
        sViewsWithIds.put(R.id.tv_network_speed, 25);
        sViewsWithIds.put(R.id.tv_network_speed3, 26);
        sViewsWithIds.put(R.id.layout3, 27);
        sViewsWithIds.put(R.id.tv_text1, 28);
        sViewsWithIds.put(R.id.tv_text, 29);
        sViewsWithIds.put(R.id.tv_text3, 30);
        sViewsWithIds.put(R.id.layout_refresh_network, 31);
        sViewsWithIds.put(R.id.img_refresh, 32);
        sViewsWithIds.put(R.id.layout_resurt, 33);
        sViewsWithIds.put(R.id.wifi_resurt_anim_view, 34);
    }

    /**
     * All bits set at first, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public WifiStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the root slot plus the 34 IDs above; a new ID needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    public WifiStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: the first argument is
        // slot 11, the btn_one_key_connection_wifi view as a Button, and slot 13 comes before slot
        // 12. Slot 0, the root, is passed as the twelfth argument, a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.lanrorex.manage.view.ForcedTextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[6]
            , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[34]
            );
        // rootLayout is inherited from GreenWifiBinding; its tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after the superclass has stored every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that a reader on another thread sees the flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any ID and ignores the value; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so changes never dirty the binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing is bound.
            this.dirtyFlags = 0;
        }
    }
}
