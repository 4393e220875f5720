/*
 * Holds typed references to ten views, a BannerAdv, a RecyclerView and sets of ImageView,
 * RelativeLayout and TextView, so callers reach them without lookups. It is an abstract
 * ViewDataBinding. Its one constructor first hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view in a public final field that never changes
 * afterwards. A concrete subclass must find the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseBannerBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdv bannerAdv;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout layoutOne;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdv bannerAdv, ImageView imageOne, ImageView imageThree, ImageView imageTwo,
      RelativeLayout layoutOne, RelativeLayout layoutThree, RelativeLayout layoutTwo,
      RecyclerView recyclerView, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdv = bannerAdv;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutThree = layoutThree;
    this.layoutTwo = layoutTwo;
    this.recyclerView = recyclerView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
