/*
 * Abstract binding for the new member bonus dialog layout, holding six final views set once in the
 * constructor. Callers get an instance through inflate, which inflates
 * R.layout.dialog_new_member_bonus via ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.baselib.view.NoSpaceTextView;
import com.lanrorex.manage.R;

public abstract class NewMemberBonusDialogBinding extends ViewDataBinding {
 @NonNull public final Button button;
 @NonNull public final ImageView icon;
 @NonNull public final LinearLayout container;
 @NonNull public final TextView titleText;
 @NonNull public final NoSpaceTextView amountText;
 @NonNull public final TextView subtitleText;

    /**
     * Views are matched by position; titleText and subtitleText share a declared type, so swapping
     * them still compiles and binds each name to the other view.
     */
    public NewMemberBonusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,Button button, ImageView icon, LinearLayout container, TextView titleText,
        NoSpaceTextView amountText, TextView subtitleText) {
        super( _bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.amountText = amountText;
    this.subtitleText = subtitleText;
    }

    @NonNull
    public static NewMemberBonusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form picks DataBindingUtil's default component and defers to the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewMemberBonusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding for this layout; the cast throws ClassCastException
        // if that binding is not a NewMemberBonusDialogBinding.
        return (NewMemberBonusDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_member_bonus, root, attachToRoot, component);
    }
}
