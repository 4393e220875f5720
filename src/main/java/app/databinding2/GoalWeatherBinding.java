/*
 * Maps a layout rooted at a ConstraintLayout onto five typed child views and passes them to
 * WeatherPanelBinding; nothing here reads a variable or an observable. mapBindings walks the root
 * and returns six slots, with the root at 0 and each id from viewIds at its listed slot. The array
 * constructor casts the slots in the parent's parameter order, moves the binding tag onto the root
 * and invalidates. Rebinding only resets dirtyFlags, and hasPendingBindings reports whether that
 * reset is still outstanding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class GoalWeatherBinding extends WeatherPanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots 1 to 5 in layout order. A view whose id is missing from this table gets no slot
        // and is not exposed.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.goal_anim_view, 1);
        viewIds.put(R.id.weather_view, 2);
        viewIds.put(R.id.progress_bar, 3);
        viewIds.put(R.id.bubble_info_view, 4);
        viewIds.put(R.id.get_bonus_btn, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GoalWeatherBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    public GoalWeatherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or a ClassCastException is
        // thrown here. For example, slot 4 is the bubble_info_view entry and is passed first.
        super(bindingComponent, root, 0
            , (com.lanrorex.manage.view.BubbleContainerView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.lanrorex.manage.view.ITProgressWiget) bindings[3]
            , (com.lanrorex.manage.view.WeatherView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root starts with a layout tag for mapBindings to read. Clearing it and then calling
        // setRootTag leaves this binding stored on the root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Updates to dirtyFlags hold this object's monitor, so a rebind running elsewhere
                // sees a consistent value.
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
        // Clearing the flags is the whole rebind, because no view values are computed.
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
