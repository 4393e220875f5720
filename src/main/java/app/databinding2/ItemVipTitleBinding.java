/*
 * Abstract binding that keeps an ImageView and two TextViews for a VIP title layout and inflates
 * R.layout.item_vip_title. The short inflate supplies DataBindingUtil's default component. The
 * long one calls inflateInternal without a parent and casts the result to this type, so the
 * binding the library creates for that layout must be this class or a subclass, or the cast
 * throws.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * View references for the VIP title row.
 */
public abstract class ItemVipTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView aboutExpireImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView vipContentText;

    public ItemVipTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView aboutExpireImage, android.widget.TextView nameText, android.widget.TextView vipContentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutExpireImage = aboutExpireImage;
        this.nameText = nameText;
        this.vipContentText = vipContentText;
    }

    @NonNull
    public static ItemVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemVipTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_title, null, false, component);
    }
}
