/*
 * Holds typed references to a list screen's views: a loading view, a RecyclerView inside a
 * SmartRefreshLayout, and a title bar. It is abstract, so a subclass passes the views to the
 * constructor, which stores them in final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshBaseBinding extends ViewDataBinding {

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  public RefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its observer
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
