/*
 * Holds a web view, its container and an error view for one layout, and offers static factories
 * that inflate that layout into a new binding. inflate passes the library's default component to
 * inflateWithComponent. That method gives the layout resource to inflateInternal with no parent
 * and no attaching, so the caller must add the returned root to a view tree itself.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.h5.AppH5WebView;
import com.lanrorex.manage.view.PageErrorView;

public abstract class AdWebBinding extends ViewDataBinding {

  @NonNull
  public final AppH5WebView webView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final PageErrorView errorView;

  public AdWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppH5WebView webView, RelativeLayout containerLayout, PageErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.containerLayout = containerLayout;
    this.errorView = errorView;
  }

  @NonNull
  public static AdWebBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil was given globally, and it may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdWebBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root comes back detached and without layout
    // params from any parent.
    return ViewDataBinding.<AdWebBinding>inflateInternal(inflater, R.layout.fragment_consulting, null, false, component);
  }
}
