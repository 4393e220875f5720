/*
 * Connects an inflated page layout to typed view fields. The two-argument constructor collects 17
 * views by id into an array, and the three-argument one casts slots 1 to 16 into the parent's
 * fields in a fixed order. The remaining methods track a single dirty flag. The layout has no
 * variables or observed fields, so a rebind does nothing but clear that flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the "me" page. It binds no variables.
 */
public class MineBinding extends MeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the ids
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_adv, 1);
        sViewsWithIds.put(R.id.avatar_icon, 2);
        sViewsWithIds.put(R.id.vip_icon, 3);
        sViewsWithIds.put(R.id.settings_icon, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.middle_layout, 6);
        sViewsWithIds.put(R.id.action_layout, 7);
        sViewsWithIds.put(R.id.bottom_layout, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.level_text, 10);
        sViewsWithIds.put(R.id.coin_text, 11);
        sViewsWithIds.put(R.id.invite_text, 12);
        sViewsWithIds.put(R.id.version_text, 13);
        sViewsWithIds.put(R.id.phone_text, 14);
        sViewsWithIds.put(R.id.desc_text, 15);
        sViewsWithIds.put(R.id.user_avatar, 16);
    }

    @NonNull
    public final View rootLayout;

    /**
     * Starts nonzero, so hasPendingBindings reports true even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot (16) plus one for the root. A smaller count would leave the later
        // ids without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above and the parent's parameter order. A layout view
        // of another type throws ClassCastException here. Passing 0 local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.lanrorex.baselib.view.ShapedImageView) bindings[16]
        );
        this.rootLayout = (View) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to the root view so the
        // binding can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, since there is nothing finer to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
