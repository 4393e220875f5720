/*
 * Abstract data-binding base holding a web view, an error page view and a title bar. Each view is
 * passed in by a subclass and kept in a final public field. The class declares no variables and no
 * binding logic.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.biz.h5.AppH5WebView;
import com.lanrorex.manage.view.PageErrorView;

public abstract class WebBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppH5WebView webView;

  @NonNull
  public final PageErrorView errorView;

  @NonNull
  public final TitleBar titleBar;

  public WebBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppH5WebView webView, PageErrorView errorView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.errorView = errorView;
    this.titleBar = titleBar;
  }
}
