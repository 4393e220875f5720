/*
 * Binds a page layout with a LinearLayout root to the sixteen views that TopBannerPageBinding
 * exposes, and declares no variables or expressions. The static table assigns each view ID a slot,
 * mapBindings fills a 17-slot array from the root, and the second constructor casts the slots into
 * the superclass parameters. A dirty flag guarded by the instance lock tracks whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class TopBannerPageBindingImpl extends TopBannerPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so no nested bindings are created.
    sIncludes = null;
    // Slots 1 to 16 are used; slot 0 is the root, which gives 17 in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_topw, 1);
    sViewsWithIds.put(R.id.rl_top, 2);
    // Three of the IDs come from the bizlib R class but are mapped like the others.
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 3);
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 4);
    sViewsWithIds.put(R.id.ll_text, 5);
    sViewsWithIds.put(R.id.tv_current, 6);
    sViewsWithIds.put(R.id.tv_current_bottom, 7);
    sViewsWithIds.put(R.id.iv_ac_top, 8);
    sViewsWithIds.put(R.id.iv_top_bg, 9);
    sViewsWithIds.put(R.id.ns, 10);
    sViewsWithIds.put(R.id.ubv, 11);
    sViewsWithIds.put(R.id.fl_list, 12);
    sViewsWithIds.put(R.id.rl_title, 13);
    sViewsWithIds.put(R.id.iv_back, 14);
    sViewsWithIds.put(R.id.count_down_view, 15);
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 16);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit stays set until the constructor's invalidateAll sets the flag to 0x1.
   */
  public long dirtyFlags = -1;

  public TopBannerPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the root slot plus the 16 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public TopBannerPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order: the first argument is slot 15, the
    // count_down_view view, cast to CountTimeWidget.
    super(bindingComponent, root, 0
        , (com.lanrorex.basebiz.view.CountTimeWidget) bindings[15]
        , (com.lanrorex.manage.view.FunButListView) bindings[12]
        , (skin.support.widget.SkinCompatImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[4]
        , (skin.support.widget.SkinCompatImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (com.lanrorex.manage.view.uubanner.UUBannerBntView) bindings[11]
        );
    // The root sits in slot 0 without a table entry; its tag is cleared after mapping.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Requested outside the lock, once the flag is set.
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
    // Returns true for any ID and ignores the value, because no variables exist.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change can dirty the binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; nothing else is bound.
      this.dirtyFlags = 0;
    }
  }
}
