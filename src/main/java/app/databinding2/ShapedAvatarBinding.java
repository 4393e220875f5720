/*
 * Holds the six views of an avatar block as final references that a subclass passes in once: two
 * plain images, a shaped image and three text views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.baselib.view.ShapedImageView;

public abstract class ShapedAvatarBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imgAvatar;

	@NonNull
	public final ShapedImageView imgAvatarIcon;

	@NonNull
	public final ImageView imgView;

	@NonNull
	public final TextView tvNickname;

	@NonNull
	public final TextView tvStage;

	@NonNull
	public final TextView tvUserId;

	/**
	 * imgAvatar and imgView are both ImageView, and the three text views share one type, so
	 * swapping any of them compiles but mislabels the views.
	 */
	public ShapedAvatarBinding(Object bindingComponent, View root, int localFieldCount
			, ImageView imgAvatar
			, ShapedImageView imgAvatarIcon
			, ImageView imgView
			, TextView tvNickname
			, TextView tvStage
			, TextView tvUserId)
	{
		super(bindingComponent, root, localFieldCount);

		this.imgAvatar = imgAvatar;
		this.imgAvatarIcon = imgAvatarIcon;
		this.imgView = imgView;
		this.tvNickname = tvNickname;
		this.tvStage = tvStage;
		this.tvUserId = tvUserId;
	}

}
