/*
 * Binds a ConstraintLayout-rooted page that includes the common_recycler layout: the included
 * binding fills slot 1, three id-tagged views fill slots 2 to 4, and all are handed to
 * HeaderContainerBinding. Every binding call is forwarded to the include as well (invalidation,
 * the pending check, the lifecycle owner and execution), so the outer and inner bindings stay in
 * step.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RecyclerPageBindingImpl extends HeaderContainerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    String[] incLayouts = {"common_recycler"};
    int[] incIds = {1};
    int[] incLayouts_ids = {com.lanrorex.manage.R.layout.common_recycler};
    // Registers that the root in slot 0 contains one include, tagged common_recycler, whose
    // binding goes into slot 1; the IncludedLayouts size of 5 matches the bindings array.
    sIncludes.setIncludes(0, incLayouts, incIds, incLayouts_ids);

    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lanrorex.manage.R.id.rl_top, 2);
    sViewsWithIds.put(com.lanrorex.manage.R.id.rl_title, 3);
    sViewsWithIds.put(com.lanrorex.manage.R.id.iv_back, 4);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public RecyclerPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public RecyclerPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the included binding, which onFieldChange
    // routes to onChangeHeader.
    super(bindingComponent, root, 1
        , (CommonRecyclerBinding) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a change of the include. For example,
        // invalidateAll gives 0x2, a later header change ORs in 0x1 for 0x3, and executeBindings
        // resets both to 0.
        mDirtyFlags = 0x2L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((CommonRecyclerBinding) object, fieldId);
    }
    return false;
  }

  // Field id 0 means the whole included binding changed
  public final boolean onChangeHeader(CommonRecyclerBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Own flags are cleared first, then the include's pending bindings run too, so one pass covers
    // both.
    executeBindingsOn(header);
  }
}
