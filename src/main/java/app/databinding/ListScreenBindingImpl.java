/*
 * Locates six views by id, passes them to ListScreenBinding and keeps the RelativeLayout root,
 * then schedules its first rebind. With no variables, the rebind cycle consists of setting
 * mDirtyFlags to 1 and clearing it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;

public class ListScreenBindingImpl extends ListScreenBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags=-1;

  static {
    // inc_emty fills slot 1 and becomes incEmpty; tv_title is taken from com.lanrorex.bizlib
    // resources while the rest use com.lanrorex.manage. Slot 0 is the root, so mapBindings gets 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inc_emty, 1);
    sViewsWithIds.put(R.id.rl_title, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_del, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
  }

  public ListScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ListScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: rvList receives bindings[6] (rv_list), tvDel bindings[5], tvTitle bindings[4],
    // ivBack bindings[3] and rlTitle bindings[2], so the order differs from the id map.
    super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[2], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  /**
   * Writes no view; resetting the flag makes hasPendingBindings return false until invalidateAll
   * runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
  }
}
