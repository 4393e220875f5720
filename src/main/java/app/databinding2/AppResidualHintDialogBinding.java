/*
 * Holds the three views a residual hint dialog uses. The constructor assigns them once, in
 * parameter order, and they never change.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the residual file hint dialog.
 */
public abstract class AppResidualHintDialogBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so the close control may be any view type in the layout.
     */
    @NonNull
    public final android.view.View closeButton;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView messageText;

    public AppResidualHintDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View closeButton, android.widget.TextView confirmText, android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmText = confirmText;
        this.messageText = messageText;
    }
}
