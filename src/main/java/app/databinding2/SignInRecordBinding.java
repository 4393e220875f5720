/*
 * Holds a ProgressBar and a LinearLayout, created by static methods that inflate
 * sign_in_record_view and cast the generated binding to this type. The short overload supplies the
 * default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.R;

public abstract class SignInRecordBinding extends ViewDataBinding {
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final LinearLayout recordLayout;

   /**
    * Both views are stored as given; the class adds no state beyond these two fields.
    */
   public SignInRecordBinding(Object object, View view, int localFieldCount, ProgressBar progressBar, LinearLayout recordLayout) {
      super(object, view, localFieldCount);
      this.progressBar = progressBar;
      this.recordLayout = recordLayout;
   }

   @NonNull
   public static SignInRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passes the default component from DataBindingUtil to the overload below.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static SignInRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // The cast requires the layout's generated binding to extend this class, or a
      // ClassCastException is thrown.
      return (SignInRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_record_view, parent, attachToParent, component);
   }
}
