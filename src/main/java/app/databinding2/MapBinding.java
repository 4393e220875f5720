/*
 * Connects a layout containing an AMap MapView to MapViewBinding. Six ids take slots 1 to 6, and
 * mapBindings fills a seven-entry array. The constructor casts each slot into the superclass and
 * keeps the ConstraintLayout root in its own rootLayout field. It then tags the root and requests
 * a first rebind. dirtyFlags only records whether that rebind is still pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrorex.manage.R;

public class MapBinding extends MapViewBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();
    static {
        idIndexes.put(R.id.map_view, 1);
        idIndexes.put(R.id.rl_title, 2);
        idIndexes.put(R.id.iv_back, 3);
        idIndexes.put(R.id.tv_start, 4);
        idIndexes.put(R.id.tv_end, 5);
        idIndexes.put(R.id.bnt_show_trace, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // runtime dirty flags
    public long dirtyFlags = -1L;
    public MapBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, idIndexes));
    }
    public MapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows MapViewBinding's parameters, reading slots 6, 3, 1, 2, 5, 4. Slot 6
        // (R.id.bnt_show_trace) is cast to TextView. Slot 1 must be a com.amap.api.maps.MapView,
        // or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // MapViewBinding declares no root field, so the root is stored only here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Accepts any id and keeps nothing, so the result never signals an unknown variable.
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
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            this.dirtyFlags = 0;
        }
    }
}
