/*
 * Binds a layout to BaseBonusBinding without any data variables. The static sViewsWithIds table
 * gives each view ID a slot. The public constructor has ViewDataBinding.mapBindings fill a
 * six-slot array from the root, and the second constructor casts the slots into the base fields
 * and keeps slot 0 as rootLayout. mDirtyFlags is the only state: it is all ones at creation, 1
 * after the constructor's invalidateAll, and 0 once executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrorex.manage.R;

public class BonusBinding extends BaseBonusBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 holds the layout root. The array therefore needs
        // one more slot than the table has entries: 5 IDs give a size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goal_anim_view, 1);
        sViewsWithIds.put(R.id.weather_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.bubble_info_view, 4);
        sViewsWithIds.put(R.id.get_bonus_btn, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BonusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BonusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example,
        // bubble_info_view sits in slot 4 but is passed first. The local field count of 0 means no
        // field is observed.
        super(bindingComponent, root, 0
            , (com.lanrorex.manage.view.BubbleContainerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.lanrorex.manage.view.ITProgressWiget) bindings[3]
            , (com.lanrorex.manage.view.WeatherView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
