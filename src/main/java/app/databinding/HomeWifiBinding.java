/*
 * Holds final references to the views of a screen with a title bar, back and trip icons, two
 * skinnable Lottie animation views, status and speed texts, a connect button and a guard control.
 * Besides the 19 fields filled from constructor arguments, three more fields are set to the same
 * objects as layoutRoot, layoutResurt and tvText, so code using either name reaches one view
 * without another lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class HomeWifiBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOneKeyConnectionWifi;

  /**
   * Typed as RelativeLayout although named like a button; callers get a layout, not a Button.
   */
  @NonNull
  public final RelativeLayout btnOneKeyGuard;

  @NonNull
  public final ImageView imgApng;

  @NonNull
  public final ImageView imgBackZp;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView imgWifiArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightTrip;

  // Root view of the layout.
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutResurt;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNetworkSd;

  @NonNull
  public final TextView tvNetworkSpeed;

  @NonNull
  public final TextView tvNetworkStatus;

  @NonNull
  public final TextView tvOneKeyGuard;

  @NonNull
  public final TextView tvRadiationStatus;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final SkinLottieAnimationView wifiAnimView;

  @NonNull
  public final SkinLottieAnimationView wifiResurtAnimView;

  // The names GreenWifiActivity uses: the root, the result layout around the result animation and
  // the text shown once guarding is on.
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout topWrapLayout;

  @NonNull
  public final TextView textLayout;

  /**
   * Arguments are positional and several share a type (six ImageView, four RelativeLayout, six
   * TextView), so a swap compiles and silently wires a field to the wrong view.
   */
  public HomeWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOneKeyConnectionWifi, RelativeLayout btnOneKeyGuard, ImageView imgApng,
      ImageView imgBackZp, ImageView imgTag, ImageView imgWifiArrow, ImageView ivBack,
      ImageView ivRightTrip, RelativeLayout layoutRoot, RelativeLayout layoutResurt, RelativeLayout rlTitle,
      TextView tvNetworkSd, TextView tvNetworkSpeed, TextView tvNetworkStatus, TextView tvOneKeyGuard,
      TextView tvRadiationStatus, TextView tvText, SkinLottieAnimationView wifiAnimView,
      SkinLottieAnimationView wifiResurtAnimView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOneKeyConnectionWifi = btnOneKeyConnectionWifi;
    this.btnOneKeyGuard = btnOneKeyGuard;
    this.imgApng = imgApng;
    this.imgBackZp = imgBackZp;
    this.imgTag = imgTag;
    this.imgWifiArrow = imgWifiArrow;
    this.ivBack = ivBack;
    this.ivRightTrip = ivRightTrip;
    this.layoutRoot = layoutRoot;
    this.layoutResurt = layoutResurt;
    this.rlTitle = rlTitle;
    this.tvNetworkSd = tvNetworkSd;
    this.tvNetworkSpeed = tvNetworkSpeed;
    this.tvNetworkStatus = tvNetworkStatus;
    this.tvOneKeyGuard = tvOneKeyGuard;
    this.tvRadiationStatus = tvRadiationStatus;
    this.tvText = tvText;
    this.wifiAnimView = wifiAnimView;
    this.wifiResurtAnimView = wifiResurtAnimView;
    // The aliases read the constructor parameters, so rootLayout, topWrapLayout and textLayout are
    // always the identical objects to layoutRoot, layoutResurt and tvText.
    this.rootLayout = layoutRoot;
    this.topWrapLayout = layoutResurt;
    this.textLayout = tvText;
  }
}
