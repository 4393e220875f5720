/*
 * Keeps final references to a close button, an icon, title and hint texts, three relative layouts
 * and a RecyclerView for a list layout. All of them are supplied once through the constructor. The
 * class is abstract, so a concrete binding builds it and passes in the views; nothing here
 * inflates the layout or binds data.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 包含按钮与 RecyclerView 列表的布局绑定类。
 */
public abstract class BottomSheetListBinding extends ViewDataBinding {
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    /** 列表控件 */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Views arrive in an order unlike the field order, with the RecyclerView before the two texts.
     * Callers must match this signature, not the field list.
     */
    public BottomSheetListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final Button closeButton
            , final ImageView iconView
            , final RelativeLayout topLayout
            , final RelativeLayout middleLayout
            , final RelativeLayout bottomLayout
            , final RecyclerView recyclerView
            , final TextView titleText
            , final TextView hintText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
