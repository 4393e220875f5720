/*
 * Binds a four-view layout to PageErrorBaseBinding: an image, two texts and the LinearLayout root
 * in slot 0. Three ids take slots 1 to 3, and mapBindings fills a four-entry array. The
 * constructor casts the slots, clears the tag of the inherited errorContainer view, registers the
 * binding on the root and requests a first rebind. dirtyFlags records only whether that rebind has
 * run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class ResetBinding extends PageErrorBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.img_bg, 1);
        // tv_title comes from the com.lanrorex.bizlib resource class, and its value must not equal
        // either other key in this table.
        idIndexes.put(com.lanrorex.bizlib.R.id.tv_title, 2);
        idIndexes.put(R.id.tv_reset, 3);
    }
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public ResetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, idIndexes));
    }
    public ResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 0, 3, 2, and slot 0 is the LinearLayout root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // errorContainer is assigned by the superclass, so this call must come after super.
        this.errorContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
