/*
 * Abstract ViewDataBinding that keeps four views in public final fields: a WelcomeCountDownView,
 * two TextViews and a start Button. The constructor initializes ViewDataBinding with the
 * component, root and local field count, then assigns each view once. SplashBinding supplies the
 * views from a mapped layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.biz.splash.WelcomeCountDownView;

public abstract class BaseSplashBinding extends ViewDataBinding {
  @NonNull
  public final WelcomeCountDownView countDownView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final Button startBtn;

  @NonNull
  public final TextView titleTv;

  public BaseSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelcomeCountDownView countDownView, TextView infoTv, Button startBtn, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.infoTv = infoTv;
    this.startBtn = startBtn;
    this.titleTv = titleTv;
  }
}
