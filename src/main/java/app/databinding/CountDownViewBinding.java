/*
 * Abstract binding for the count down layout, exposing its single clock view. Callers inflate
 * through the static methods, which return the layout's binding cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;
import com.lanrorex.manage.view.timeticker.MyClockView;

public abstract class CountDownViewBinding extends ViewDataBinding {
 @NonNull public final MyClockView clockView;

    public CountDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,MyClockView clockView) {
        super( _bindingComponent, _root, _localFieldCount);
    this.clockView = clockView;
    }

    @NonNull
    public static CountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so both overloads inflate
        // R.layout.count_down_view the same way apart from the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding; the cast throws ClassCastException if the
        // layout yields any other binding type.
        return (CountDownViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.count_down_view, root, attachToRoot, component);
    }
}
