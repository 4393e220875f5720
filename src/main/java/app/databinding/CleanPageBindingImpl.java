/*
 * Builds the phone cooling result page binding from an inflated view tree. The short constructor
 * maps views with known ids into a twelve-slot array, and the long one casts slots 1 to 11 in
 * order into the inherited fields, keeps slot 0 as rootLayout and marks the binding dirty. No
 * variables or observed fields exist, so executeBindings only clears dirtyFlags and
 * hasPendingBindings reports whether it has run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the phone cooling result page. It binds no variables.
 */
public class CleanPageBindingImpl extends CleanPageBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers fix the cast order in the constructor. Slot 3 holds the view with id iv_top
        // and becomes ivTopLottie, and slot 11 holds fl_list and becomes rvList, so the views
        // under those ids must have the casted types or construction throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        // Two keys use ids from another package's resource class; a duplicate id among the keys
        // would overwrite the earlier slot.
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 3);
        sViewsWithIds.put(R.id.layout_keep_cooling_down, 4);
        sViewsWithIds.put(R.id.ll_clean, 5);
        sViewsWithIds.put(R.id.ll_text, 6);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 7);
        sViewsWithIds.put(R.id.ns, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.rl_topw, 10);
        sViewsWithIds.put(R.id.fl_list, 11);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public CleanPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the array size: eleven mapped slots plus slot 0 for the root. Adding an id
        // needs a new slot here, a larger size and a matching constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CleanPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (com.lanrorex.manage.view.FunButListView) bindings[11]
        );
        // Slot 0 is the root view that the mapping found. Its tag is cleared, and setRootTag then
        // stores this binding on root so the binding can be found from the view.
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Accepts any id and value without storing it, so every call returns true and changes
        // nothing.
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
