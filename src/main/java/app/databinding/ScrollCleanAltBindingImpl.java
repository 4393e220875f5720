/*
 * Concrete ScrollCleanBinding for a layout with fourteen id-tagged views. mapBindings fills a
 * 15-slot array with the root at 0, and the array constructor passes the slots by position into
 * the parent's fields. No variables or observed fields exist. The constructor's invalidateAll sets
 * the dirty flag to 1, and executeBindings clears it without updating views.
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

public class ScrollCleanAltBindingImpl extends ScrollCleanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        sIncludes = null;
        // Same ids as ScrollCleanBindingImpl plus tv_current_bottom at slot 13, which moves
        // iv_top_bg to 14; ll_top and iv_top come from com.lanrorex.bizlib.R.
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
        sViewsWithIds.put(R.id.tv_current_bottom, 13);
        sViewsWithIds.put(R.id.iv_top_bg, 14);
    }
    
    @NonNull
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public ScrollCleanAltBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 15 = root at index 0 plus the 14 ids.
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }
    public ScrollCleanAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ScrollCleanBinding's constructor, not the ids: backImage gets img_tag (3),
        // topImage gets iv_back (8) and lottieView gets iv_top (10). That view must be a
        // SkinLottieAnimationView in the layout or the cast fails.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (SkinLottieAnimationView) bindings[10]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[9]
            , (NestedScrollView) bindings[1]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (FunButListView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Marks the pass done; nothing is written to views.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Requested after the lock is released; it leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True only before the first pass and after each invalidateAll.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         // Any id is reported as handled; nothing is kept.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

}
