/*
 * Binds a layout rooted at a LinearLayout to the three views that ImageTitleBaseBinding holds, and
 * carries no variables or expressions. mapBindings fills four slots: the root at 0, then img_bg,
 * tv_title and bt at 1 to 3. The array constructor casts those slots into the base class and tags
 * the root, then marks everything dirty so a rebind is scheduled. That rebind only clears
 * dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ImageTitleBinding extends ImageTitleBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // tv_title comes from a different R class than img_bg and bt. All three must resolve for
        // the table to build.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_bg, 1);
        viewIds.put(com.lanrorex.bizlib.R.id.tv_title, 2);
        viewIds.put(R.id.bt, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ImageTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three ids, so an added id needs both a new viewIds entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public ImageTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is bt, imgBg, tvTitle, which is slots 3, 1 and 2. Reordering the casts would hand
        // the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // setRootTag replaces the cleared layout tag with a reference to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the lone flag. Setting it makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // The lock matches the one in invalidateAll, so a flag set concurrently is either cleared
        // here or survives for the next pass.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
