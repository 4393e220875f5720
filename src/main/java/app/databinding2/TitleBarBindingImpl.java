/*
 * Binds a RelativeLayout root with an ImageView and two TextViews, passing them to
 * ImageTextBinding from a 4-slot array built by mapBindings. With no variables, it only tracks
 * through mDirtyFlags whether a rebind is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBarBindingImpl extends ImageTextBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_title resolves through a different module's R class than the other two ids; each id maps
    // to a distinct slot from 1 to 3, with 0 left for the root.
    sViewsWithIds.put(com.lanrorex.bizlib.R.id.tv_title, 1);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_back, 2);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_bnt, 3);
  }

  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  public long mDirtyFlags = -1L;

  public TitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 (iv_back) is passed first, then slot 3 (tv_bnt) before slot 1 (tv_title), following
    // the base constructor's parameter order.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag removes the marker mapBindings used to find it; setRootTag then
    // records this binding on the root view.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
