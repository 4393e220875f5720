/*
 * Binds the item_vip_ad layout: the constructor stores a ConstraintLayout, an icon, a CardView and
 * a title text in final fields once ViewDataBinding is set up. The inflate methods load that
 * layout with no parent and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * `item_vip_ad` 布局绑定类。
 */
public abstract class VipAdItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;

    public VipAdItemBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ConstraintLayout rootLayout
            , final ImageView iconView
            , final CardView cardView
            , final TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.cardView = cardView;
        this.titleText = titleText;
    }

    @NonNull
    public static VipAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes DataBindingUtil's default component to the deprecated overload, which does the
        // inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static VipAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root carries no parent layout params
        // and the caller must add it to a container.
        return (VipAdItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_ad
                , null, false, component);
    }
}
