/*
 * Abstract binding that stores seven views: a Button, three ImageViews, a RelativeLayout, the
 * ConstraintLayout root and a TextView. A subclass locates them and passes them to the
 * constructor, which sets up ViewDataBinding with the binding component, root and field count
 * before assigning each field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CleanBinding3 extends ViewDataBinding {

    @NonNull
    public final Button bntClean;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivHeadInstall;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvText;
    /**
     * ivBack, ivHead and ivHeadInstall share a type, so only their order here keeps each field
     * attached to the right view.
     */
    public CleanBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button bntClean
        , ImageView ivBack
        , ImageView ivHead
        , ImageView ivHeadInstall
        , RelativeLayout rlTop
        , ConstraintLayout rootLayout
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bntClean = bntClean;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivHeadInstall = ivHeadInstall;
        this.rlTop = rlTop;
        this.rootLayout = rootLayout;
        this.tvText = tvText;
    }
}
