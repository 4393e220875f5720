/*
 * Finds the title bar, refresh layout, list and loading view by id, passes them to
 * TitleListBinding and keeps the ConstraintLayout root. Having no variables, it treats binding as
 * a dirty flag that the constructor sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.R;
import com.lanrorex.manage.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TitleListBindingImpl extends TitleListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags=-1;

  static {
    // Ids fill slots 1 to 4; slot 0 is the root, so the array from mapBindings has 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.recycler, 3);
    sViewsWithIds.put(R.id.loading_view, 4);
  }

  public TitleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public TitleListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The super call reads the slots backwards: loadingView is bindings[4], recycler bindings[3],
    // refreshLayout bindings[2] and titleBar bindings[1].
    super(bindingComponent, root, 0, (LoadingView) bindings[4], (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2], (TitleBar) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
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

  /**
   * Reports true from construction until the first executeBindings, since the constructor's
   * invalidateAll sets the flag to 1.
   */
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

  /**
   * Accepts any variable id by returning true and keeps nothing.
   */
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
