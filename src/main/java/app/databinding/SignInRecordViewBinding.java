/*
 * Abstract binding for the sign-in record layout, exposing a ProgressBar and a LinearLayout that
 * holds the record list. The static inflate methods inflate R.layout.sign_in_record_view through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class SignInRecordViewBinding extends ViewDataBinding {
 @NonNull public final ProgressBar progressBar;
 @NonNull public final LinearLayout recordList;

    /**
     * The two views differ in type, so the argument order is checked at compile time.
     */
    public SignInRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,ProgressBar progressBar, LinearLayout recordList) {
        super( _bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recordList = recordList;
    }

    @NonNull
    public static SignInRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SignInRecordViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SignInRecordViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_record_view, root, attachToRoot, component);
    }
}
