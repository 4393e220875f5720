/*
 * Holds the twelve views of the fragment_me layout, among them an ad banner and a shaped avatar
 * image, as final public fields. A subclass supplies the views through the constructor in argument
 * order. The static inflate methods build the layout through ViewDataBinding.inflateInternal and
 * return the binding the library maps to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.baselib.view.ShapedImageView;
import com.lanrorex.manage.R;

public abstract class FragmentMeBinding extends ViewDataBinding {
    @NonNull
    public final BannerAdv bannerAdv;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout cleanLayout;
    @NonNull
    public final LinearLayout deepLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final ShapedImageView avatarImage;

    /**
     * Four LinearLayouts and five TextViews sit side by side here, so a subclass that swaps two of
     * them still compiles; position alone decides which field a view lands in.
     */
    public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount, BannerAdv bannerAdv,
                                ImageView logoImage, LinearLayout topLayout,
                                LinearLayout cleanLayout, LinearLayout deepLayout, LinearLayout bottomLayout, TextView titleText,
                                TextView numberText, TextView descText, TextView hintText, TextView buttonText,
                                ShapedImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdv = bannerAdv;
        this.logoImage = logoImage;
        this.topLayout = topLayout;
        this.cleanLayout = cleanLayout;
        this.deepLayout = deepLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.numberText = numberText;
        this.descText = descText;
        this.hintText = hintText;
        this.buttonText = buttonText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // A null parent and attachToParent false return the root detached, without parent layout
        // params; the caller adds it to its container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false,
                component);
    }
}
