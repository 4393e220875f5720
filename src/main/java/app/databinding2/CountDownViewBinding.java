/*
 * Binds the count_down_view layout, whose one named view is a MyClockView. The inflate methods
 * load that layout through ViewDataBinding and cast the result back to this type. The constructor
 * only stores the clock view after the base class is set up.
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
import com.lanrorex.manage.view.timeticker.MyClockView;

/**
 * `count_down_view` 布局绑定类。
 */
public abstract class CountDownViewBinding extends ViewDataBinding {
    /** 计时控件 */
    @NonNull
    public final MyClockView clockView;

    public CountDownViewBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final MyClockView clockView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clockView = clockView;
    }

    @NonNull
    public static CountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so both overloads inflate the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static CountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on count_down_view being a data-binding layout tied to this class, and
        // otherwise fails with ClassCastException. With a non-null root and attachToRoot true, the
        // inflated view is also added to root.
        return (CountDownViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.count_down_view
                , root, attachToRoot, component);
    }
}
