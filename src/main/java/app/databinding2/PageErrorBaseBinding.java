/*
 * Holds four view references for the page_error_view layout and offers static inflation that
 * returns the binding. inflate chooses the default DataBindingComponent and delegates to
 * inflateInternal. inflateInternal asks ViewDataBinding to inflate the layout and build its
 * binding, then casts the result to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class PageErrorBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final TextView errorMessage;


    public PageErrorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView errorIcon, LinearLayout errorContainer, TextView errorTitle
            , TextView errorMessage
            ) {
        // Superclass setup comes before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);

        this.errorIcon = errorIcon;

        this.errorContainer = errorContainer;

        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    @NonNull
    public static PageErrorBaseBinding inflate(@NonNull LayoutInflater _inflater,
                                               @Nullable ViewGroup _container,
                                               boolean _attachToParent) {
        // The default component comes from DataBindingUtil. If _attachToParent is true and
        // _container is not null, the inflated root is added to _container.
        return inflateInternal(_inflater, _container, _attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}}
     */
    @Deprecated
    @NonNull
    public static PageErrorBaseBinding inflateInternal(@NonNull LayoutInflater _inflater
            , @Nullable ViewGroup _container, boolean _attachToParent,
                                                       @Nullable Object component) {
        // The cast holds only if the binding class registered for page_error_view extends this
        // type; otherwise it throws ClassCastException.
        return ((PageErrorBaseBinding)ViewDataBinding.inflateInternal(_inflater, R.layout.page_error_view, _container, _attachToParent, component));
    }
}
