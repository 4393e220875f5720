/*
 * Abstract holder for the profile screen's four setting rows, a plain top view and a TitleBar from
 * the com.hjq.bar library. Each is a final field set once from the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.lanrorex.manage.view.SettingItemView;

public abstract class ProfileBaseBinding extends ViewDataBinding {
 @NonNull public final SettingItemView headItem;
 @NonNull public final SettingItemView nameItem;
 @NonNull public final SettingItemView phoneItem;
 @NonNull public final SettingItemView wechatItem;
 @NonNull public final View topWhiteView;
 @NonNull public final TitleBar titleBar;

    /**
     * The four SettingItemView parameters are matched by position, so a subclass must pass them as
     * headItem, nameItem, phoneItem, then wechatItem; a swap still compiles.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,SettingItemView headItem, SettingItemView nameItem, SettingItemView phoneItem,
        SettingItemView wechatItem, View topWhiteView, TitleBar titleBar) {
        super( _bindingComponent, _root, _localFieldCount);
    this.headItem = headItem;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.wechatItem = wechatItem;
    this.topWhiteView = topWhiteView;
    this.titleBar = titleBar;
    }
}
