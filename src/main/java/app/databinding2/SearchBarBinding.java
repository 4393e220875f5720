/*
 * Holds the nine views of a search bar as final references, set once in the constructor and
 * supplied by a subclass. The views are an input field, close and right-side icons, three
 * RelativeLayout containers and three text views. No inflate method or variables are declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

	@NonNull
	public final EditText etContent;

	@NonNull
	public final ImageView imgClose;

	@NonNull
	public final ImageView imgRightIcon;

	@NonNull
	public final RelativeLayout llLeft;

	@NonNull
	public final RelativeLayout llMain;

	@NonNull
	public final RelativeLayout llRight;

	@NonNull
	public final TextView tvLeftText;

	@NonNull
	public final TextView tvMainTitle;

	@NonNull
	public final TextView tvRightText;

	/**
	 * Same-typed parameters such as llLeft, llMain and llRight can be swapped without a compile
	 * error, so callers must keep this order.
	 */
	public SearchBarBinding(Object bindingComponent, View root, int localFieldCount
			, EditText etContent
			, ImageView imgClose
			, ImageView imgRightIcon
			, RelativeLayout llLeft
			, RelativeLayout llMain
			, RelativeLayout llRight
			, TextView tvLeftText
			, TextView tvMainTitle
			, TextView tvRightText)
	{
		super(bindingComponent, root, localFieldCount);

		this.etContent = etContent;
		this.imgClose = imgClose;
		this.imgRightIcon = imgRightIcon;
		this.llLeft = llLeft;
		this.llMain = llMain;
		this.llRight = llRight;
		this.tvLeftText = tvLeftText;
		this.tvMainTitle = tvMainTitle;
		this.tvRightText = tvRightText;
	}

}
