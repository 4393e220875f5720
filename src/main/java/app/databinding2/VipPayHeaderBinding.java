/*
 * Abstract binding base for a header with a container, two images, a name text and an included
 * item binding; the constructor stores each one and registers the included binding as its child.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VipPayHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView userPicImage;

  @NonNull
  public final ItemVipPayBinding vipPayItem;

  @NonNull
  public final TextView userNameText;

  public VipPayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView backImage, ImageView userPicImage,
      ItemVipPayBinding vipPayItem, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.backImage = backImage;
    this.userPicImage = userPicImage;
    this.vipPayItem = vipPayItem;
    // Marks this binding as the container of the included one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.vipPayItem);
    this.userNameText = userNameText;
  }
}
