package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.FullScreenBannerAdv;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrorex.manage.skin.SkinLottieAnimationView;

/**
 * Holds the views of the full screen ad layout. All fields are final and set only in the
 * constructor.
 */
public abstract class FullScreenAdBinding extends ViewDataBinding {
 @NonNull public final Button actionButton;
 @NonNull public final ImageView imageOne;
 @NonNull public final ImageView imageTwo;
 @NonNull public final ImageView imageThree;
 @NonNull public final LinearLayout layoutOne;
 @NonNull public final RelativeLayout layoutTwo;
 @NonNull public final LinearLayout layoutThree;
 @NonNull public final LinearLayout layoutFour;
 @NonNull public final LinearLayout layoutFive;
 @NonNull public final RelativeLayout layoutSix;
 @NonNull public final RelativeLayout layoutSeven;
 @NonNull public final RelativeLayout layoutEight;
 @NonNull public final RelativeLayout layoutNine;
 @NonNull public final RecyclerView recyclerView;
 @NonNull public final SkinLottieAnimationView animationView;
 @NonNull public final TextView textOne;
 @NonNull public final TextView textTwo;
 @NonNull public final TextView textThree;
 @NonNull public final TextView textFour;
 @NonNull public final FullScreenBannerAdv fullScreenAdv;

    /**
     * fullScreenAdv is the first parameter even though its field is declared last. Many parameters
     * share types (three ImageViews, three LinearLayouts, five RelativeLayouts, four TextViews),
     * so a caller that passes them in the wrong order still compiles but wires the wrong views.
     */
    public FullScreenAdBinding(Object _bindingComponent, View _root, int _localFieldCount,FullScreenBannerAdv fullScreenAdv,
        Button actionButton, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LinearLayout layoutOne,
        RelativeLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, LinearLayout layoutFive,
        RelativeLayout layoutSix, RelativeLayout layoutSeven, RelativeLayout layoutEight, RelativeLayout layoutNine,
        RecyclerView recyclerView, SkinLottieAnimationView animationView, TextView textOne, TextView textTwo,
        TextView textThree, TextView textFour) {
        super( _bindingComponent, _root, _localFieldCount);
    this.fullScreenAdv = fullScreenAdv;
    this.actionButton = actionButton;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.recyclerView = recyclerView;
    this.animationView = animationView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    }
}
