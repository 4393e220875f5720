/*
 * Binds a layout rooted in a RelativeLayout that holds another RelativeLayout, an ImageView, a
 * NumLockPanel, two TextViews and a Button, passing them to PasswordKeypadBaseBinding. Slots come
 * from a 7-entry array filled by mapBindings from the ids below. The only state is mDirtyFlags,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrorex.manage.view.digitalpassword.NumLockPanel;

public class NumLockPasswordBindingImpl extends PasswordKeypadBaseBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanrorex.manage.R.id.rl_title, 1);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_back, 2);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_type, 3);
    sViewsWithIds.put(com.lanrorex.manage.R.id.num_lock, 4);
    sViewsWithIds.put(com.lanrorex.manage.R.id.tv_forget_password, 5);
    sViewsWithIds.put(com.lanrorex.manage.R.id.btn_next, 6);
  }

  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  public long mDirtyFlags = -1L;

  public NumLockPasswordBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public NumLockPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 6 (btn_next, a Button) goes first and slot 4 (num_lock) is cast to NumLockPanel. The
    // order is the base constructor's, so it must change together with that signature.
    super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[2], (NumLockPanel) bindings[4], (RelativeLayout) bindings[1]
        , (TextView) bindings[5], (TextView) bindings[3]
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
    // Returns true for every variableId and keeps nothing, since no variable is bound in
    // executeBindings.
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
