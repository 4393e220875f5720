/*
 * Concrete binding for full_screen_banner_adv that resolves views and binds no variables.
 * mapBindings fills eight slots: slot 0 is the root LinearLayout, used directly as adRoot, and
 * slots 1 to 7 follow viewIds. The second constructor casts those slots into the parent's fields.
 * executeBindings has nothing to apply and only clears the dirty flags.
 */
package app.adv.databinding.views;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.bizlib.R;

public class FullScreenBannerAdvBindingImpl extends FullScreenBannerAdvBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_ad_context_top, 1);
        // The view full_screen_banner_adv_fl lands in slot 2 and is exposed as advFrame, so the
        // field name differs from the view id.
        viewIds.put(R.id.full_screen_banner_adv_fl, 2);
        viewIds.put(R.id.iv_adv_img, 3);
        viewIds.put(R.id.iv_adv_back, 4);
        viewIds.put(R.id.iv_adv_img_logo, 5);
        viewIds.put(R.id.tv_ad_title, 6);
        viewIds.put(R.id.tv_ad_context, 7);
    }

    /**
     * Starts at -1 so every bit reads as dirty until invalidateAll sets it to 1 and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public FullScreenBannerAdvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    public FullScreenBannerAdvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LequAdContainer) bindings[2], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6]);
        // There is no separate root field here, because the root is adRoot. Its layout tag is
        // cleared through that field before setRootTag attaches this binding to root.
        this.adRoot.setTag(null);
        setRootTag(root);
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
            // A rebind only resets dirtyFlags, so hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }
}
