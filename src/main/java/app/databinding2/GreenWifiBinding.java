/*
 * Gathers the views of a WiFi status layout into final public fields: buttons, image views, nested
 * layouts, a scroll view, text views, a ForcedTextView and two SkinLottieAnimationView instances.
 * Its one constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then copies each view argument into the field of the same name. It has no
 * variables, listeners or inflate helpers, so finding the views and deciding when to rebind are
 * left to subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the green WiFi layout. WifiStatusBindingImpl passes the views in the order of
 * the constructor parameters; rootLayout is the root.
 */
public abstract class GreenWifiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOneKeyConnectionWifi;
    @NonNull
    public final android.widget.RelativeLayout btnOneKeyGuard;
    @NonNull
    public final android.widget.RelativeLayout btnOneKeyGuardParent;
    @NonNull
    public final com.lanrorex.manage.view.ForcedTextView forcedTextview;
    @NonNull
    public final android.widget.ImageView imgApng;
    @NonNull
    public final android.widget.ImageView imgBackZp;
    @NonNull
    public final android.widget.ImageView imgRefresh;
    @NonNull
    public final android.widget.ImageView imgTag;
    @NonNull
    public final android.widget.ImageView imgWifiArrow;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivRightTrip;
    /**
     * rootLayout here is an ordinary LinearLayout field filled from its own constructor argument.
     * Nothing in this class ties it to the _root view passed to the superclass.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.LinearLayout layout3;
    @NonNull
    public final android.widget.RelativeLayout layoutContext;
    @NonNull
    public final android.widget.LinearLayout layoutRefreshNetwork;
    @NonNull
    public final android.widget.RelativeLayout layoutResurt;
    @NonNull
    public final android.widget.RelativeLayout layoutUpdate;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.ScrollView scroll;
    @NonNull
    public final android.widget.TextView tvContext;
    @NonNull
    public final android.widget.TextView tvNetworkSd;
    @NonNull
    public final android.widget.TextView tvNetworkSpeed;
    @NonNull
    public final android.widget.TextView tvNetworkSpeed1;
    @NonNull
    public final android.widget.TextView tvNetworkSpeed3;
    @NonNull
    public final android.widget.TextView tvNetworkStatus;
    @NonNull
    public final android.widget.TextView tvOneKeyGuard;
    @NonNull
    public final android.widget.TextView tvRadiationReduction;
    @NonNull
    public final android.widget.TextView tvRadiationStatus;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvText1;
    @NonNull
    public final android.widget.TextView tvText3;
    /**
     * The last two parameters are these two animation views. They share a type, so their order in
     * the constructor call alone decides which field each one lands in.
     */
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView wifiAnimView;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView wifiResurtAnimView;

    /**
     * The argument list has long runs of one type, such as seven ImageViews from imgApng to
     * ivRightTrip and twelve TextViews from tvContext to tvText3. A caller that swaps two
     * neighbours still compiles but wires the wrong view, so keep the call site in the same order
     * when adding or removing a view.
     */
    public GreenWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnOneKeyConnectionWifi, android.widget.RelativeLayout btnOneKeyGuard, android.widget.RelativeLayout btnOneKeyGuardParent, com.lanrorex.manage.view.ForcedTextView forcedTextview, android.widget.ImageView imgApng, android.widget.ImageView imgBackZp, android.widget.ImageView imgRefresh, android.widget.ImageView imgTag, android.widget.ImageView imgWifiArrow, android.widget.ImageView ivBack, android.widget.ImageView ivRightTrip, android.widget.LinearLayout rootLayout, android.widget.LinearLayout layout1, android.widget.LinearLayout layout2, android.widget.LinearLayout layout3, android.widget.RelativeLayout layoutContext, android.widget.LinearLayout layoutRefreshNetwork, android.widget.RelativeLayout layoutResurt, android.widget.RelativeLayout layoutUpdate, android.widget.RelativeLayout rlTitle, android.widget.ScrollView scroll, android.widget.TextView tvContext, android.widget.TextView tvNetworkSd, android.widget.TextView tvNetworkSpeed, android.widget.TextView tvNetworkSpeed1, android.widget.TextView tvNetworkSpeed3, android.widget.TextView tvNetworkStatus, android.widget.TextView tvOneKeyGuard, android.widget.TextView tvRadiationReduction, android.widget.TextView tvRadiationStatus, android.widget.TextView tvText, android.widget.TextView tvText1, android.widget.TextView tvText3, com.lanrorex.manage.skin.SkinLottieAnimationView wifiAnimView, com.lanrorex.manage.skin.SkinLottieAnimationView wifiResurtAnimView) {
        // _localFieldCount sets how many observable fields ViewDataBinding reserves listener slots
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOneKeyConnectionWifi = btnOneKeyConnectionWifi;
        this.btnOneKeyGuard = btnOneKeyGuard;
        this.btnOneKeyGuardParent = btnOneKeyGuardParent;
        this.forcedTextview = forcedTextview;
        this.imgApng = imgApng;
        this.imgBackZp = imgBackZp;
        this.imgRefresh = imgRefresh;
        this.imgTag = imgTag;
        this.imgWifiArrow = imgWifiArrow;
        this.ivBack = ivBack;
        this.ivRightTrip = ivRightTrip;
        this.rootLayout = rootLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutContext = layoutContext;
        this.layoutRefreshNetwork = layoutRefreshNetwork;
        this.layoutResurt = layoutResurt;
        this.layoutUpdate = layoutUpdate;
        this.rlTitle = rlTitle;
        this.scroll = scroll;
        this.tvContext = tvContext;
        this.tvNetworkSd = tvNetworkSd;
        this.tvNetworkSpeed = tvNetworkSpeed;
        this.tvNetworkSpeed1 = tvNetworkSpeed1;
        this.tvNetworkSpeed3 = tvNetworkSpeed3;
        this.tvNetworkStatus = tvNetworkStatus;
        this.tvOneKeyGuard = tvOneKeyGuard;
        this.tvRadiationReduction = tvRadiationReduction;
        this.tvRadiationStatus = tvRadiationStatus;
        this.tvText = tvText;
        this.tvText1 = tvText1;
        this.tvText3 = tvText3;
        this.wifiAnimView = wifiAnimView;
        this.wifiResurtAnimView = wifiResurtAnimView;
    }
}
