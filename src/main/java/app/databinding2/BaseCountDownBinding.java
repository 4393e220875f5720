/*
 * Holds the seventeen views of a countdown screen as final references for a concrete subclass to
 * fill: a countdown widget, a function-button list, skinnable images, an animation view, a scroll
 * container, layout rows and three text views. CountDownHomeBinding is that subclass here. It
 * looks the views up by id and passes them to this constructor, which only stores them after the
 * base ViewDataBinding set-up.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.basebiz.view.CountTimeWidget;
import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;

import skin.support.widget.SkinCompatImageView;

public abstract class BaseCountDownBinding extends ViewDataBinding {

	@NonNull
	public final CountTimeWidget countDownView;

	@NonNull
	public final FunButListView funButList;

	@NonNull
	public final ImageView imgTag;

	@NonNull
	public final SkinCompatImageView ivAcTop;

	@NonNull
	public final ImageView ivBack;

	/**
	 * Unlike the other iv fields, this one is an animation view; the subclass fills it from the
	 * view it maps to slot 4.
	 */
	@NonNull
	public final SkinLottieAnimationView ivTop;

	@NonNull
	public final SkinCompatImageView ivTopBg;

	@NonNull
	public final LinearLayout llClean;

	@NonNull
	public final LinearLayout llText;

	@NonNull
	public final RelativeLayout llTop;

	@NonNull
	public final NestedScrollView ns;

	@NonNull
	public final RelativeLayout rlTitle;

	@NonNull
	public final RelativeLayout rlTop;

	@NonNull
	public final RelativeLayout rlTopW;

	@NonNull
	public final TextView tvCurrent;

	@NonNull
	public final TextView tvDay;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Parameters follow the field order. Four of them are RelativeLayout and three are TextView,
	 * so a caller that passes them out of order still compiles but wires views wrongly, for
	 * example rlTop and rlTopW the wrong way round.
	 */
	public BaseCountDownBinding(Object bindingComponent, View root, int localFieldCount
			, CountTimeWidget countDownView
			, FunButListView funButList
			, ImageView imgTag
			, SkinCompatImageView ivAcTop
			, ImageView ivBack
			, SkinLottieAnimationView ivTop
			, SkinCompatImageView ivTopBg
			, LinearLayout llClean
			, LinearLayout llText
			, RelativeLayout llTop, NestedScrollView ns
			, RelativeLayout rlTitle
			, RelativeLayout rlTop
			, RelativeLayout rlTopW
			, TextView tvCurrent
			, TextView tvDay
			, TextView tvTitle) {
		// Java requires the base constructor to run first, so the fields below are set only after
		// it returns. CountDownHomeBinding passes 0 for localFieldCount.
		super(bindingComponent, root, localFieldCount);

		this.countDownView = countDownView;
		this.funButList = funButList;
		this.imgTag = imgTag;
		this.ivAcTop = ivAcTop;
		this.ivBack = ivBack;
		this.ivTop = ivTop;
		this.ivTopBg = ivTopBg;
		this.llClean = llClean;
		this.llText = llText;
		this.llTop = llTop;
		this.ns = ns;
		this.rlTitle = rlTitle;
		this.rlTop = rlTop;
		this.rlTopW = rlTopW;
		this.tvCurrent = tvCurrent;
		this.tvDay = tvDay;
		this.tvTitle = tvTitle;
	}

}
