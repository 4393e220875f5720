/*
 * Holds final references to a PageErrorView, a content LinearLayout, an icon and a plain
 * background View. The constructor stores each one after ViewDataBinding is set up, and because
 * the class is abstract, a concrete binding supplies the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.view.PageErrorView;

/**
 * 包含 PageErrorView 的布局绑定类。
 */
public abstract class ErrorPageBinding extends ViewDataBinding {
    @NonNull
    public final PageErrorView errorView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    /**
     * Typed as plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View backgroundView;

    public ErrorPageBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final View backgroundView
            , final ImageView iconView
            , final LinearLayout contentLayout
            , final PageErrorView errorView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
    }
}
