/*
 * Exposes the views of the fragment_goal layout as final public fields and provides static inflate
 * methods that build a binding from that layout. The constructor stores each of its 28 views in
 * argument order. It then points seven more fields at views already passed in, so callers using
 * either name get the same View instance and no extra views are created. inflate goes through
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding the data
 * binding library maps to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.skin.SkinLottieAnimationView;
import com.lanrorex.manage.view.MainButListView;
import com.lanrorex.manage.view.ScrollNumber;

public abstract class FragmentGoalBinding extends ViewDataBinding {
    @NonNull
    public final MainButListView mainButList;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final ImageView topOutImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout cleanLayout;
    @NonNull
    public final RelativeLayout deepLayout;
    @NonNull
    public final RelativeLayout repairLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout topCleanLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final RelativeLayout repairBackLayout;
    @NonNull
    public final RelativeLayout repairViewLayout;
    @NonNull
    public final ScrollNumber scrollNumber;
    @NonNull
    public final SkinLottieAnimationView lottieView;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView garbageSizeText;
    @NonNull
    public final TextView garbageUnitText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView speedTimesText;
    @NonNull
    public final TextView buttonText;
    @NonNull
    public final TextView currentText;
    @NonNull
    public final View lineView;

    // The names home/scan/CacheCleanFragment uses: the status line (tv_hint) and the score's unit
    // (tv_text).
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView scoreUnitText;
    // The names home/scan/ScanAnimationListener uses for the scan animation, the progress bar and
    // the junk size texts.
    @NonNull
    public final SkinLottieAnimationView scanAnimView;
    /**
     * Same ProgressBar object as progressBar, so progress set through either field shows in one
     * bar.
     */
    @NonNull
    public final ProgressBar scanProgressView;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView unitText;
    /**
     * Same object as descText; text set through either name lands in one view.
     */
    @NonNull
    public final TextView sizeLabel;

    /**
     * Twenty-eight views follow the three base arguments, with five ImageViews in a row and eight
     * TextViews spread through the list. Only position decides which view fills which field, and
     * the alias fields below inherit that choice.
     */
    public FragmentGoalBinding(Object _bindingComponent, View _root, int _localFieldCount, MainButListView mainButList,
            ImageView backImage, ImageView topImage, ImageView logoImage, ImageView hintImage,
            ImageView topOutImage, RelativeLayout topLayout, LinearLayout cleanLayout,
            RelativeLayout deepLayout, RelativeLayout repairLayout, LinearLayout bottomLayout, LinearLayout topCleanLayout,
            ProgressBar progressBar, RelativeLayout buttonLayout, RelativeLayout repairBackLayout,
            RelativeLayout repairViewLayout, ScrollNumber scrollNumber, SkinLottieAnimationView lottieView,
            TextView numberText, TextView descText, TextView garbageSizeText, TextView garbageUnitText, TextView hintText,
            AppCompatTextView titleText, TextView speedTimesText, TextView buttonText, TextView currentText, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButList = mainButList;
        this.backImage = backImage;
        this.topImage = topImage;
        this.logoImage = logoImage;
        this.hintImage = hintImage;
        this.topOutImage = topOutImage;
        this.topLayout = topLayout;
        this.cleanLayout = cleanLayout;
        this.deepLayout = deepLayout;
        this.repairLayout = repairLayout;
        this.bottomLayout = bottomLayout;
        this.topCleanLayout = topCleanLayout;
        this.progressBar = progressBar;
        this.buttonLayout = buttonLayout;
        this.repairBackLayout = repairBackLayout;
        this.repairViewLayout = repairViewLayout;
        this.scrollNumber = scrollNumber;
        this.lottieView = lottieView;
        this.numberText = numberText;
        this.descText = descText;
        this.garbageSizeText = garbageSizeText;
        this.garbageUnitText = garbageUnitText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.speedTimesText = speedTimesText;
        this.buttonText = buttonText;
        this.currentText = currentText;
        this.lineView = lineView;
        // Each alias is assigned from the same parameter as its primary field, e.g. sizeLabel and
        // descText are one object, so a change through one name shows through the other.
        this.statusText = hintText;
        this.scoreUnitText = buttonText;
        this.scanAnimView = lottieView;
        this.scanProgressView = progressBar;
        this.sizeText = garbageSizeText;
        this.unitText = garbageUnitText;
        this.sizeLabel = descText;
    }

    @NonNull
    public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object; the one-argument form delegates here with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static FragmentGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToParent false, so the inflated root is not added to any
        // view group and gets no layout params from one; the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, com.lanrorex.manage.R.layout.fragment_goal, null, false,
                component);
    }
}
