/*
 * Locates the banner, tab layout and back icon under a ConstraintLayout root and exposes them
 * through BannerTabBinding2's fields. The three ids map to slots 1 to 3, with slot 0 for the root.
 * mapBindings fills a four-entry array, and the second constructor casts each slot into place. The
 * dirty flag starts with all bits set, becomes 1 in invalidateAll and returns to 0 in
 * executeBindings, which binds nothing else.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class BannerTabLayoutBinding extends BannerTabBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.banner, 1);
        // The lower-case R.id.tablayout is the id that feeds the tabLayout field through slot 2.
        idIndexes.put(R.id.tablayout, 2);
        idIndexes.put(R.id.iv_back, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public BannerTabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, idIndexes));
    }
    public BannerTabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: banner is slot 1, ivBack is slot 3 and tabLayout
        // is slot 2.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind has been requested and executeBindings has not yet cleared
            // it.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
