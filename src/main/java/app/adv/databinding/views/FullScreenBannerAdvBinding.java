/*
 * Abstract binding for the full_screen_banner_adv layout. It holds final references to eight of
 * its views, including the root LinearLayout as adRoot. Inflation goes through
 * ViewDataBinding.inflateInternal with that layout id. FullScreenBannerAdvBindingImpl, which
 * AdvDataBinderMapper creates when the root tag matches, looks up and passes in the views.
 */
package app.adv.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.bizlib.R;

public abstract class FullScreenBannerAdvBinding extends ViewDataBinding {

    @NonNull
    public final LequAdContainer advFrame;

    @NonNull
    public final ImageView ivAdvBack;

    @NonNull
    public final ImageView ivAdvImg;

    @NonNull
    public final ImageView ivAdvImgLogo;

    @NonNull
    public final LinearLayout adRoot;

    @NonNull
    public final TextView tvAdContext;

    @NonNull
    public final TextView tvAdContextTop;

    @NonNull
    public final TextView tvAdTitle;

    /**
     * Each field is final and set once here, so the views stay fixed for the life of the binding.
     */
    public FullScreenBannerAdvBinding(Object _bindingComponent, View _root, int _localFieldCount, LequAdContainer advFrame, ImageView ivAdvBack, ImageView ivAdvImg, ImageView ivAdvImgLogo, LinearLayout adRoot, TextView tvAdContext, TextView tvAdContextTop, TextView tvAdTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advFrame = advFrame;
        this.ivAdvBack = ivAdvBack;
        this.ivAdvImg = ivAdvImg;
        this.ivAdvImgLogo = ivAdvImgLogo;
        this.adRoot = adRoot;
        this.tvAdContext = tvAdContext;
        this.tvAdContextTop = tvAdContextTop;
        this.tvAdTitle = tvAdTitle;
    }

    @NonNull
    public static FullScreenBannerAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullScreenBannerAdvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The mappers decide the concrete binding, which is the Impl when the root tag is
        // layout/full_screen_banner_adv_0.
        return ViewDataBinding.inflateInternal(inflater, R.layout.full_screen_banner_adv, root, attachToRoot, bindingComponent);
    }
}
