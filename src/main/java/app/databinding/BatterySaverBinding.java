/*
 * Binds the battery saver screen's views by finding them once and handing them to the base class;
 * there are no expressions to evaluate. The static table maps twenty view ids to slots 1 to 20.
 * The first constructor has mapBindings walk the root into a 21-entry array whose slot 0 is the
 * root, and the second constructor casts each slot and passes it in the base constructor's
 * parameter order. The dirty-flag methods keep ViewDataBinding's rebind cycle going, but
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class BatterySaverBinding extends BannerScrollBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Each id gets a fixed slot, and that slot must match the index the second constructor
        // reads. Adding a view therefore means a new slot, a larger count than the 21 passed to
        // mapBindings, and a new cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.layout_battery, 3);
        sViewsWithIds.put(R.id.view_back, 4);
        sViewsWithIds.put(R.id.tv_cool, 5);
        sViewsWithIds.put(R.id.iv_battery, 6);
        sViewsWithIds.put(R.id.tv_battery_status, 7);
        sViewsWithIds.put(R.id.btn_one_key_save_power, 8);
        sViewsWithIds.put(R.id.layout_super_power_saving, 9);
        sViewsWithIds.put(R.id.img_left, 10);
        sViewsWithIds.put(R.id.img_time_left, 11);
        sViewsWithIds.put(R.id.tv_battery_life_status, 12);
        sViewsWithIds.put(R.id.layout_software, 13);
        sViewsWithIds.put(R.id.img_manager_left, 14);
        sViewsWithIds.put(R.id.layout_charging_mode, 15);
        sViewsWithIds.put(R.id.img_recharge_left, 16);
        sViewsWithIds.put(R.id.tv_charging_mode_status, 17);
        sViewsWithIds.put(R.id.layout_phone_acceleracom, 18);
        sViewsWithIds.put(R.id.img_accelerate_left, 19);
        sViewsWithIds.put(R.id.badv, 20);
    }

    public BatterySaverBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped ids plus slot 0 for the root; the array mapBindings returns
        // feeds the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, sViewsWithIds));
    }
    public BatterySaverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, R.id.tv_cool
        // is put in slot 5, so bindings[5] is cast to TextView and passed as the twentieth view
        // argument. A wrong index throws ClassCastException only when the types differ; otherwise
        // it quietly binds the wrong view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[20]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[4]
        );
        // scrollView is the ScrollView taken from slot 0, and its tag is cleared once mapping is
        // done. setRootTag then records this binding on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // By this point the field initializer below has set mDirtyFlags to all ones; this call
        // narrows it to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single state bit, so hasPendingBindings reports true until
                // executeBindings runs. The lock guards only the flag; requestRebind is called
                // outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated: clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
