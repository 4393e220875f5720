/*
 * Declares the typed view fields for the gray_scale_test layout and the static entry points that
 * inflate it. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the binding generated for it. The cast in the second overload relies on that
 * binding extending this class. The constructor only stores the five views it receives, so the
 * subclass decides which inflated view lands in each field.
 */
package screenlib.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

/**
 * View references for the gray scale test view (gray_scale_test).
 */
public abstract class GrayScaleTestBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrorex.screenlib.grayView.AverageScreenView averageScreenViewOne;
    @NonNull
    public final com.lanrorex.screenlib.grayView.AverageScreenView averageScreenViewTwo;
    @NonNull
    public final android.view.View conHome;
    @NonNull
    public final com.lanrorex.screenlib.grayView.ScreenRecView screenRecView;
    @NonNull
    public final android.widget.TextView tvName;

    public GrayScaleTestBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrorex.screenlib.grayView.AverageScreenView averageScreenViewOne, com.lanrorex.screenlib.grayView.AverageScreenView averageScreenViewTwo, android.view.View conHome, com.lanrorex.screenlib.grayView.ScreenRecView screenRecView, android.widget.TextView tvName) {
        // _localFieldCount is the number of observed fields. GrayScaleTestBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.averageScreenViewOne = averageScreenViewOne;
        this.averageScreenViewTwo = averageScreenViewTwo;
        this.conHome = conHome;
        this.screenRecView = screenRecView;
        this.tvName = tvName;
    }

    @NonNull
    public static GrayScaleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GrayScaleTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GrayScaleTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gray_scale_test, root, attachToRoot, component);
    }
}
