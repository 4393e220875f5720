/*
 * Concrete FragmentGoalBinding. The root-view constructor has mapBindings gather the root plus 28
 * id-tagged views into a 29-slot array. The array constructor casts each slot and passes it by
 * position to FragmentGoalBinding, which also fills its alias fields from those same views. No
 * variables or observed fields exist, so the dirty flag only records whether the rebind requested
 * at construction has run; executeBindings clears it and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.MainButListView;
import com.lanrorex.manage.view.ScrollNumber;

public class GarbageScanBindingImpl extends FragmentGoalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        sIncludes = null;
        // Ids come from two R classes: tv_title from com.lanrorex.bizlib.R, the rest from the
        // app's own. Slots 1 to 28 match the indexes read below, with 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_c, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_err_hint, 4);
        sViewsWithIds.put(R.id.iv_err_hint, 5);
        sViewsWithIds.put(R.id.ll_top_c, 6);
        sViewsWithIds.put(R.id.tv_number, 7);
        sViewsWithIds.put(R.id.tv_text, 8);
        sViewsWithIds.put(R.id.iv_top_out, 9);
        sViewsWithIds.put(R.id.rl_bnt, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.tv_bnt_text, 12);
        sViewsWithIds.put(R.id.tv_hint, 13);
        sViewsWithIds.put(R.id.layout_clean_accelerate_cool, 14);
        sViewsWithIds.put(R.id.fbv_list, 15);
        sViewsWithIds.put(R.id.scroll_number, 16);
        sViewsWithIds.put(R.id.ll_deep_cleaning, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.img_tag, 19);
        sViewsWithIds.put(R.id.tv_speed_times, 20);
        sViewsWithIds.put(R.id.layout_bottom, 21);
        sViewsWithIds.put(R.id.layout_repair_back, 22);
        sViewsWithIds.put(R.id.img_repair_top_back, 23);
        sViewsWithIds.put(R.id.layout_repair_view, 24);
        sViewsWithIds.put(R.id.skinlottieanimationview, 25);
        sViewsWithIds.put(R.id.tv_garbage_size, 26);
        sViewsWithIds.put(R.id.tv_garbage_unit, 27);
        sViewsWithIds.put(R.id.tv_desc, 28);
    }
    
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Replaced in the constructor by invalidateAll, which sets it to 1.
     */
    public long dirtyFlags = -1;

    public GarbageScanBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 29 slots: index 0 for the root, 1 to 28 for the ids above.
        this(component, root, mapBindings(component, root, 29, sIncludes, sViewsWithIds));
    }
    public GarbageScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each field takes the slot in its position, not the id of the same name, e.g. titleText
        // gets tv_number (slot 7), currentText gets tv_title (slot 3) and topLayout gets
        // layout_bottom (slot 21). The aliases follow, so scanAnimView is slot 25 and sizeLabel is
        // tv_desc (slot 28). A view whose layout type does not match its cast (tv_number must be
        // an AppCompatTextView) throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MainButListView) bindings[15]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[24]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (ScrollNumber) bindings[16]
            , (SkinLottieAnimationView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[28]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[18]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to bind; this only marks the pass as done.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Issued outside the lock; the scheduled pass calls executeBindings, which resets the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true from construction until the first executeBindings, and again after
                // any invalidateAll.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         // Returns true for any id without storing the variable.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (local field count 0), so no rebind is ever requested here.
        return false;
    }

}
