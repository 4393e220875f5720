/*
 * Binds a layout to BaseHomeBinding with no data variables. The public constructor asks
 * ViewDataBinding.mapBindings for a fifteen-slot array: one slot for the root and fourteen for the
 * IDs in sViewsWithIds. The second constructor casts each slot to the type BaseHomeBinding expects
 * and keeps slot 0, a LinearLayout, as rootLayout. After construction, mDirtyFlags is 1 and a
 * rebind has been requested; executeBindings only resets it to 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrorex.manage.R;

public class HomeBinding extends BaseHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ns, 1);
        sViewsWithIds.put(R.id.ll_clean, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.rl_topw, 5);
        sViewsWithIds.put(R.id.rl_top, 6);
        sViewsWithIds.put(R.id.rl_title, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        // These two IDs come from a different R class than the rest. Their slots, 9 and 10, feed
        // llTop and ivTop.
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 9);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 10);
        sViewsWithIds.put(R.id.ll_text, 11);
        sViewsWithIds.put(R.id.tv_current, 12);
        sViewsWithIds.put(R.id.tv_day, 13);
        sViewsWithIds.put(R.id.iv_top_bg, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in BaseHomeBinding's order, not slot order. For example, slot 3 (img_tag)
        // is first and slot 1 (ns) is eighth, and in the base class the same ns view also becomes
        // scrollView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lanrorex.manage.view.FunButListView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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

    /**
     * This returns true from construction until executeBindings runs, because invalidateAll leaves
     * the flag at 1 and only executeBindings writes 0.
     */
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
