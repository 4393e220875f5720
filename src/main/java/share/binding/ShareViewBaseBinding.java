/*
 * Abstract binding for the share_view layout that exposes its QQ button; ShareViewBindingImpl
 * supplies the button from its mapped views.
 */
package share.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShareViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button shareQq;

  public ShareViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button shareQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQq = shareQq;
  }

}
