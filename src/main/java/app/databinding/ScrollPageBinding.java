/*
 * Holds the 21 views of a scrolling page as final public fields: seven images, three
 * RelativeLayouts, four LinearLayouts, a ScrollView, five TextViews and a divider View. The class
 * is abstract and has no inflate method, so instances come only from a subclass. That subclass
 * passes the views to the constructor, which stores each one in the field at the same position and
 * hands the component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView rocketImage;
    @NonNull
    public final ImageView lightImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final View lineView;

    /**
     * Twenty-one views follow the three base arguments. With seven ImageViews and five TextViews,
     * only argument position decides which view lands in which field, so a subclass must keep this
     * order.
     */
    public ScrollPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage, ImageView topImage, ImageView rocketImage,
            ImageView lightImage, ImageView closeImage, ImageView shareImage, ImageView arrowImage,
            RelativeLayout topLayout, LinearLayout listLayout, LinearLayout cardLayout,
            LinearLayout bottomLayout, RelativeLayout buttonLayout,
            LinearLayout resultLayout, RelativeLayout footerLayout, ScrollView scrollView,
            TextView titleText, TextView numberText, TextView summaryText,
            TextView hintText, TextView actionText, View lineView) {
        // Runs before any field below is set, so the base constructor sees none of these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.topImage = topImage;
        this.rocketImage = rocketImage;
        this.lightImage = lightImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.arrowImage = arrowImage;
        this.topLayout = topLayout;
        this.listLayout = listLayout;
        this.cardLayout = cardLayout;
        this.bottomLayout = bottomLayout;
        this.buttonLayout = buttonLayout;
        this.resultLayout = resultLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.numberText = numberText;
        this.summaryText = summaryText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.lineView = lineView;
    }
}
