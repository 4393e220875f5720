/*
 * Abstract base binding that holds the views of a number-lock screen: a button, an image, a
 * NumLockPanel, a RelativeLayout and title and hint TextViews. Subclasses pass these in from their
 * bindings arrays. This class only stores them in final public fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrorex.manage.view.digitalpassword.NumLockPanel;

public abstract class PasswordKeypadBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView image;

    @NonNull
    public final NumLockPanel numLockPanel;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    /**
     * The parameter order decides which bindings slot a subclass passes in each position.
     * localFieldCount is forwarded to ViewDataBinding for its observer table.
     */
    public PasswordKeypadBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button button, ImageView image, NumLockPanel numLockPanel,
                                     RelativeLayout layout, TextView titleText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.numLockPanel = numLockPanel;
        this.layout = layout;
        this.titleText = titleText;
        this.hintText = hintText;
    }
}
