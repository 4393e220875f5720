/*
 * Extends ViewDataBinding directly and keeps its own final fields for the root, a title bar and a
 * RecyclerView. These are taken from a 3-slot array that mapBindings fills by id. Nothing is bound
 * from data, so executeBindings only clears the dirty flag raised by invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.R;

/**
 * Binding for the skin peeler page: its title bar and the list of skins.
 */
public class UuBannerBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_bar goes to slot 1 and recycler to slot 2, and the constructor reads those slots
        // directly.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    public final View rootLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final RecyclerView recycler;

    /**
     * Nonzero from the start, so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public UuBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is two ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public UuBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (View) bindings[0];
        // These casts throw ClassCastException if the layout's views are of other types.
        this.titleBar = (TitleBar) bindings[1];
        this.recycler = (RecyclerView) bindings[2];
        // The root tag is cleared so that setRootTag can link this binding to the root view.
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
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to update, so the rebind only resets the flag.
            dirtyFlags = 0;
        }
    }
}
