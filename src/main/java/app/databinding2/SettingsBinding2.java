/*
 * Binds a settings layout rooted at a LinearLayout to the twelve views of SettingsBaseBinding2,
 * with no variables or expressions. mapBindings fills thirteen slots from the root and viewIds.
 * The array constructor casts them in the base-class order, tags the root and invalidates. The
 * rebind that follows only clears dirtyFlags, which keeps hasPendingBindings false until the next
 * invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class SettingsBinding2 extends SettingsBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots are numbered in layout order, starting with the title bar at 1 and ending with
        // badv at 12.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.iv_back, 2);
        // Unlike its neighbours, tv_title is read from a different R class.
        viewIds.put(com.lanrorex.bizlib.R.id.tv_title, 3);
        viewIds.put(R.id.img_icon, 4);
        viewIds.put(R.id.tv_type, 5);
        viewIds.put(R.id.tv_desc, 6);
        viewIds.put(R.id.sw_phone, 7);
        viewIds.put(R.id.img_icon1, 8);
        viewIds.put(R.id.tv_type1, 9);
        viewIds.put(R.id.tv_desc1, 10);
        viewIds.put(R.id.sw_sms, 11);
        viewIds.put(R.id.badv, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SettingsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus twelve mapped ids. Every slot up to 12 is used and is cast in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    public SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order. For example, badv is slot 12 but passed first, and
        // tv_title is slot 3 but passed tenth. A wrong pairing either throws ClassCastException or
        // silently swaps same-typed views such as tvDesc and tvDesc1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared, and setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This write and the clear in executeBindings take the same monitor.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // No view value is computed, so a rebind just resets the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
