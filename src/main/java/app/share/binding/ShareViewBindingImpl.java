/*
 * Concrete binding for share_view. It maps the root ConstraintLayout and the share_qq button out
 * of the inflated view tree and keeps a dirty-flag word. The layout has no variables or
 * expressions, so a rebind only clears that flag.
 */
package app.share.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.sharelib.R;

public class ShareViewBindingImpl extends ShareViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all bits set; invalidateAll narrows it to bit 0x1, and executeBindings resets it to
   * 0.
   */
  public long pendingFlags = -1L;

  @NonNull
  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the share_qq view into slot 1 of the bindings array, which the second constructor casts
    // to Button.
    sViewsWithIds.put(R.id.share_qq, 1);
  }

  public ShareViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 2 slots: slot 0 is the root view and slot 1 is the share_qq button from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ShareViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is only needed to find the layout during mapping; it is cleared, and
    // setRootTag then stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Guarded by this object's lock because hasPendingBindings and executeBindings may read or
      // clear the flag from another thread.
      pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are bound, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag; nothing is written to views because the layout binds no
            // expressions.
            pendingFlags = 0;
        }
    }
}
