/*
 * Builds the function button list binding from an inflated view tree. The short constructor maps
 * eight ids into a nine-slot array, and the long one casts the slots into the inherited fields,
 * using slot 0, the root, as rlRoot rather than a separate root field. It then marks the binding
 * dirty; with no variables or observed fields, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the function button list. It binds no variables.
 */
public class FunButListBindingImpl extends FunButListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the constructor's argument order, except that rlRoot takes slot 0,
        // the root, which needs no id here.
        sViewsWithIds.put(R.id.badv, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.img_icon1, 3);
        sViewsWithIds.put(R.id.iv_top1, 4);
        sViewsWithIds.put(R.id.layout_item, 5);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
    }

    public long dirtyFlags = -1;

    public FunButListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FunButListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed in the eighth position so the root lands in rlRoot; the root must
        // therefore be a RelativeLayout or the cast throws.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the root's tag through rlRoot, since this class has no separate root field, and
        // then stores the binding on root.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Stores nothing; every id is answered with true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
