/*
 * Binds a map-and-search screen rooted in a ConstraintLayout. mapBindings gathers eleven id-tagged
 * views, among them a MapView and a RecyclerView, into a twelve-slot array, and the array
 * constructor casts them into the superclass fields. The binding keeps no variables and watches no
 * fields. Its only state is a dirty-flag word that invalidateAll sets and executeBindings clears,
 * which is what hasPendingBindings reports.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class ActivityMapSelectLocationBinding extends MapSearchBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Ids take slots 1 to 11 in the order listed, with slot 0 kept for the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.rl_top, 1);
        viewsWithIds.put(R.id.rl_title, 2);
        viewsWithIds.put(R.id.iv_back, 3);
        viewsWithIds.put(R.id.tv_city, 4);
        viewsWithIds.put(R.id.rl_line, 5);
        viewsWithIds.put(R.id.et_search, 6);
        viewsWithIds.put(R.id.tv_right, 7);
        viewsWithIds.put(R.id.map_view, 8);
        viewsWithIds.put(R.id.rl_bom, 9);
        viewsWithIds.put(R.id.tv_bnt_add, 10);
        viewsWithIds.put(R.id.rv_list, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMapSelectLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the root plus the eleven ids. A smaller count would leave no room for the
        // highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public ActivityMapSelectLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order decides which slot goes where. For example, the
        // RecyclerView comes from slot 11 and the MapView from slot 8. A view of an unexpected
        // type fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Leaves exactly one pending pass once construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Held under the lock because a plain long write is not guaranteed atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any flag bit is set. The field starts as all ones, before the
            // constructor sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass has no expressions to evaluate and only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
