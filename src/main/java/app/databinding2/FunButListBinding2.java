/*
 * Holds the views of a function-button list layout and inflates layout fl_fun_but_list_m into it.
 * The views are a banner, two icons, a title row, a footer, the list itself and two text views.
 * inflate forwards its arguments, plus the default binding component, to inflateWithComponent.
 * That method has ViewDataBinding inflate the layout and build the binding registered for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.R;

public abstract class FunButListBinding2 extends ViewDataBinding {

	@NonNull
	public final BannerAdv badv;

	@NonNull
	public final ImageView imgIcon1;

	@NonNull
	public final ImageView imgIcon2;

	@NonNull
	public final LinearLayout llMain;

	@NonNull
	public final RelativeLayout llTitle;

	@NonNull
	public final RelativeLayout rlFoot;

	@NonNull
	public final RecyclerView rvList;

	@NonNull
	public final TextView tvDesc;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Parameters follow the field order. The RelativeLayout pair llTitle and rlFoot, and the
	 * TextView pair tvDesc and tvTitle, can each be swapped without a compile error, so callers
	 * must keep this order.
	 */
	public FunButListBinding2(Object bindingComponent, View root, int localFieldCount
			, BannerAdv badv
			, ImageView imgIcon1
			, ImageView imgIcon2
			, LinearLayout llMain
			, RelativeLayout llTitle
			, RelativeLayout rlFoot
			, RecyclerView rvList
			, TextView tvDesc
			, TextView tvTitle)
	{
		super(bindingComponent, root, localFieldCount);

		this.badv = badv;
		this.imgIcon1 = imgIcon1;
		this.imgIcon2 = imgIcon2;
		this.llMain = llMain;
		this.llTitle = llTitle;
		this.rlFoot = rlFoot;
		this.rvList = rvList;
		this.tvDesc = tvDesc;
		this.tvTitle = tvTitle;
	}

	@NonNull
	public static FunButListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent){
		return inflateWithComponent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	/** @deprecated */
	@Deprecated
	@NonNull
	public static FunButListBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent){
		// A non-null viewGroup supplies layout parameters for the root even when attachToParent is
		// false. The cast throws ClassCastException if the layout is bound to another class.
		return ((FunButListBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.fl_fun_but_list_m, viewGroup, attachToParent, bindingComponent));
	}

}
