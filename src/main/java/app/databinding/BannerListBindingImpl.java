/*
 * Binds a banner list layout of eleven views. The static table tells mapBindings which array slot
 * each view with an id fills. The constructor casts those slots into the typed view fields that
 * BaseBannerBinding takes and keeps slot 0 as the root LinearLayout. One dirty flag records
 * whether a rebind is pending; no variables or observable fields are bound, so running the
 * bindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;

public class BannerListBindingImpl extends BaseBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so the ten ids
        // fill slots 1 to 10 and the array size passed to mapBindings is 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        // This id comes from the bizlib module's R class, not this module's. If no view in the
        // inflated layout carries it, slot 4 stays null.
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.layout_trip, 7);
        sViewsWithIds.put(R.id.img_close, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.badv, 10);
    }

    /**
     * Starts with every bit set (-1), so a binding counts as pending from creation. invalidateAll
     * lowers it to 1 and executeBindings to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public BannerListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BannerListBindingImpl(DataBindingComponent bindingComponent,
                                  View root, Object[] bindings) {
        // Slots follow the table: R.id.badv maps to 10, so bindings[10] becomes the BannerAdv, and
        // rv_list maps to 9 for the RecyclerView. The 0 is the number of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (BannerAdv) bindings[10]
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root view.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The instance lock guards dirtyFlags, because invalidateAll may write it from another
        // thread.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for any variable id without storing obj, so no variable ever reaches a
        // view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed (local field count 0), so there is never a change to react to.
        return false;
    }

}
