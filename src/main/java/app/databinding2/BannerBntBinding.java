/*
 * Abstract base binding that holds the Banner and TabLayout of the view_uu_banner_bnt layout.
 * Subclasses fill both fields from their own bindings array. The static inflate methods inflate
 * that layout through ViewDataBinding.inflateInternal and return the binding that the data binding
 * mapper creates for it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanrorex.manage.R;
import com.youth.banner.Banner;

public abstract class BannerBntBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * localFieldCount is forwarded to ViewDataBinding, which uses it to size its table of observed
     * fields.
     */
    public BannerBntBinding(Object bindingComponent, View root, int localFieldCount,
                            Banner banner, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.tabLayout = tabLayout;
    }

    /**
     * Delegates with DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static BannerBntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.view_uu_banner_bnt into root. With attachToRoot false, the parent is used
     * only to build layout params.
     */
    @NonNull
    @Deprecated
    public static BannerBntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_uu_banner_bnt, root, attachToRoot, component);
    }
}
