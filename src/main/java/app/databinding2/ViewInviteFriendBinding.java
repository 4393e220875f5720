/*
 * Binds an invite card rooted in a ConstraintLayout: a background image, a ShapedImageView avatar,
 * a name text and the invite code image, tip and text. mapBindings fills a seven-slot array that
 * the array constructor casts into the superclass call. There are no variables or observed fields.
 * The dirty flags are set by invalidateAll and cleared by executeBindings, and hasPendingBindings
 * reads them.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ViewInviteFriendBinding extends ShapedAvatarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The six ids take slots 1 to 6, with slot 0 left for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.bg_iv, 1);
        viewsWithIds.put(R.id.user_avatar_iv, 2);
        viewsWithIds.put(R.id.user_name_tv, 3);
        viewsWithIds.put(R.id.user_invite_code_iv, 4);
        viewsWithIds.put(R.id.user_invite_code_tip_tv, 5);
        viewsWithIds.put(R.id.user_invite_code_tv, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewInviteFriendBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    public ViewInviteFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, the name text at slot 3 is
        // the last argument, and the ShapedImageView comes from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanrorex.baselib.view.ShapedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to find the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Leaves one pass pending after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because Java does not promise atomic writes of a plain long.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
