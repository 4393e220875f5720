/*
 * Finds five child views by id, hands them to ItemBaseBinding and keeps the RelativeLayout root.
 * It declares no variables: onFieldChange reports no change, setVariable accepts anything, and a
 * rebind only clears mDirtyFlags.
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

import com.lanrorex.bizlib.R;

public class ItemBaseBindingImpl extends ItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags=-1;

  static {
    // tv_title comes from com.lanrorex.bizlib resources, the other four ids from
    // com.lanrorex.manage; slot 0 is the root, hence 6 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_to, 2);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_hint, 3);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_head, 4);
    sViewsWithIds.put(com.lanrorex.manage.R.id.v_line, 5);
  }

  public ItemBaseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemBaseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to match the parameter list: ivHead is bindings[4] (iv_head),
    // ivTo bindings[2], tvHint bindings[3], tvTitle bindings[1] and vLine bindings[5].
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, once every field is set, so the first rebind sees a fully built binding and
    // hasPendingBindings reports true until it runs.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
  }
}
