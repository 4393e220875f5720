/*
 * Builds the cache clean complete page binding from an inflated view tree. The short constructor
 * maps twelve ids into a thirteen-slot array, and the long one casts slots 1 to 12 in order into
 * the inherited fields, keeps slot 0 as rootLayout and marks the binding dirty. Afterwards only
 * dirtyFlags changes: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets
 * it back to 0.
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
 * Binding for the cache clean complete page. It binds no variables.
 */
public class HomePageBinding extends HomePageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches the position of the cast in the constructor; for example slot 7
        // (lottie_anim) must be the animation view type and slot 9 (scroll_view) a
        // NestedScrollView, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_bottom, 2);
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.layout_summary, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.layout_top, 6);
        sViewsWithIds.put(R.id.lottie_anim, 7);
        sViewsWithIds.put(R.id.recommend_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.tv_cleaned_size, 10);
        sViewsWithIds.put(R.id.tv_history_cleaned, 11);
        sViewsWithIds.put(R.id.tv_today_cleaned, 12);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public HomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[7]
                , (com.lanrorex.manage.view.FunButListView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // Slot 0 is the root the mapping found; its tag is cleared, and setRootTag then stores
        // this binding on root so it can be looked up from the view.
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Requests a rebind after setting the flag; the flag change happens under the lock first,
        // so a rebind running on another thread sees it.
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
        // Nothing is bound, so clearing the flag is the whole rebind and makes hasPendingBindings
        // return false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
