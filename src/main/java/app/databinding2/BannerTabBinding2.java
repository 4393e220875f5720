/*
 * Abstract binding that keeps typed references to a Banner, a back ImageView and a TabLayout. A
 * subclass finds the three views and passes them to the constructor, which first gives the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public abstract class BannerTabBinding2 extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TabLayout tabLayout;
    public BannerTabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , ImageView ivBack
        , TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
    }
}
