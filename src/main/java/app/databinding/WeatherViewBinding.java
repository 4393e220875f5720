/*
 * Abstract binding for the weather layout, exposing an icon ImageView and a label TextView set
 * once in the constructor. Instances come from the static inflate methods, which inflate
 * R.layout.weather_view and cast the layout's binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class WeatherViewBinding extends ViewDataBinding {
 @NonNull public final ImageView icon;
 @NonNull public final TextView label;

    public WeatherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,ImageView icon, TextView label) {
        super( _bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    }

    @NonNull
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overload does the work; the cast throws ClassCastException if the
        // layout's binding is another type.
        return (WeatherViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.weather_view, root, attachToRoot, component);
    }
}
