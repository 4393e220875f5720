package app.core.manage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for one item of the UU banner.
 */
public abstract class ItemUuBannerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionView;
    /**
     * Typed as View, so any view type can serve as the layout.
     */
    @NonNull
    public final android.view.View contentLayout;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Typed as View, so only what View offers (such as visibility) is used.
     */
    @NonNull
    public final android.view.View vipBadge;

    /**
     * The arguments must keep this order, the same order as the fields.
     */
    public ItemUuBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView actionView, android.view.View contentLayout, android.widget.TextView descView, android.widget.ImageView icon, android.widget.TextView titleView, android.view.View vipBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.contentLayout = contentLayout;
        this.descView = descView;
        this.icon = icon;
        this.titleView = titleView;
        this.vipBadge = vipBadge;
    }
}
