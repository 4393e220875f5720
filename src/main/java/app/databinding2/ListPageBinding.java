/*
 * Holds final references to fourteen views of a list page: top and bottom panels, a list container
 * with its RecyclerView, left, right and plain icons, title, subtitle, hint and action texts, a
 * content layout, and header and footer views. The abstract class receives them all through its
 * constructor, which sets up ViewDataBinding first and then assigns each field. It has no inflate
 * helper, so a concrete binding must build it.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表页面布局绑定类，包含一个 RecyclerView。
 */
public abstract class ListPageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    /**
     * headerView and footerView are plain Views, so layout-specific calls on them need a cast.
     */
    @NonNull
    public final View headerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout listContainer;
    @NonNull
    public final View footerView;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout bottomPanel;
    /** 列表控件 */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Fourteen views follow the three base arguments, grouped by type rather than in field order.
     * A swapped pair of same-typed arguments, such as leftIcon and rightIcon, would compile and
     * bind the wrong view without any error.
     */
    public ListPageBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final View headerView
            , final ImageView iconView
            , final LinearLayout contentLayout
            , final RelativeLayout topPanel
            , final RelativeLayout bottomPanel
            , final RelativeLayout listContainer
            , final RecyclerView recyclerView
            , final ImageView leftIcon
            , final ImageView rightIcon
            , final TextView titleText
            , final TextView subtitleText
            , final TextView hintText
            , final TextView actionText
            , final View footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.footerView = footerView;
    }
}
