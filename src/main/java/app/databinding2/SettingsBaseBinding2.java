/*
 * Holds twelve view references for a settings screen: a title bar RelativeLayout with a back
 * ImageView, two rows each made of an icon, two TextViews and a Switch, a further TextView and a
 * BannerAdv view. A subclass locates each view and passes them all in one call. Every reference is
 * final, so it stays fixed once the constructor returns.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final BannerAdv badv;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgIcon1;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final Switch swPhone;

    @NonNull
    public final Switch swSms;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDesc1;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvType1;


    public SettingsBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , BannerAdv badv, ImageView imgIcon, ImageView imgIcon1, ImageView ivBack
            , RelativeLayout rlTitle, Switch swPhone, Switch swSms, TextView tvDesc
            , TextView tvDesc1, TextView tvTitle, TextView tvType, TextView tvType1
            ) {
        // The local field count reaches ViewDataBinding before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);

        this.badv = badv;
        this.imgIcon = imgIcon;

        this.imgIcon1 = imgIcon1;

        this.ivBack = ivBack;

        this.rlTitle = rlTitle;

        this.swPhone = swPhone;

        this.swSms = swSms;

        this.tvDesc = tvDesc;

        this.tvDesc1 = tvDesc1;

        this.tvTitle = tvTitle;

        this.tvType = tvType;

        this.tvType1 = tvType1;
    }
}
