/*
 * Exposes the views of a shared refresh-and-list layout: a SmartRefreshLayout with its
 * CommonHeader and ClassicsFooter, a RecyclerView and a LoadingView. Both inflate overloads reach
 * inflateInternal with common_recycler, always with no parent and unattached, so the caller must
 * add the returned root to a container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.baselib.view.refresh.CommonHeader;
import com.lanrorex.manage.R;
import com.lanrorex.manage.view.LoadingView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommonRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final CommonHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public CommonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView, RecyclerView recycler, ClassicsFooter refreshFooter,
      CommonHeader refreshHeader, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recycler = recycler;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_width and layout_height set on the layout's root are not
    // applied at inflation. The container the caller adds the view to decides them.
    return ViewDataBinding.<CommonRecyclerBinding>inflateInternal(inflater, R.layout.common_recycler, null, false, component);
  }
}
