/*
 * Typed view references for the share_dialog_simple layout: a cancel button and the WeChat rows
 * inside a bottom container. The inflate helpers go through ViewDataBinding.inflateInternal, which
 * resolves the layout through the registered mapper to ShareDialogSimpleBindingImpl. The Impl
 * fills these final fields once, in its constructor.
 */
package share.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.sharelib.R;

public abstract class ShareDialogSimpleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout weixinFriendGroupLay;

  @NonNull
  public final LinearLayout weixinLay;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 0 because the layout has no
   * variables.
   */
  public ShareDialogSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomContainer, TextView cancelBtn, ConstraintLayout root,
      LinearLayout weixinFriendGroupLay, LinearLayout weixinLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.cancelBtn = cancelBtn;
    this.root = root;
    this.weixinFriendGroupLay = weixinFriendGroupLay;
    this.weixinLay = weixinLay;
  }

  @NonNull
  public static ShareDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to its own hierarchy.
    return ViewDataBinding.<ShareDialogSimpleBinding>inflateInternal(inflater, R.layout.share_dialog_simple, null, false, component);
  }
}
