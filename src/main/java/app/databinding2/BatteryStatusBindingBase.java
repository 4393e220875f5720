/*
 * Keeps twelve final view references for the battery result layout. The constructor sets them once
 * from a subclass's arguments, and screen code reads them afterwards. The list includes a
 * FunButListView and a CountTimeWidget, which are held only by type and have no behaviour here.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the battery protection result layout.
 */
public abstract class BatteryStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout animationLayout;
    @NonNull
    public final android.widget.RelativeLayout cardBackground;
    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView lottieView;
    @NonNull
    public final android.widget.RelativeLayout resultLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.lanrorex.manage.view.FunButListView statusView;
    /**
     * Typed as CountTimeWidget even though it is named as a layout, so code that reads titleLayout
     * gets that widget's API.
     */
    @NonNull
    public final com.lanrorex.basebiz.view.CountTimeWidget titleLayout;
    @NonNull
    public final android.widget.RelativeLayout topContainer;
    @NonNull
    public final android.widget.TextView tvResultTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Assigns each argument to the field of the same name. cardBackground, resultLayout and
     * topContainer are all RelativeLayout, and animationLayout and headerLayout are both
     * LinearLayout, so their order in a call must match the parameters exactly.
     */
    public BatteryStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout animationLayout, android.widget.RelativeLayout cardBackground, android.widget.LinearLayout headerLayout, android.widget.ImageView ivClose, com.lanrorex.manage.skin.SkinLottieAnimationView lottieView, android.widget.RelativeLayout resultLayout, androidx.core.widget.NestedScrollView scrollView, com.lanrorex.manage.view.FunButListView statusView, com.lanrorex.basebiz.view.CountTimeWidget titleLayout, android.widget.RelativeLayout topContainer, android.widget.TextView tvResultTitle, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationLayout = animationLayout;
        this.cardBackground = cardBackground;
        this.headerLayout = headerLayout;
        this.ivClose = ivClose;
        this.lottieView = lottieView;
        this.resultLayout = resultLayout;
        this.scrollView = scrollView;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
        this.topContainer = topContainer;
        this.tvResultTitle = tvResultTitle;
        this.tvTitle = tvTitle;
    }
}
