/*
 * Binds a layout rooted at a ConstraintLayout to the three TextViews of VipBannerTipBaseBinding,
 * with no variables or expressions. mapBindings fills four slots: the root, then title_tv,
 * free_close_btn and open_vip_btn at 1 to 3. The array constructor casts those slots in base
 * order, tags the root and invalidates. The scheduled rebind only resets dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class VipBannerTipBinding extends VipBannerTipBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Each value is a slot index below the count of 4 used by mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.free_close_btn, 2);
        viewIds.put(R.id.open_vip_btn, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VipBannerTipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public VipBannerTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is freeCloseBtn, openVipBtn, titleTv, which is slots 2, 3 and 1. All three are
        // TextViews, so a swapped index would not fail, it would only bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After the root's tag is cleared, setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It is set under the lock before requestRebind schedules
                // the pass.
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
        // Clearing the flags under the same lock is the entire rebind.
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
