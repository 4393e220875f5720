/*
 * Builds BatteryLayoutBase for the battery screen. The ID table places fifteen views in slots 1 to
 * 15, mapBindings fills a 16-slot array from the inflated root, and the constructor casts each
 * slot into the matching base parameter while slot 0 becomes rootLayout. No variables or
 * observables are wired, so dirtyFlags only goes to 1 after invalidateAll and back to 0 after
 * executeBindings.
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
 * Binding for the battery protection layout. It binds no variables.
 */
public class BatteryStatusBinding extends BatteryLayoutBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // IDs and field names differ, so the slot number is the only link between them. For
        // example, tv_cool takes slot 12, which is the tvBatteryLevel argument, and
        // layout_phone_acceleracom takes slot 10, which becomes accelerationLayout.
        sViewsWithIds.put(R.id.badv, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.btn_one_key_save_power, 3);
        sViewsWithIds.put(R.id.tv_save_power, 4);
        sViewsWithIds.put(R.id.iv_save_power_state, 5);
        sViewsWithIds.put(R.id.iv_video_tag, 6);
        sViewsWithIds.put(R.id.layout_super_power_saving, 7);
        sViewsWithIds.put(R.id.layout_software, 8);
        sViewsWithIds.put(R.id.layout_charging_mode, 9);
        sViewsWithIds.put(R.id.layout_phone_acceleracom, 10);
        sViewsWithIds.put(R.id.view_back, 11);
        sViewsWithIds.put(R.id.tv_cool, 12);
        sViewsWithIds.put(R.id.tv_battery_status, 13);
        sViewsWithIds.put(R.id.tv_battery_life_status, 14);
        sViewsWithIds.put(R.id.tv_charging_mode_status, 15);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public BatteryStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the root plus the fifteen IDs. The count must cover the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public BatteryStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
        );
        // Slot 0 is the root found by mapBindings, and it must be stored before the tag is cleared
        // on it.
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Returns false because no observable fields were registered; the super call passes 0 as the
     * local field count.
     */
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
