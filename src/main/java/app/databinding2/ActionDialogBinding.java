/*
 * Holds direct references to eleven views of a dialog layout: an icon, title, message, hint,
 * positive and negative texts, a confirm button, and the layouts and panels around them. The class
 * is abstract, so a concrete binding supplies the views through the constructor. The constructor
 * hands the binding component, root and observed-field count to ViewDataBinding and then stores
 * each view in a final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView positiveText;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final TextView negativeText;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView hintText;

    /**
     * The view arguments are assigned by name, not by position, and their order differs from the
     * field order, so a caller must follow this parameter list when passing views.
     */
    public ActionDialogBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final Button confirmButton
            , final ImageView iconView
            , final LinearLayout topLayout
            , final LinearLayout bottomLayout
            , final RelativeLayout leftPanel
            , final RelativeLayout rightPanel
            , final TextView titleText
            , final TextView messageText
            , final TextView positiveText
            , final TextView negativeText
            , final TextView hintText
    ) {
        // localFieldCount sizes ViewDataBinding's table of observed-field listeners before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.hintText = hintText;
    }
}
