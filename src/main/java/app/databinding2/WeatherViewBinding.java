/*
 * Binds the weather_view layout, keeping its ImageView and a TextView in final fields set by the
 * constructor. The inflate overloads load the layout through ViewDataBinding.inflateInternal,
 * optionally into a parent, and cast the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * `weather_view` 布局绑定类。
 */
public abstract class WeatherViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView temperatureText;

    public WeatherViewBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final ImageView iconView
            , final TextView temperatureText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.temperatureText = temperatureText;
    }

    @NonNull
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; otherwise it behaves the same as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated view, and with attachToRoot true
        // the view is also added to it.
        return (WeatherViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_view
                , root, attachToRoot, component);
    }
}
