/*
 * Finds the date row's two text views by id, hands them to DateItemBinding and keeps the
 * ConstraintLayout root; with no variables, binding work is only setting and clearing a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public class DateItemBindingImpl extends DateItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags=-1;

  static {
        // num_tv takes slot 1 and date_tv slot 2, with slot 0 kept for the root, giving the array
        // size of 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num_tv, 1);
        sViewsWithIds.put(R.id.date_tv, 2);
  }

  public DateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public DateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is reversed against the id map: dateTv receives bindings[2], the date_tv view, and
    // numTv receives bindings[1], the num_tv view.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once mapBindings is done with it; setRootTag then records this binding
    // on the root.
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

  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
  }
}
