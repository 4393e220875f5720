/*
 * Keeps final references to sixteen views of one layout, from the banner ad and the clean list to
 * the header texts and two plain View markers. The constructor sets each of them once from a
 * subclass's arguments.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the WeChat clean layout. AdvListBindingImpl passes the views in the order of
 * the constructor parameters.
 */
public abstract class AdvListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.shadow.view.BannerAdv advView;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.ImageView ivTop1Img;
    @NonNull
    public final android.widget.ImageView ivTop2Img;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.RelativeLayout rlTop1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClean;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView lottieView;
    @NonNull
    public final android.widget.TextView tvClean;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvOpenWechat;
    /**
     * Typed only as View, so any view class in the layout can fill this slot.
     */
    @NonNull
    public final android.view.View vTopV1;
    @NonNull
    public final android.view.View vTopV2;

    /**
     * Stores each argument in the field of the same name and passes _localFieldCount on to
     * ViewDataBinding. Many parameters share a type: ivTop, ivTop1Img and ivTop2Img are all
     * ImageView, and four are TextView. A caller that swaps two of them still compiles but wires
     * the wrong view to each field, so the argument order must equal the parameter order.
     */
    public AdvListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.shadow.view.BannerAdv advView, android.widget.ImageView ivClose, android.widget.ImageView ivTop, android.widget.ImageView ivTop1Img, android.widget.ImageView ivTop2Img, android.widget.RelativeLayout rlTitle, android.widget.RelativeLayout layoutTop, android.widget.RelativeLayout rlTop1, androidx.recyclerview.widget.RecyclerView rvClean, com.lanrorex.manage.skin.SkinLottieAnimationView lottieView, android.widget.TextView tvClean, android.widget.TextView tvHint, android.widget.TextView tvSize, android.widget.TextView tvOpenWechat, android.view.View vTopV1, android.view.View vTopV2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advView = advView;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.ivTop1Img = ivTop1Img;
        this.ivTop2Img = ivTop2Img;
        this.rlTitle = rlTitle;
        this.layoutTop = layoutTop;
        this.rlTop1 = rlTop1;
        this.rvClean = rvClean;
        this.lottieView = lottieView;
        this.tvClean = tvClean;
        this.tvHint = tvHint;
        this.tvSize = tvSize;
        this.tvOpenWechat = tvOpenWechat;
        this.vTopV1 = vTopV1;
        this.vTopV2 = vTopV2;
    }
}
