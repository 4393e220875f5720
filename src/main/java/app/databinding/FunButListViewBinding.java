/*
 * Holds three views of the one-click cleaning result page, a back image, a FunButListView and a
 * NestedScrollView, as final fields that a concrete binding sets once through the constructor.
 * CurrentTopBinding is the subclass that fills them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the one-click cleaning result page.
 */
public abstract class FunButListViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.lanrorex.manage.view.FunButListView listView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Arguments go to fields by position; CurrentTopBinding passes 0 observed fields.
     */
    public FunButListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, com.lanrorex.manage.view.FunButListView listView, androidx.core.widget.NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.listView = listView;
        this.scrollView = scrollView;
    }
}
