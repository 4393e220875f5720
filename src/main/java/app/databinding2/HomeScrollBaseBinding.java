/*
 * Abstract base binding that stores thirteen views for a scrolling screen: a BannerAdv, back,
 * share and more images, a NestedScrollView, top and bottom bars, a RecyclerView, four TextViews
 * and a divider. Subclasses pass the views from their bindings arrays. This class only assigns
 * them to final public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.view.BannerAdv;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeScrollBaseBinding extends ViewDataBinding {

    @NonNull
    public final BannerAdv banner;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final View divider;

    /**
     * The parameter order fixes which bindings slot a subclass must pass in each position.
     * localFieldCount goes to ViewDataBinding to size its observer table.
     */
    public HomeScrollBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 BannerAdv banner, ImageView imageBack, ImageView imageShare,
                                 ImageView imageMore, NestedScrollView scrollView,
                                 RelativeLayout layoutTop, RelativeLayout layoutBottom, RecyclerView recyclerView,
                                 TextView textTitle, TextView textOne, TextView textTwo,
                                 TextView textThree, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.imageMore = imageMore;
        this.scrollView = scrollView;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.divider = divider;
    }
}
