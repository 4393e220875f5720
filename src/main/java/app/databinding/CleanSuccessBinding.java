/*
 * Concrete binding for the clean success layout. Two ids map to slots 1 and 2, mapBindings fills a
 * three-entry array with the root at slot 0, and the cast views go to CleanSuccessBaseBinding. The
 * root RelativeLayout is kept here as mboundView0. The remaining methods only manage a dirty flag,
 * since there is nothing to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class CleanSuccessBinding extends CleanSuccessBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.skinlottieanimationview, 1);
        sViewsWithIds.put(R.id.layout_clean_success, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CleanSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    public CleanSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order reverses the slot order: layout_clean_success (slot 2) becomes
        // linearRoot, and skinlottieanimationview (slot 1) becomes cleanAnimation.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one dirty bit set and schedules a rebind, and that rebind only clears the
        // bit.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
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
