/*
 * Abstract data-binding base that holds typed references to the views of one layout: an ad banner,
 * several images, linear and relative layouts, a list, a skin-aware Lottie animation and a set of
 * text views. A concrete subclass finds the views and passes them to the constructor, which stores
 * each one in a final public field. The class declares no variables and evaluates no binding
 * expressions. Callers read the fields directly once construction has finished.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.FullScreenBannerAdv;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class CleanBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final FullScreenBannerAdv adBanner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageTag;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageHelp;

  @NonNull
  public final ImageView imageClean;

  @NonNull
  public final LinearLayout layoutClean;

  @NonNull
  public final LinearLayout layoutSuccess;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlCleanBack;

  @NonNull
  public final RelativeLayout rlDf;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SkinLottieAnimationView lottieView;

  @NonNull
  public final TextView textCacheSize;

  @NonNull
  public final TextView textCacheUnit;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textTitle2;

  // The name the acceleration animation listeners (app.home.acceleration) use for the number
  // they count up.
  @NonNull
  public final TextView tvValue;

  /**
   * Parameters arrive in field order and each goes straight to the field of the same name. The
   * call to super takes the binding component, the root view and the count of observed local
   * fields, in that order.
   */
  public CleanBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FullScreenBannerAdv adBanner, TextView titleText, ImageView imageTag, ImageView imageBack,
      ImageView imageHelp, ImageView imageClean, LinearLayout layoutClean,
      LinearLayout layoutSuccess, RelativeLayout rlTitle, RelativeLayout rlClean,
      RelativeLayout rlCleanBack, RelativeLayout rlDf, RecyclerView recyclerList,
      SkinLottieAnimationView lottieView, TextView textCacheSize, TextView textCacheUnit,
      TextView textNumber, TextView textAdd, TextView textTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.titleText = titleText;
    this.imageTag = imageTag;
    this.imageBack = imageBack;
    this.imageHelp = imageHelp;
    this.imageClean = imageClean;
    this.layoutClean = layoutClean;
    this.layoutSuccess = layoutSuccess;
    this.rlTitle = rlTitle;
    this.rlClean = rlClean;
    this.rlCleanBack = rlCleanBack;
    this.rlDf = rlDf;
    this.recyclerList = recyclerList;
    this.lottieView = lottieView;
    this.textCacheSize = textCacheSize;
    this.textCacheUnit = textCacheUnit;
    this.textNumber = textNumber;
    this.textAdd = textAdd;
    this.textTitle2 = textTitle2;
    // tvValue is not a constructor parameter; it is set to the same TextView as textNumber. Text
    // written through either field therefore lands on one view. A subclass that passes a different
    // view for textNumber changes both fields at once.
    this.tvValue = textNumber;
  }
}
