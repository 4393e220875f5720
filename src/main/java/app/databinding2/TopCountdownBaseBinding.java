/*
 * Holds sixteen view references of a result layout as public final fields, all set once in the
 * constructor. A subclass finds the views by id and passes them positionally, so the parameter
 * order must match the order in which the subclass casts them. Swapping two parameters of the same
 * type still compiles but binds the wrong view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the phone acceleration result layout. FragmentHomeBinding passes the views in
 * the order of the constructor parameters.
 */
public abstract class TopCountdownBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrorex.basebiz.view.CountTimeWidget resultHeader;
    @NonNull
    public final com.lanrorex.manage.view.FunButListView topBar;
    @NonNull
    public final skin.support.widget.SkinCompatImageView ivAcTop;
    @NonNull
    public final android.widget.ImageView btnClose;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView lottieView;
    @NonNull
    public final skin.support.widget.SkinCompatImageView shadeView;
    @NonNull
    public final android.widget.LinearLayout headerContent;
    /**
     * Typed as a RelativeLayout, as is tvMessage, so code reading these fields gets layout methods
     * rather than TextView methods.
     */
    @NonNull
    public final android.widget.RelativeLayout tvCount;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout tvMessage;
    @NonNull
    public final android.widget.RelativeLayout topBackground;
    @NonNull
    public final android.widget.TextView tvResultTitle;
    @NonNull
    public final android.widget.TextView tvResultSubtitle;
    @NonNull
    public final com.lanrorex.manage.view.uubanner.UUBannerBntView adView;

    /**
     * Several parameters share a type: five RelativeLayouts, two SkinCompatImageViews and two
     * TextViews. The compiler cannot catch a swapped argument among them.
     */
    public TopCountdownBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrorex.basebiz.view.CountTimeWidget resultHeader, com.lanrorex.manage.view.FunButListView topBar, skin.support.widget.SkinCompatImageView ivAcTop, android.widget.ImageView btnClose, com.lanrorex.manage.skin.SkinLottieAnimationView lottieView, skin.support.widget.SkinCompatImageView shadeView, android.widget.LinearLayout headerContent, android.widget.RelativeLayout tvCount, androidx.core.widget.NestedScrollView scrollView, android.widget.RelativeLayout rlTitle, android.widget.RelativeLayout rlTop, android.widget.RelativeLayout tvMessage, android.widget.RelativeLayout topBackground, android.widget.TextView tvResultTitle, android.widget.TextView tvResultSubtitle, com.lanrorex.manage.view.uubanner.UUBannerBntView adView) {
        // _localFieldCount tells the library how many observable fields this binding will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultHeader = resultHeader;
        this.topBar = topBar;
        this.ivAcTop = ivAcTop;
        this.btnClose = btnClose;
        this.lottieView = lottieView;
        this.shadeView = shadeView;
        this.headerContent = headerContent;
        this.tvCount = tvCount;
        this.scrollView = scrollView;
        this.rlTitle = rlTitle;
        this.rlTop = rlTop;
        this.tvMessage = tvMessage;
        this.topBackground = topBackground;
        this.tvResultTitle = tvResultTitle;
        this.tvResultSubtitle = tvResultSubtitle;
        this.adView = adView;
    }
}
