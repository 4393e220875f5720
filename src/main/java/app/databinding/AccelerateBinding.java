/*
 * Holds direct references to the views of an accelerate screen so callers reach them without
 * looking them up. The class is abstract: a concrete subclass finds each view and passes it to the
 * constructor, which stores them in final public fields. The base ViewDataBinding receives the
 * binding component, the root view and the count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class AccelerateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RelativeLayout circleLayout;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final SkinLottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout lightningLayout;
    @NonNull
    public final TextView appNumText;
    @NonNull
    public final TextView showText;

    /**
     * Argument order is the contract with subclasses: each view must sit in the slot of the field
     * it should fill. Types alone cannot tell same-typed views apart (three ImageViews, three
     * RelativeLayouts), so a subclass that swaps two of them still compiles.
     */
    public AccelerateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage, ImageView topImage,
                                ImageView bgImage, LinearLayout topLayout, RelativeLayout circleLayout,
                                RelativeLayout buttonLayout, SkinLottieAnimationView lottieView, RelativeLayout lightningLayout, TextView appNumText,
                                TextView showText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topImage = topImage;
        this.bgImage = bgImage;
        this.topLayout = topLayout;
        this.circleLayout = circleLayout;
        this.buttonLayout = buttonLayout;
        this.lottieView = lottieView;
        this.lightningLayout = lightningLayout;
        this.appNumText = appNumText;
        this.showText = showText;
    }
}
