/*
 * Binds a layout rooted at a RelativeLayout to the seven views of VideoDetailBaseBinding and
 * defines no variables or expressions. The two-argument constructor gets eight slots from
 * mapBindings: the root at 0 and the viewIds entries at 1 to 7. The other constructor casts them
 * into the base class, tags the root and marks the binding dirty. Its rebind does nothing but
 * clear dirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class VideoDetailBinding extends VideoDetailBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slots run in layout order, from the title bar at 1 to img_video_details at 7. tv_title
        // comes from a different R class.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_title, 1);
        viewIds.put(R.id.iv_back, 2);
        viewIds.put(com.lanrorex.bizlib.R.id.tv_title, 3);
        viewIds.put(R.id.tv_unprotected, 4);
        viewIds.put(R.id.img_pic_details, 5);
        viewIds.put(R.id.layout_video_details, 6);
        viewIds.put(R.id.img_video_details, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public VideoDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one slot for the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in base order. Slot 5 (img_pic_details) is passed first and slot 7 second, so
        // two ImageViews could be swapped here without any error at runtime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is cleared so that setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag 0x1 is enough for hasPendingBindings to report true.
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
        // Nothing is bound to the views, so clearing the flags completes the pass.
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
