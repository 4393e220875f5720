/*
 * Holds final references to 21 views of a scrolling screen: a BannerAdv, a button, seven image
 * views, six relative layouts, a ScrollView, four text views and a plain View. Every field is
 * assigned once from the constructor's arguments and the class adds no behaviour beyond
 * ViewDataBinding, so a subclass must locate the views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.ViewDataBinding;

public abstract class BannerScrollBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdv bannerAdv;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivfourth;

  @NonNull
  public final ImageView lxfifth;

  @NonNull
  public final ImageView lxsixth;

  @NonNull
  public final ImageView lxsevneth;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvfourth;

  @NonNull
  public final View vLine;

  /**
   * Parameters are positional and many share a type, so each of the seven ImageView and six
   * RelativeLayout slots must match the field of the same name; a swapped argument still compiles
   * and silently points one field at another view.
   */
  public BannerScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdv bannerAdv, Button button, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      ImageView ivfourth, ImageView lxfifth, ImageView lxsixth, ImageView lxsevneth,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout1, RelativeLayout relativeLayout10,
      RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13,
      ScrollView scrollView, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvfourth, View vLine) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdv = bannerAdv;
    this.button = button;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivfourth = ivfourth;
    this.lxfifth = lxfifth;
    this.lxsixth = lxsixth;
    this.lxsevneth = lxsevneth;
    this.relativeLayout = relativeLayout;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.relativeLayout12 = relativeLayout12;
    this.relativeLayout13 = relativeLayout13;
    this.scrollView = scrollView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvfourth = tvfourth;
    this.vLine = vLine;
  }
}
