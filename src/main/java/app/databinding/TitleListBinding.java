/*
 * Holds final references to a screen's TitleBar, a SmartRefreshLayout, a RecyclerView and a
 * LoadingView, set once from a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.view.LoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TitleListBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the field names alphabetically, loadingView, recycler, refreshLayout,
   * titleBar, and subclasses must pass views in that order.
   */
  public TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
