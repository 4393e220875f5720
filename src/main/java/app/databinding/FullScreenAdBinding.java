/*
 * Abstract holder for thirty-four views plus three extra names for views it already holds, all
 * final and all set in one constructor. The binding component and local field count go to
 * ViewDataBinding, and a concrete subclass supplies every view by position. There are no inflate
 * methods here, so instances come only through a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the cache clean layout (activity_cache). All fields are final and set only in
 * the constructor; FragmentCleanBinding passes the views in the order of the constructor parameters.
 */
public abstract class FullScreenAdBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.shadow.view.FullScreenBannerAdv advView;
    /**
     * Held twice: cleanText below refers to this same TextView.
     */
    @NonNull
    public final android.widget.TextView btnClean;
    @NonNull
    public final android.widget.ImageView imgTag;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivBntBg;
    @NonNull
    public final android.widget.ImageView ivHelp;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.LinearLayout layout2;
    @NonNull
    public final android.widget.RelativeLayout layoutAnimBg;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutClean;
    @NonNull
    public final android.widget.LinearLayout llClean2;
    @NonNull
    public final android.widget.LinearLayout llNumber;
    @NonNull
    public final android.widget.RelativeLayout rlBntBg;
    @NonNull
    public final android.widget.RelativeLayout rlClean;
    @NonNull
    public final android.widget.RelativeLayout layoutCleaning;
    @NonNull
    public final android.widget.RelativeLayout rlDf;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.RelativeLayout rlVip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCache;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView lottieClean;
    @NonNull
    public final android.widget.TextView tvAdd;
    /**
     * Held twice: sizeNumberText refers to this same view.
     */
    @NonNull
    public final android.widget.TextView tvCacheSize;
    /**
     * Held twice: sizeUnitText refers to this same view.
     */
    @NonNull
    public final android.widget.TextView tvCacheUnit;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvCleaningSize;
    @NonNull
    public final android.widget.TextView tvCleaningUnit;
    @NonNull
    public final android.widget.TextView tvTab1;
    @NonNull
    public final android.widget.TextView tvTab2;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvText2;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vVipLine;

    // The names the cache list providers (app.memory.adapter.provider) use for the size, its unit
    // and the clean button.
    @NonNull
    public final android.widget.TextView sizeNumberText;
    /**
     * The same object as tvCacheUnit, not a separate view.
     */
    @NonNull
    public final android.widget.TextView sizeUnitText;
    /**
     * The same object as btnClean.
     */
    @NonNull
    public final android.widget.TextView cleanText;

    /**
     * Thirty-four views follow the three ViewDataBinding arguments, matched by position. Many
     * share a type (eleven TextViews, eight RelativeLayouts, five LinearLayouts, five ImageViews),
     * so a caller that shifts arguments among same-typed ones still compiles but binds the wrong
     * views.
     */
    public FullScreenAdBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.shadow.view.FullScreenBannerAdv advView, android.widget.TextView btnClean, android.widget.ImageView imgTag, android.widget.ImageView ivBack, android.widget.ImageView ivBntBg, android.widget.ImageView ivHelp, android.widget.ImageView ivVip, android.widget.LinearLayout layout2, android.widget.RelativeLayout layoutAnimBg, android.widget.LinearLayout layoutContent, android.widget.LinearLayout layoutClean, android.widget.LinearLayout llClean2, android.widget.LinearLayout llNumber, android.widget.RelativeLayout rlBntBg, android.widget.RelativeLayout rlClean, android.widget.RelativeLayout layoutCleaning, android.widget.RelativeLayout rlDf, android.widget.RelativeLayout rlTitle, android.widget.RelativeLayout layoutTop, android.widget.RelativeLayout rlVip, androidx.recyclerview.widget.RecyclerView rvCache, com.lanrorex.manage.skin.SkinLottieAnimationView lottieClean, android.widget.TextView tvAdd, android.widget.TextView tvCacheSize, android.widget.TextView tvCacheUnit, android.widget.TextView tvHint, android.widget.TextView tvCleaningSize, android.widget.TextView tvCleaningUnit, android.widget.TextView tvTab1, android.widget.TextView tvTab2, android.widget.TextView tvText, android.widget.TextView tvText2, android.view.View vLine, android.view.View vVipLine) {
        // super must come first; the final fields can be assigned only after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.advView = advView;
        this.btnClean = btnClean;
        this.imgTag = imgTag;
        this.ivBack = ivBack;
        this.ivBntBg = ivBntBg;
        this.ivHelp = ivHelp;
        this.ivVip = ivVip;
        this.layout2 = layout2;
        this.layoutAnimBg = layoutAnimBg;
        this.layoutContent = layoutContent;
        this.layoutClean = layoutClean;
        this.llClean2 = llClean2;
        this.llNumber = llNumber;
        this.rlBntBg = rlBntBg;
        this.rlClean = rlClean;
        this.layoutCleaning = layoutCleaning;
        this.rlDf = rlDf;
        this.rlTitle = rlTitle;
        this.layoutTop = layoutTop;
        this.rlVip = rlVip;
        this.rvCache = rvCache;
        this.lottieClean = lottieClean;
        this.tvAdd = tvAdd;
        this.tvCacheSize = tvCacheSize;
        this.tvCacheUnit = tvCacheUnit;
        this.tvHint = tvHint;
        this.tvCleaningSize = tvCleaningSize;
        this.tvCleaningUnit = tvCleaningUnit;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvText = tvText;
        this.tvText2 = tvText2;
        this.vLine = vLine;
        this.vVipLine = vVipLine;
        // The aliases are assigned from the same parameters as tvCacheSize, tvCacheUnit and
        // btnClean, so each pair holds one view object. Text or visibility set through either name
        // changes that one view.
        this.sizeNumberText = tvCacheSize;
        this.sizeUnitText = tvCacheUnit;
        this.cleanText = btnClean;
    }
}
