/*
 * Concrete binding built on ButtonBarBinding for a layout with two buttons, two ConstraintLayouts,
 * two images and three texts. The public constructor has ViewDataBinding.mapBindings fill a
 * nine-slot array from the view tree using viewIdMap. The second constructor casts those slots
 * into the superclass arguments, then clears the root's tag and registers this binding on the
 * root. The dirtyFlags field, guarded by the object's lock, is set by invalidateAll and cleared by
 * executeBindings, which writes no views.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarBinding2 extends ButtonBarBinding {

    /**
     * Null: the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.lanrorex.manage.R.id.clb, 1);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_text1, 2);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_text, 3);
        viewIdMap.put(com.lanrorex.manage.R.id.tv_text2, 4);
        viewIdMap.put(com.lanrorex.manage.R.id.bnt_left, 5);
        viewIdMap.put(com.lanrorex.manage.R.id.bnt_right, 6);
        viewIdMap.put(com.lanrorex.manage.R.id.rl_top, 7);
        viewIdMap.put(com.lanrorex.manage.R.id.iv_back, 8);
    }

    public TitleBarBinding2(
            @Nullable final androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // Nine slots: the root at 0 plus the eight ids mapped at 1 to 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includedLayouts, viewIdMap));

    }


    /**
     * Argument order is the superclass's: buttons from slots 5 and 6, ConstraintLayouts from 1 and
     * 0, images from 8 and 7, and texts from 3, 2 and 4.
     */
    public TitleBarBinding2(
            final androidx.databinding.DataBindingComponent bindingComponent,
            final View root,
            Object[] bindings) {
        // The sixth argument is bindings[0], the root. The superclass stores it, and the line
        // after the call reads it back as rightContainer.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                );
        // root layout field is inherited from the superclass
        this.rightContainer.setTag(null);

        // This must follow the superclass call, because rightContainer is set there.
        setRootTag(root);
        // Runs last, so the first rebind is queued only after all view fields are set.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
