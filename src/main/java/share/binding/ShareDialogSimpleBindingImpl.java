/*
 * Builds the share_dialog_simple binding by finding its views once and caching them. mapBindings
 * walks the inflated tree and puts each view into an array slot chosen by sViewsWithIds, with the
 * root in slot 0. The second constructor casts those slots into the parent's fields. The layout
 * declares no variables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package share.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.sharelib.R;

public class ShareDialogSimpleBindingImpl extends ShareDialogSimpleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers fix array positions. For example, R.id.cancel_btn goes to bindings[4], which
    // the constructor casts to TextView for cancelBtn.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_container, 1);
    sViewsWithIds.put(R.id.weixin_lay, 2);
    sViewsWithIds.put(R.id.weixin_friend_group_lay, 3);
    sViewsWithIds.put(R.id.cancel_btn, 4);
  }

  public ShareDialogSimpleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size: the root plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ShareDialogSimpleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      );
    // Clears the layout tag on the root; setRootTag then stores this binding on the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks that bindings must run; with no variables there are no other bits.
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
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
