/*
 * Holds the nine views of the function button list layout and inflates that layout into a binding.
 * Both inflate overloads end in ViewDataBinding.inflateInternal with the fl_fun_but_list layout;
 * the shorter one only fills in the default binding component. The constructor stores the views by
 * argument position, and rlRoot is the layout's root view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * View references for the function button list.
 */
public abstract class FunButListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.shadow.view.BannerAdv bannerAdv;
    @NonNull
    public final android.widget.TextView descTv;
    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.LinearLayout layoutItem;
    @NonNull
    public final android.widget.RelativeLayout llTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.TextView typeTv;

    /**
     * Fields are assigned by position, so the two ImageView arguments imgIcon and ivTop, and the
     * two RelativeLayout arguments llTop and rlRoot, can be swapped by a caller without a compile
     * error.
     */
    public FunButListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.shadow.view.BannerAdv bannerAdv, android.widget.TextView descTv, android.widget.ImageView imgIcon, android.widget.ImageView ivTop, android.widget.LinearLayout layoutItem, android.widget.RelativeLayout llTop, androidx.recyclerview.widget.RecyclerView recyclerList, android.widget.RelativeLayout rlRoot, android.widget.TextView typeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdv = bannerAdv;
        this.descTv = descTv;
        this.imgIcon = imgIcon;
        this.ivTop = ivTop;
        this.layoutItem = layoutItem;
        this.llTop = llTop;
        this.recyclerList = recyclerList;
        this.rlRoot = rlRoot;
        this.typeTv = typeTv;
    }

    @NonNull
    public static FunButListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the binding component set through DataBindingUtil, which may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FunButListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast to this abstract type, so whichever binding the library creates for
        // fl_fun_but_list must extend FunButListBinding or the call throws ClassCastException;
        // attachToRoot and root behave as in LayoutInflater.inflate.
        return (FunButListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fl_fun_but_list, root, attachToRoot, component);
    }
}
