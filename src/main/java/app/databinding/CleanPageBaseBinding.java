/*
 * Abstract holder for the clean page's thirteen views, each a final public field set once in the
 * constructor. A concrete subclass finds the views and passes them in the parameter order shown,
 * and the binding component and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;

public abstract class CleanPageBaseBinding extends ViewDataBinding {
 @NonNull public final ImageView imgTag;
 @NonNull public final ImageView ivBack;
 @NonNull public final SkinLottieAnimationView ivTop;
 @NonNull public final ImageView ivTopBg;
 @NonNull public final LinearLayout llClean;
 @NonNull public final LinearLayout llText;
 @NonNull public final RelativeLayout llTop;
 @NonNull public final NestedScrollView nestedScrollView;
 @NonNull public final RelativeLayout rlTitle;
 @NonNull public final RelativeLayout rlTop;
 @NonNull public final RelativeLayout rlTopw;
 @NonNull public final FunButListView rvList;
 @NonNull public final TextView tvCurrent;

    /**
     * Parameters are matched by position only. Several share a type (three ImageViews, two
     * LinearLayouts, four RelativeLayouts), so swapping two of them still compiles and leaves a
     * field pointing at the wrong view.
     */
    public CleanPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView imgTag, ImageView ivBack, SkinLottieAnimationView ivTop,
        ImageView ivTopBg, LinearLayout llClean, LinearLayout llText, RelativeLayout llTop, NestedScrollView nestedScrollView, RelativeLayout rlTitle,
        RelativeLayout rlTop, RelativeLayout rlTopw, FunButListView rvList, TextView tvCurrent) {
        // super must run first; the final fields can only be assigned after it, and each gets
        // exactly one value here.
        super( _bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivTopBg = ivTopBg;
    this.llClean = llClean;
    this.llText = llText;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rlTopw = rlTopw;
    this.rvList = rvList;
    this.tvCurrent = tvCurrent;
    }
}
