/*
 * Binds the twelve views declared by BannerListBinding2. A static id-to-slot table drives
 * ViewDataBinding.mapBindings, which collects the views into an array, and the second constructor
 * casts each slot to the field it belongs to. dirtyFlags starts with all bits set, becomes 1 in
 * invalidateAll and 0 once executeBindings runs. hasPendingBindings reports whether it is
 * non-zero. There are no variables or observed fields, so executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class BannerListLayoutBinding extends BannerListBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        // Slots 1 to 12 each take one view id, and slot 0 is left for the root layout, which is
        // why the array size passed below is 13. Each id must be distinct, since
        // SparseIntArray.put on an existing key replaces its earlier slot.
        idIndexes.put(R.id.rl_title, 1);
        idIndexes.put(R.id.iv_back, 2);
        idIndexes.put(R.id.tv1, 3);
        idIndexes.put(R.id.layout_isnot_vip, 4);
        idIndexes.put(R.id.tv2, 5);
        idIndexes.put(R.id.tv_to_vip, 6);
        idIndexes.put(R.id.layout_photo, 7);
        idIndexes.put(R.id.tv_photo_num, 8);
        idIndexes.put(R.id.layout_video, 9);
        idIndexes.put(R.id.tv_video_num, 10);
        idIndexes.put(R.id.recyclerView, 11);
        idIndexes.put(R.id.badv, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public BannerListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-entry array using these
        // indexes. A null includes means there are no included layouts to process.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, idIndexes));
    }
    public BannerListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the superclass parameter order, not slot order.
        // For example, R.id.badv maps to 12 above, so bindings[12] is cast to BannerAdv and passed
        // first as badv. If the layout holds a view of another type at a slot, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.shadow.view.BannerAdv) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root view so the
        // binding can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before requestRebind can lead to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because setVariable and onFieldChange track nothing
                // separately.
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
        // Returns true for every id without storing the value or requesting a rebind.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until invalidateAll
            // runs again.
            this.dirtyFlags = 0;
        }
    }
}
