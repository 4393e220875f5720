/*
 * Holds typed references to the views of the color_bar_test layout, set once through the
 * constructor, and inflates that layout through the data binding library. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.color_bar_test. The shorter one fills in
 * the default binding component.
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
 * View references for the colour bar test view (color_bar_test).
 */
public abstract class ColorBarTestBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final android.widget.LinearLayout llOne;
    @NonNull
    public final android.widget.LinearLayout llTwo;
    @NonNull
    public final android.widget.LinearLayout llThree;
    @NonNull
    public final android.widget.LinearLayout llFour;
    @NonNull
    public final android.widget.LinearLayout llFive;
    @NonNull
    public final android.widget.LinearLayout llSix;
    @NonNull
    public final android.widget.LinearLayout llSeven;
    @NonNull
    public final android.widget.LinearLayout llEight;
    @NonNull
    public final android.widget.LinearLayout llOneTask;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Receives views that were already found in the inflated layout. Every field is final, so the
     * references cannot change after construction.
     */
    public ColorBarTestBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View rootLayout, android.widget.LinearLayout llOne, android.widget.LinearLayout llTwo, android.widget.LinearLayout llThree, android.widget.LinearLayout llFour, android.widget.LinearLayout llFive, android.widget.LinearLayout llSix, android.widget.LinearLayout llSeven, android.widget.LinearLayout llEight, android.widget.LinearLayout llOneTask, android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.llThree = llThree;
        this.llFour = llFour;
        this.llFive = llFive;
        this.llSix = llSix;
        this.llSeven = llSeven;
        this.llEight = llEight;
        this.llOneTask = llOneTask;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static ColorBarTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the app-wide component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorBarTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding the library creates for this layout being a subclass of
        // this type.
        return (ColorBarTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_bar_test, root, attachToRoot, component);
    }
}
