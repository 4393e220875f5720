/*
 * Holds final references to ten views of one layout, so screen code can reach them without
 * lookups. TopListPageBindingImpl finds the views and passes them to the constructor in parameter
 * order. Nothing here reads or changes the views after they are assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the clean cache result page.
 */
public abstract class TopListPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout actionLayout;
    @NonNull
    public final com.lanrorex.manage.skin.SkinLottieAnimationView animView;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.RelativeLayout bodyLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout footerLayout;
    @NonNull
    public final com.lanrorex.manage.view.FunButListView funButList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @NonNull
    public final android.widget.TextView summaryText;

    /**
     * Each argument is stored as is in the field of the same name, and _localFieldCount goes on to
     * ViewDataBinding; TopListPageBindingImpl passes 0 because it observes nothing. Several
     * parameters share a type: contentLayout and actionLayout, bodyLayout and footerLayout, and
     * the two ImageViews. A call that swaps any such pair still compiles but wires the wrong
     * views.
     */
    public TopListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout actionLayout, com.lanrorex.manage.skin.SkinLottieAnimationView animView, android.widget.ImageView backIcon, android.widget.RelativeLayout bodyLayout, android.widget.LinearLayout contentLayout, android.widget.RelativeLayout footerLayout, com.lanrorex.manage.view.FunButListView funButList, androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView statusIcon, android.widget.TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.animView = animView;
        this.backIcon = backIcon;
        this.bodyLayout = bodyLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.funButList = funButList;
        this.scrollView = scrollView;
        this.statusIcon = statusIcon;
        this.summaryText = summaryText;
    }
}
