/*
 * Abstract binding holding three RelativeLayouts and a SkinLottieAnimationView. The constructor
 * takes them in the order rlOne, rlTwo, rlThree, lottieView, which differs from the field
 * declaration order. It passes the binding component, root and field count to ViewDataBinding
 * before storing them.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class LottieBinding2 extends ViewDataBinding {

    @NonNull
    public final SkinLottieAnimationView lottieView;
    @NonNull
    public final RelativeLayout rlOne;
    @NonNull
    public final RelativeLayout rlThree;
    @NonNull
    public final RelativeLayout rlTwo;
    public LottieBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlOne
        , RelativeLayout rlTwo
        , RelativeLayout rlThree
        , SkinLottieAnimationView lottieView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.rlThree = rlThree;
        this.lottieView = lottieView;
    }
}
