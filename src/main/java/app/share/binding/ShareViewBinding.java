/*
 * Data-binding base class for the share_view layout. It exposes the layout's Button and has static
 * inflate methods that pass R.layout.share_view to ViewDataBinding.inflateInternal, which asks the
 * registered mappers, such as ShareDataBinderMapper, for the concrete ShareViewBindingImpl.
 */
package app.share.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.sharelib.R;

public abstract class ShareViewBinding extends ViewDataBinding {
  @NonNull
  public final Button shareQqButton;

  public ShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button shareQqButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQqButton = shareQqButton;
  }

  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the process-wide default component from DataBindingUtil, so callers that have no
    // component of their own can use this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast comes from the type argument; the concrete object is whatever mapper handles
    // share_view.
    return ViewDataBinding.<ShareViewBinding>inflateInternal(inflater, R.layout.share_view, parent, attachToParent, component);
  }
}
