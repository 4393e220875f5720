/*
 * Concrete binding for a scrolling clean layout with thirteen id-tagged views. It extends
 * CleanPageBaseBinding and passes it thirteen views, one fewer than ScrollCleanAltBindingImpl
 * gives ScrollCleanBinding, because this id table has no tv_current_bottom. mapBindings fills a
 * 14-slot array and the array constructor forwards the slots by position. The dirty-flag methods
 * only track whether the rebind requested at construction has run.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;

public class ScrollCleanBindingImpl extends CleanPageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        sIncludes = null;
        // Slot 13 is iv_top_bg here, where the table in ScrollCleanAltBindingImpl puts
        // tv_current_bottom; ll_top and iv_top come from com.lanrorex.bizlib.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns, 1);
        sViewsWithIds.put(R.id.ll_clean, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.rl_topw, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 9);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 10);
        sViewsWithIds.put(R.id.ll_text, 11);
        sViewsWithIds.put(R.id.tv_current, 12);
        sViewsWithIds.put(R.id.iv_top_bg, 13);
    }
    
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ScrollCleanBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 14 = root at index 0 plus the 13 ids.
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }
    public ScrollCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow CleanPageBaseBinding's parameter order, e.g. the fourth view is iv_top_bg
        // from slot 13 and the last is tv_current from slot 12. iv_top (slot 10) must be a
        // SkinLottieAnimationView or the cast throws.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (SkinLottieAnimationView) bindings[10]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (FunButListView) bindings[4]
            , (TextView) bindings[12]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing to bind; only records that the pass ran.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Called after the lock is released; the scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until the first executeBindings.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         // Reports any id as handled without storing it.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so no change ever triggers a rebind.
        return false;
    }

}
