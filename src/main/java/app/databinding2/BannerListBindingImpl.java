/*
 * Binds a fixed layout with no variables whose root is a RelativeLayout. The constructor maps
 * thirteen id-tagged views plus the root into a 14-slot array and hands them, cast to their widget
 * types, to the HomeScrollBaseBinding constructor. Because nothing is observed, the only binding
 * state is mDirtyFlags: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class BannerListBindingImpl extends HomeScrollBaseBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is not listed because it holds the
    // root, and the highest slot, 13, fixes the array size of 14 used below. iv_top comes from
    // another module's R class; if two ids shared a value, the later put would overwrite the
    // earlier slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanrorex.manage.R.id.rl_top, 1);
    sViewsWithIds.put(com.lanrorex.manage.R.id.rl_title, 2);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_back, 3);
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.iv_top, 4);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_hint, 5);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_number, 6);
    sViewsWithIds.put(com.lanrorex.manage.R.id.nsv, 7);
    sViewsWithIds.put(com.lanrorex.manage.R.id.rv_list, 8);
    sViewsWithIds.put(com.lanrorex.manage.R.id.v_top_v2, 9);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_top2_img, 10);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_wx_chat, 11);
    sViewsWithIds.put(com.lanrorex.manage.R.id.badv, 12);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_bnt, 13);
  }

  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  public long mDirtyFlags = -1L;

  public BannerListBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public BannerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: the BannerAdv from slot 12
    // (badv) comes first, then slot 3 (iv_back). A cast that does not match the view actually in
    // the layout throws ClassCastException here.
    super(bindingComponent, root, 0, (BannerAdv) bindings[12], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[10], (NestedScrollView) bindings[7]
        , (RelativeLayout) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[8], (TextView) bindings[13]
        , (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11], (View) bindings[9]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing to 0 is all the work, since no expressions are bound; hasPendingBindings then reports
   * false until the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
