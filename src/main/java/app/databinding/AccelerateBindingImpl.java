/*
 * Concrete binding for the accelerate layout. The root-view constructor has mapBindings gather the
 * root plus ten id-tagged views into an 11-slot array, and the array constructor hands those slots
 * to AccelerateBinding's fields. No binding variables or observed fields exist, so the dirty flag
 * only records whether a scheduled pass has run: the constructor marks the binding dirty and
 * requests a rebind, and executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

public class AccelerateBindingImpl extends AccelerateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // view ids mapped to their slot in the bindings array
    static {
        sIncludes = null;
        // Slot numbers here are the indexes read in the array constructor; slot 0 is kept for the
        // root, so the ten ids fill 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rl_c, 2);
        sViewsWithIds.put(R.id.layout_top, 3);
        sViewsWithIds.put(R.id.tv_app_num, 4);
        sViewsWithIds.put(R.id.tv_show, 5);
        sViewsWithIds.put(R.id.iv_rocket, 6);
        sViewsWithIds.put(R.id.rl_bnt, 7);
        sViewsWithIds.put(R.id.tv_accelerate_bnt, 8);
        sViewsWithIds.put(R.id.iv_lightning, 9);
        sViewsWithIds.put(R.id.sv_anim_view, 10);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * This start value never survives construction: the initializer runs after super returns, and
     * invalidateAll at the end of the constructor sets the flag to 1.
     */
    public long dirtyFlags = -1;

    public AccelerateBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus the ten mapped ids.
        this(component, root, mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    public AccelerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. Slots go by position, not by name, e.g.
        // topImage gets iv_lightning (slot 9) and lightningLayout gets tv_accelerate_bnt (slot 8).
        // That view must be a RelativeLayout in the layout or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[2]
                , (SkinLottieAnimationView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once the slots are mapped; setRootTag then stores this binding on
        // the root view so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; with no variables there is nothing to write into views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules a pass that ends in executeBindings,
        // which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so a caller checking the result sees
        // success for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields no change is tracked; returning false never asks for a
        // rebind.
        return false;
    }

}
