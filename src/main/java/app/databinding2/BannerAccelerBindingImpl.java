/*
 * Builds CleanBaseBinding2 for the acceleration screen. A 19-entry ID table sends each named view
 * to a fixed slot, mapBindings fills a 20-slot array from the inflated root, and the constructor
 * hands slots 1 to 19 to the base constructor in order while keeping slot 0 as rootLayout. No data
 * or observables are wired, so after construction it only tracks a dirty flag that executeBindings
 * clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * Binding for the phone acceleration layout. It binds no variables.
 */
public class BannerAccelerBindingImpl extends CleanBaseBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is both a slot in the bindings array and a position in the base
        // constructor's argument list. For example, R.id.badv takes slot 1 and is cast to
        // FullScreenBannerAdv, the first view argument. tv_title is looked up in the library
        // module's R class and the rest in the app's.
        sViewsWithIds.put(R.id.badv, 1);
        sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.img_tag, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.iv_bnt_bg, 6);
        sViewsWithIds.put(R.id.ll_clean, 7);
        sViewsWithIds.put(R.id.layout_clean_success, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.rl_clean, 10);
        sViewsWithIds.put(R.id.rl_clean_back, 11);
        sViewsWithIds.put(R.id.rl_df, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.skinlottieanimationview, 14);
        sViewsWithIds.put(R.id.tv_cache_size, 15);
        sViewsWithIds.put(R.id.tv_cache_unit, 16);
        sViewsWithIds.put(R.id.tv_number, 17);
        sViewsWithIds.put(R.id.tv_add, 18);
        sViewsWithIds.put(R.id.tv_text2, 19);
    }

    @NonNull
    public final View rootLayout;

    public long dirtyFlags = -1;

    public BannerAccelerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root at 0 and the nineteen IDs above. Adding a view means a new
        // ID entry, a larger count and a new cast in the constructor, all kept in the same order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public BannerAccelerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the declared view types. If a view of another type sits at an ID, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.shadow.view.FullScreenBannerAdv) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
        );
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
        // Schedules executeBindings rather than running it now, so the flag stays 1 until that
        // pass.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
