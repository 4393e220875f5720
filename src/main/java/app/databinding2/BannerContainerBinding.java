/*
 * Holds the views of a banner layout that contains five included item layouts, each wrapped in its
 * own IncludedItemBinding. The constructor stores each view under its layout name and stores most
 * of them again under a second name, so both names refer to the same object. The five nested
 * bindings are registered as children of this binding. Subclasses supply every view, since no
 * inflate method is declared here.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.ViewDataBinding;

public abstract class BannerContainerBinding extends ViewDataBinding
{

	@NonNull
	public final BannerAdv badv;

	@NonNull
	public final IncludedItemBinding firstItemRoot;

	@NonNull
	public final IncludedItemBinding includeCenter;

	@NonNull
	public final ImageView ivTop;

	@NonNull
	public final IncludedItemBinding lastLayout;

	@NonNull
	public final RelativeLayout llTop;

	@NonNull
	public final IncludedItemBinding secondItemRoot;

	@NonNull
	public final IncludedItemBinding threeItemRoot;

	@NonNull
	public final TextView tvText;

	// The names ScreenTestActivity uses: the banner, the back icon and the five test items in
	// the layout's order (slots 2 to 6), with itemCenter the include named includeCenter.
	@NonNull
	public final BannerAdv bannerAd;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final IncludedItemBinding itemLeft;

	@NonNull
	public final IncludedItemBinding itemRight;

	@NonNull
	public final IncludedItemBinding itemFour;

	@NonNull
	public final IncludedItemBinding itemCenter;

	@NonNull
	public final IncludedItemBinding itemFive;

	/**
	 * Parameter order is fixed, and five parameters share the type IncludedItemBinding, so a
	 * subclass that swaps two of them still compiles but puts those items under the wrong names.
	 */
	public BannerContainerBinding(Object bindingComponent, View root, int localFieldCount
			, BannerAdv badv
			, IncludedItemBinding firstItemRoot
			, IncludedItemBinding includeCenter
			, ImageView ivTop
			, IncludedItemBinding lastLayout
			, RelativeLayout llTop
			, IncludedItemBinding secondItemRoot
			, IncludedItemBinding threeItemRoot
			, TextView tvText)
	{
		super(bindingComponent, root, localFieldCount);

		this.badv = badv;
		this.firstItemRoot = firstItemRoot;
		// Registers each included binding as a child of this one so it is rebound along with it.
		// The alias fields below hold the same objects, so they need no second registration.
		setContainedBinding(this.firstItemRoot);
		this.includeCenter = includeCenter;
		setContainedBinding(this.includeCenter);
		this.ivTop = ivTop;
		this.lastLayout = lastLayout;
		setContainedBinding(this.lastLayout);
		this.llTop = llTop;
		this.secondItemRoot = secondItemRoot;
		setContainedBinding(this.secondItemRoot);
		this.threeItemRoot = threeItemRoot;
		setContainedBinding(this.threeItemRoot);
		this.tvText = tvText;
		// Each alias copies a reference already stored above, and both fields are final, so they
		// can never diverge. Note that itemLeft is secondItemRoot and itemFour is firstItemRoot,
		// not a first-to-first match.
		this.bannerAd = badv;
		this.iconView = ivTop;
		this.itemLeft = secondItemRoot;
		this.itemRight = lastLayout;
		this.itemFour = firstItemRoot;
		this.itemCenter = includeCenter;
		this.itemFive = threeItemRoot;
	}

}
