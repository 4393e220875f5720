/*
 * Builds the bonus layout binding. Six view ids map to array slots 1 to 6, and mapBindings fills a
 * seven-slot array from the inflated tree. The constructor hands those views to BonusBinding2 in
 * its parameter order and keeps slot 0 as the root ConstraintLayout. One dirty flag, guarded by
 * the instance lock, records whether a rebind is pending; nothing is bound, so a rebind only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class BonusBindingImpl extends BonusBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The numbers are positions in the bindings array. Slot 0 is left for the root, so six ids
        // need an array of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.model_iv, 2);
        sViewsWithIds.put(R.id.bonus_tv, 3);
        sViewsWithIds.put(R.id.get_bonus_btn, 4);
        sViewsWithIds.put(R.id.get_bonus_double_btn, 5);
        sViewsWithIds.put(R.id.right_btn, 6);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public BonusBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public BonusBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Arguments follow BonusBinding2's parameter order, not slot order. bonus_tv sits in slot
        // 3 but is passed first as bonusTv, and title_tv in slot 1 is passed last as titleTv.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                );

        this.rootLayout = (ConstraintLayout ) bindings[0];
        // Removes the binding tag that mapBindings used to recognise the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requests an executeBindings pass, which here only resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts any variable id and ignores obj.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields were registered, so this always reports no change.
        return false;
    }

}
