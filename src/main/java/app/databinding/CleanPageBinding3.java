/*
 * Holds the eleven views of the phone cooling result page as final fields, each set once by the
 * constructor from the argument in the same position. It adds no state or behavior beyond the base
 * binding; the concrete binding decides which view goes into which parameter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the phone cooling result page.
 */
public abstract class CleanPageBinding3 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivTopBg;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView ivTopLottie;
    @NonNull
    public final android.view.View layoutKeepCoolingDown;
    @NonNull
    public final android.view.View llClean;
    @NonNull
    public final android.widget.LinearLayout llText;
    @NonNull
    public final android.widget.RelativeLayout llTop;
    @NonNull
    public final androidx.core.widget.NestedScrollView nsScroll;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.RelativeLayout rlTopw;
    @NonNull
    public final com.lanrorex.manage.view.FunButListView rvList;

    /**
     * Arguments map onto fields by position only, so swapping two arguments of the same type, such
     * as rlTop and rlTopw or the two plain View arguments, still compiles and binds the wrong
     * views.
     */
    public CleanPageBinding3(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivTopBg, com.lanrorex.manage.skin.SkinLottieAnimationView ivTopLottie, android.view.View layoutKeepCoolingDown, android.view.View llClean, android.widget.LinearLayout llText, android.widget.RelativeLayout llTop, androidx.core.widget.NestedScrollView nsScroll, android.widget.RelativeLayout rlTop, android.widget.RelativeLayout rlTopw, com.lanrorex.manage.view.FunButListView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivTopBg = ivTopBg;
        this.ivTopLottie = ivTopLottie;
        this.layoutKeepCoolingDown = layoutKeepCoolingDown;
        this.llClean = llClean;
        this.llText = llText;
        this.llTop = llTop;
        this.nsScroll = nsScroll;
        this.rlTop = rlTop;
        this.rlTopw = rlTopw;
        this.rvList = rvList;
    }
}
