/*
 * Builds AppResidualHintDialogBinding from an inflated dialog root. The ID table sends
 * close_button, confirm_text and message_text to slots 1 to 3, mapBindings fills a four-slot
 * array, and the constructor casts the slots into the base fields. The dirty flag cycle runs with
 * nothing to bind and ends when executeBindings resets dirtyFlags to 0.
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
 * Binding for the residual file hint dialog. It binds no variables.
 */
public class AppResidualHintDialogBinding2 extends AppResidualHintDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.confirm_text, 2);
        sViewsWithIds.put(R.id.message_text, 3);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public AppResidualHintDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AppResidualHintDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two TextView slots, 2 and 3, go to confirmText and messageText in that order.
        // Swapping them would still compile.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (View) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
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
