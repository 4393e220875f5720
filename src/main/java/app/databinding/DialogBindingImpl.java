/*
 * Builds a dialog layout's binding: it maps six child views by id into array slots, passes them to
 * DialogBinding and keeps the RelativeLayout root. It declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.bizlib.R;

public class DialogBindingImpl extends DialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags=-1;

  static {
        // Slot 1 uses tv_title from the com.lanrorex.bizlib resources while slots 2 to 6 use
        // com.lanrorex.manage ids; slot 0 is the root, so mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.lanrorex.manage.R.id.tv_msg, 2);
        sViewsWithIds.put(com.lanrorex.manage.R.id.v_line, 3);
        sViewsWithIds.put(com.lanrorex.manage.R.id.tv_left, 4);
        sViewsWithIds.put(com.lanrorex.manage.R.id.v_line2, 5);
        sViewsWithIds.put(com.lanrorex.manage.R.id.tv_right, 6);
  }

  public DialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public DialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes slots 4, 2, 6, 1, 3, 5 in DialogBinding's parameter order.
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (View) bindings[3], (View) bindings[5]
        );
    // With this id map, the four TextView arguments are tv_left, tv_msg, tv_right and tv_title,
    // and the two View arguments are v_line and v_line2.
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
   * Writes to no view; it only marks the binding clean so hasPendingBindings returns false until
   * the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
  }
}
