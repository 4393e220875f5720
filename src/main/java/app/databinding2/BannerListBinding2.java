/*
 * Holds typed references to twelve views: a BannerAdv, a back ImageView, three LinearLayouts, a
 * RecyclerView, a RelativeLayout title bar and five TextViews, so callers reach them without
 * findViewById. This abstract base only stores the views. A concrete subclass locates them in the
 * inflated tree and passes them into the constructor, which gives the binding component, root and
 * observed-field count to ViewDataBinding before assigning any field.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BannerListBinding2 extends ViewDataBinding {

    @NonNull
    public final BannerAdv badv;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout layoutIsnotVip;
    @NonNull
    public final LinearLayout layoutPhoto;
    @NonNull
    public final LinearLayout layoutVideo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvPhotoNum;
    @NonNull
    public final TextView tvToVip;
    @NonNull
    public final TextView tvVideoNum;
    /**
     * Parameter order is fixed, and several parameters share a type (three LinearLayouts, five
     * TextViews). A subclass that swaps two same-typed arguments still compiles but attaches the
     * wrong view to the field.
     */
    public BannerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , BannerAdv badv
        , ImageView ivBack
        , LinearLayout layoutIsnotVip
        , LinearLayout layoutPhoto
        , LinearLayout layoutVideo
        , RecyclerView recyclerView
        , RelativeLayout rlTitle
        , TextView tv1
        , TextView tv2
        , TextView tvPhotoNum
        , TextView tvToVip
        , TextView tvVideoNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badv = badv;
        this.ivBack = ivBack;
        this.layoutIsnotVip = layoutIsnotVip;
        this.layoutPhoto = layoutPhoto;
        this.layoutVideo = layoutVideo;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvPhotoNum = tvPhotoNum;
        this.tvToVip = tvToVip;
        this.tvVideoNum = tvVideoNum;
    }
}
