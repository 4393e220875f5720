/*
 * Abstract binding for a VIP payment layout, with static inflate methods for
 * R.layout.item_vip_pay. It keeps a pay TextView, three ImageViews, two plain Views and a
 * RecyclerView, and the constructor stores each argument in the field of the same name. The
 * inflate overload without a component uses DataBindingUtil's default one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * View references for the VIP payment panel.
 */
public abstract class ItemVipPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btPay;
    @NonNull
    public final android.widget.ImageView imgPayAli;
    @NonNull
    public final android.widget.ImageView imgPayWechat;
    @NonNull
    public final android.widget.ImageView ivBntBg;
    @NonNull
    public final android.view.View payAli;
    /**
     * payAli and payWechat are typed as plain View, so only View methods, such as setting a click
     * listener, are available without a cast.
     */
    @NonNull
    public final android.view.View payWechat;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    public ItemVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btPay, android.widget.ImageView imgPayAli, android.widget.ImageView imgPayWechat, android.widget.ImageView ivBntBg, android.view.View payAli, android.view.View payWechat, androidx.recyclerview.widget.RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPay = btPay;
        this.imgPayAli = imgPayAli;
        this.imgPayWechat = imgPayWechat;
        this.ivBntBg = ivBntBg;
        this.payAli = payAli;
        this.payWechat = payWechat;
        this.recycler = recycler;
    }

    @NonNull
    public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view whose root layout
        // parameters are dropped; callers add it to a parent themselves.
        return (ItemVipPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_pay, null, false, component);
    }
}
