/*
 * Holds typed references to a settings screen's views: a title text, four SettingItemView rows, a
 * divider and a title bar. It is abstract, so a subclass supplies the views and the constructor
 * only stores them in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.view.SettingItemView;

public abstract class SettingsBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SettingItemView firstSetting;

  @NonNull
  public final SettingItemView secondSetting;

  @NonNull
  public final SettingItemView thirdSetting;

  @NonNull
  public final SettingItemView fourthSetting;

  @NonNull
  public final View divider;

  @NonNull
  public final TitleBar titleBar;

  public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, SettingItemView firstSetting, SettingItemView secondSetting,
      SettingItemView thirdSetting, SettingItemView fourthSetting, View divider,
      TitleBar titleBar) {
    // The binding component, root and local field count pass straight through to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstSetting = firstSetting;
    this.secondSetting = secondSetting;
    this.thirdSetting = thirdSetting;
    this.fourthSetting = fourthSetting;
    this.divider = divider;
    this.titleBar = titleBar;
  }
}
