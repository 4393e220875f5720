/*
 * Gives direct field access to the fourteen views of a scrolling clean screen: a top area with
 * back, image and animation views, a NestedScrollView, a FunButListView and two text lines. The
 * abstract class only stores what a subclass passes. The subclass's argument order decides which
 * layout view goes to each field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.FunButListView;

public abstract class ScrollCleanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final SkinLottieAnimationView lottieView;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RelativeLayout topWrapLayout;
    @NonNull
    public final RelativeLayout cleanLayout;
    @NonNull
    public final FunButListView funList;
    @NonNull
    public final TextView currentText;
    @NonNull
    public final TextView currentBottomText;

    /**
     * Position alone assigns views to fields: there are three ImageViews, two LinearLayouts, four
     * RelativeLayouts and two TextViews, so a subclass that swaps two of the same type still
     * compiles.
     */
    public ScrollCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView topImage, SkinLottieAnimationView lottieView,
            ImageView bgImage, LinearLayout topLayout, LinearLayout textLayout, RelativeLayout titleLayout, NestedScrollView contentScroll,
            RelativeLayout listLayout, RelativeLayout topWrapLayout, RelativeLayout cleanLayout, FunButListView funList,
                                 TextView currentText, TextView currentBottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topImage = topImage;
        this.lottieView = lottieView;
        this.bgImage = bgImage;
        this.topLayout = topLayout;
        this.textLayout = textLayout;
        this.titleLayout = titleLayout;
        this.contentScroll = contentScroll;
        this.listLayout = listLayout;
        this.topWrapLayout = topWrapLayout;
        this.cleanLayout = cleanLayout;
        this.funList = funList;
        this.currentText = currentText;
        this.currentBottomText = currentBottomText;
    }
}
