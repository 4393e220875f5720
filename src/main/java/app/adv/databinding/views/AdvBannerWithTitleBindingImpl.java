/*
 * Concrete binding for adv_banner_w_title that resolves views and binds no variables. The first
 * constructor walks the inflated tree with mapBindings into nine slots: slot 0 is the root and
 * slots 1 to 8 follow the viewIds table. The second constructor casts those slots into the
 * parent's fields. The dirty-flag methods keep the ViewDataBinding contract, but executeBindings
 * has nothing to apply and only clears the flags.
 */
package app.adv.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.bizlib.R;

public class AdvBannerWithTitleBindingImpl extends AdvBannerWithTitleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each number is the view's slot in the bindings array, and the casts in the second
        // constructor depend on it; for example, iv_adv_back is slot 7 and becomes ivAdvBack.
        viewIds.put(R.id.ll_adv, 1);
        viewIds.put(R.id.cl_adv, 2);
        viewIds.put(R.id.fl_ad_img, 3);
        viewIds.put(R.id.iv_adv_img, 4);
        viewIds.put(R.id.tv_csj, 5);
        viewIds.put(R.id.tv_gdt, 6);
        viewIds.put(R.id.iv_adv_back, 7);
        viewIds.put(R.id.tv_ad_title, 8);
    }

    /**
     * Starts at -1 so every bit reads as dirty; invalidateAll then sets it to 1, and
     * executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public AdvBannerWithTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    public AdvBannerWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (LequAdContainer) bindings[3], (ImageView) bindings[7], (ImageView) bindings[4], (CardView) bindings[1], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The layout tag is cleared from the root once mapping is done. setRootTag then stores
        // this binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which later runs executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only resets dirtyFlags, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }
}
