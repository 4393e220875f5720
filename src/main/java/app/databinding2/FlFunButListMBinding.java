/*
 * Binds a layout of a banner, a header row with icon and texts, and a RecyclerView, handing all
 * nine mapped views to the superclass. Unlike the sibling bindings it has no root field of its
 * own: slot 0 goes to the superclass as a RelativeLayout. Like them, it keeps a dirty-flag word
 * that invalidateAll sets and executeBindings clears, with nothing else to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class FlFunButListMBinding extends FunButListBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The eight ids fill slots 1 to 8. Slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.badv, 1);
        viewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 2);
        viewsWithIds.put(R.id.layout_item, 3);
        viewsWithIds.put(R.id.img_icon1, 4);
        viewsWithIds.put(R.id.tv_type, 5);
        viewsWithIds.put(R.id.tv_desc, 6);
        viewsWithIds.put(R.id.iv_top1, 7);
        viewsWithIds.put(R.id.rv_list, 8);
    }

    public FlFunButListMBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public FlFunButListMBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed to the superclass as the sixth argument, a RelativeLayout.
        // The other views follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // rlFoot is inherited, since this class does not declare it. Its tag is cleared here where
        // the sibling bindings clear their root's.
        this.rlFoot.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Leaves one pass pending once construction is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards a long write, which Java does not promise is atomic.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
