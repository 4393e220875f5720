/*
 * Abstract binding for the adv_banner_w_title layout. It holds final references to eight views of
 * the inflated tree so callers can reach them directly. The inflate methods go through
 * ViewDataBinding.inflateInternal with that layout id. The concrete AdvBannerWithTitleBindingImpl,
 * chosen by AdvDataBinderMapper from the root tag, looks up and supplies the views.
 */
package app.adv.databinding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.bizlib.R;

public abstract class AdvBannerWithTitleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAdv;

    @NonNull
    public final LequAdContainer flAdImg;

    @NonNull
    public final ImageView ivAdvBack;

    @NonNull
    public final ImageView ivAdvImg;

    @NonNull
    public final CardView llAdv;

    @NonNull
    public final TextView tvAdTitle;

    @NonNull
    public final TextView tvCsj;

    @NonNull
    public final TextView tvGdt;

    /**
     * The views arrive already resolved. _localFieldCount is the number of observed fields the
     * binding tracks, and the Impl passes 0.
     */
    public AdvBannerWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAdv, LequAdContainer flAdImg, ImageView ivAdvBack, ImageView ivAdvImg, CardView llAdv, TextView tvAdTitle, TextView tvCsj, TextView tvGdt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAdv = clAdv;
        this.flAdImg = flAdImg;
        this.ivAdvBack = ivAdvBack;
        this.ivAdvImg = ivAdvImg;
        this.llAdv = llAdv;
        this.tvAdTitle = tvAdTitle;
        this.tvCsj = tvCsj;
        this.tvGdt = tvGdt;
    }

    @NonNull
    public static AdvBannerWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdvBannerWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and asks the registered mappers for its binding, so
        // the result is whatever AdvDataBinderMapper builds for a matching tag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adv_banner_w_title, root, attachToRoot, bindingComponent);
    }
}
