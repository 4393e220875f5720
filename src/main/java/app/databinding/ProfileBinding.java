/*
 * Concrete profile binding. Six ids map to slots 1 to 6, mapBindings fills a seven-entry array
 * with the root LinearLayout at slot 0, and the cast views go to ProfileBaseBinding. The root is
 * kept here as mboundView0. With no variables, the dirty flag only tracks whether the empty
 * executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ProfileBinding extends ProfileBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_white, 1);
        sViewsWithIds.put(R.id.topbar, 2);
        sViewsWithIds.put(R.id.sv_head, 3);
        sViewsWithIds.put(R.id.sv_name, 4);
        sViewsWithIds.put(R.id.sv_wx, 5);
        // Slot numbers follow this table, not the field order: sv_wx is 5 and sv_phone is 6.
        sViewsWithIds.put(R.id.sv_phone, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, sViewsWithIds));
    }
    public ProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the reordering: phoneItem, the third view parameter, reads bindings[6]
        // (sv_phone), and wechatItem, the fourth, reads bindings[5] (sv_wx). Swapping these
        // indices still compiles because both are SettingItemView.
        super(bindingComponent, root, 0
                , (com.lanrorex.manage.view.SettingItemView) bindings[3]
                , (com.lanrorex.manage.view.SettingItemView) bindings[4]
                , (com.lanrorex.manage.view.SettingItemView) bindings[6]
                , (com.lanrorex.manage.view.SettingItemView) bindings[5]
                , (android.view.View) bindings[1]
                , (com.hjq.bar.TitleBar) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with a single bit and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
