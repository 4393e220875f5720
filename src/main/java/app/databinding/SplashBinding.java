/*
 * Binds a layout to BaseSplashBinding without data variables. sViewsWithIds places title_tv,
 * count_down_view, info_tv and start_btn in slots 1 to 4, and mapBindings fills a five-slot array
 * from the root. The second constructor casts the slots into the base fields and keeps the
 * ConstraintLayout in slot 0 as rootLayout. State is limited to mDirtyFlags, set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrorex.manage.R;

public class SplashBinding extends BaseSplashBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.count_down_view, 2);
        sViewsWithIds.put(R.id.info_tv, 3);
        sViewsWithIds.put(R.id.start_btn, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SplashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SplashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: countDownView comes from slot 2, and titleTv,
        // from slot 1, is passed last.
        super(bindingComponent, root, 0
            , (com.lanrorex.manage.biz.splash.WelcomeCountDownView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Instance initializers run right after super returns, so by this point the field
        // initializer has already set mDirtyFlags to all ones. This call overwrites it with 1.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
