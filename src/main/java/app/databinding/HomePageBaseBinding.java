/*
 * Holds the twelve views of the cache clean complete page as final fields, each set once from the
 * constructor argument in the same position. It keeps no state beyond the base binding;
 * HomePageBinding decides which mapped view fills each parameter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the cache clean complete page.
 */
public abstract class HomePageBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.view.View layoutBottom;
    @NonNull
    public final android.view.View layoutHeader;
    @NonNull
    public final android.view.View layoutSummary;
    @NonNull
    public final android.view.View layoutTitle;
    @NonNull
    public final android.view.View layoutTop;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView lottieAnim;
    @NonNull
    public final com.lanrorex.manage.view.FunButListView recommendView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvCleanedSize;
    @NonNull
    public final android.widget.TextView tvHistoryCleaned;
    @NonNull
    public final android.widget.TextView tvTodayCleaned;

    public HomePageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.view.View layoutBottom, android.view.View layoutHeader, android.view.View layoutSummary, android.view.View layoutTitle, android.view.View layoutTop, com.lanrorex.manage.skin.SkinLottieAnimationView lottieAnim, com.lanrorex.manage.view.FunButListView recommendView, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvCleanedSize, android.widget.TextView tvHistoryCleaned, android.widget.TextView tvTodayCleaned) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutBottom = layoutBottom;
        this.layoutHeader = layoutHeader;
        this.layoutSummary = layoutSummary;
        this.layoutTitle = layoutTitle;
        this.layoutTop = layoutTop;
        this.lottieAnim = lottieAnim;
        this.recommendView = recommendView;
        this.scrollView = scrollView;
        this.tvCleanedSize = tvCleanedSize;
        this.tvHistoryCleaned = tvHistoryCleaned;
        this.tvTodayCleaned = tvTodayCleaned;
    }
}
