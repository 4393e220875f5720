/*
 * Abstract holder for two views, a LinearLayout and a SkinLottieAnimationView, each assigned once
 * from the concrete subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

public abstract class CleanSuccessBaseBinding extends ViewDataBinding {
 @NonNull public final LinearLayout linearRoot;
 @NonNull public final SkinLottieAnimationView cleanAnimation;

    /**
     * The two parameters differ in type, so a call that swaps them fails to compile.
     */
    public CleanSuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,LinearLayout linearRoot, SkinLottieAnimationView cleanAnimation) {
        super( _bindingComponent, _root, _localFieldCount);
    this.linearRoot = linearRoot;
    this.cleanAnimation = cleanAnimation;
    }
}
