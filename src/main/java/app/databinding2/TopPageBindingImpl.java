/*
 * Binds a page layout with a LinearLayout root to the seventeen views that TopPageBinding exposes,
 * with no variables or expressions. The static table assigns each view ID a slot, mapBindings
 * fills an 18-slot array from the root, and the second constructor casts the slots into the
 * superclass parameters. A dirty flag guarded by the instance lock records a pending rebind:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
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

public class TopPageBindingImpl extends TopPageBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so no nested bindings are created.
    sIncludes = null;
    // Slots 1 to 17 are assigned without gaps; slot 0 is the root, which gives 18 in all.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_topw, 1);
    sViewsWithIds.put(R.id.iv_ac_top, 2);
    sViewsWithIds.put(R.id.iv_top_bg, 3);
    sViewsWithIds.put(R.id.ns, 4);
    sViewsWithIds.put(R.id.ll_clean, 5);
    sViewsWithIds.put(R.id.img_tag, 6);
    sViewsWithIds.put(R.id.fl_list, 7);
    sViewsWithIds.put(R.id.rl_top, 8);
    sViewsWithIds.put(R.id.rl_title, 9);
    sViewsWithIds.put(R.id.iv_back, 10);
    sViewsWithIds.put(R.id.count_down_view, 11);
    // This ID and the next two come from the bizlib R class but are mapped like the others.
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 12);
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.ll_top, 13);
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 14);
    sViewsWithIds.put(R.id.ll_text, 15);
    sViewsWithIds.put(R.id.tv_current, 16);
    sViewsWithIds.put(R.id.tv_current_bottom, 17);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits set at first; the constructor's invalidateAll narrows the flag to 0x1.
   */
  public long dirtyFlags = -1;

  public TopPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the root slot plus the 17 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  public TopPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: the first argument is slot
    // 11, the count_down_view view as a CountTimeWidget.
    super(bindingComponent, root, 0
        , (com.lanrorex.basebiz.view.CountTimeWidget) bindings[11]
        , (com.lanrorex.manage.view.FunButListView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (skin.support.widget.SkinCompatImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (com.lanrorex.manage.skin.SkinLottieAnimationView) bindings[14]
        , (skin.support.widget.SkinCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        );
    // The root is slot 0, with no table entry; its tag is cleared once mapping is done.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind comes only after all fields are set.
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
    // Accepts any ID and ignores the value, as the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so changes never dirty the binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there is nothing to bind.
      this.dirtyFlags = 0;
    }
  }
}
