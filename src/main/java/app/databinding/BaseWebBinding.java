/*
 * Abstract ViewDataBinding holding an AppH5WebView, a TitleBar, a LinearLayout and a TextView in
 * public final fields. Its constructor initializes ViewDataBinding first, then assigns each view
 * once. WebBinding casts the views out of a mapped layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.biz.h5.AppH5WebView;

public abstract class BaseWebBinding extends ViewDataBinding {
  @NonNull
  public final AppH5WebView h5Webview;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TitleBar webTitleBar;

  public BaseWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppH5WebView h5Webview, LinearLayout llEmpty, TextView tvReset, TitleBar webTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.h5Webview = h5Webview;
    this.llEmpty = llEmpty;
    this.tvReset = tvReset;
    this.webTitleBar = webTitleBar;
  }
}
