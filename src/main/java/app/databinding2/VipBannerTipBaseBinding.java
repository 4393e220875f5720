/*
 * Holds three TextView references for the ad_vip_banner_tip layout and inflates that layout
 * directly. inflate takes the default component and delegates to inflateInternal. inflateInternal
 * inflates with no parent and casts the binding that is built to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class VipBannerTipBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView freeCloseBtn;

    @NonNull
    public final TextView openVipBtn;

    @NonNull
    public final TextView titleTv;


    public VipBannerTipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView freeCloseBtn, TextView openVipBtn, TextView titleTv
            ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.freeCloseBtn = freeCloseBtn;

        this.openVipBtn = openVipBtn;

        this.titleTv = titleTv;
    }

    @NonNull
    public static VipBannerTipBaseBinding inflate(@NonNull LayoutInflater _inflater) {
        // Only a LayoutInflater is needed, because the layout is never attached to a container.
        return inflateInternal(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}}
     */
    @Deprecated
    @NonNull
    public static VipBannerTipBaseBinding inflateInternal(@NonNull LayoutInflater _inflater,
                                                          @Nullable Object component) {
        // A null parent with false means the root is not attached, and the root's own layout
        // parameters are not resolved against any parent. The cast throws if the binding built for
        // this layout does not extend this class.
        return ((VipBannerTipBaseBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.ad_vip_banner_tip, null, false, component));
    }
}
