/*
 * Finds the animation layout's views by id, passes them up to AnimLayoutBinding and keeps the root
 * RelativeLayout. It has no bound variables, so its rebind cycle only moves a dirty flag:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.skin.SkinLottieAnimationView;

public class AnimLayoutBindingImpl extends AnimLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll; any nonzero value counts as a
   * pending rebind.
   */
  public long mDirtyFlags=-1;

  static {
    // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, which is
    // why the array size is 5 for four ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.animationview, 1);
    sViewsWithIds.put(R.id.layout_top, 2);
    sViewsWithIds.put(R.id.tv_app_num, 3);
    sViewsWithIds.put(R.id.tv_tag, 4);
  }

  public AnimLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AnimLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (SkinLottieAnimationView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4]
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
        // Returns true for any id without storing the value.
        return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0L;
    }
  }
}
