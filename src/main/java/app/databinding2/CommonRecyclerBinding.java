/*
 * Holds a recycler list inside a pull-to-refresh layout, together with its header, its footer and
 * a loading view, and inflates the common_recycler layout into it. inflate passes the default
 * binding component to inflateWithComponent. That method has ViewDataBinding inflate the layout
 * and build the binding registered for it, then casts the result.
 */
package app.databinding2;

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
	public final RecyclerView recyclerView;

	@NonNull
	public final com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter;

	@NonNull
	public final com.lanrorex.baselib.view.refresh.CommonHeader refreshHeader;

	@NonNull
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

	public CommonRecyclerBinding(Object bindingComponent, View root, int localFieldCount
			, LoadingView loadingView
			, RecyclerView recyclerView
			, com.scwang.smart.refresh.footer.ClassicsFooter refreshFooter
			, com.lanrorex.baselib.view.refresh.CommonHeader refreshHeader
			, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
		super(bindingComponent, root, localFieldCount);

		this.loadingView = loadingView;
		this.recyclerView = recyclerView;
		this.refreshFooter = refreshFooter;
		this.refreshHeader = refreshHeader;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static CommonRecyclerBinding inflate(@NonNull LayoutInflater inflater){
		// getDefaultComponent returns whatever was set as the default component, which is null
		// unless one was set.
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/** @deprecated */
	@Deprecated
	@NonNull
	public static CommonRecyclerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent){
		// Inflates with no parent and without attaching, so the root's layout_* attributes are not
		// applied and the caller must add the root to a container itself. The cast throws
		// ClassCastException if the layout's binding is not a CommonRecyclerBinding.
		return ((CommonRecyclerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_recycler, null, false, bindingComponent));
	}

}
