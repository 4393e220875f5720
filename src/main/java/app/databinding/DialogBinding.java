package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding2.TextPairBinding;

/**
 * View references for the message dialog (msg_dialog_new), under the names MsgDialogBuilder uses.
 * It is a TextPairBinding too, so the same binding also serves MessageDialogBuilder.
 */
public abstract class DialogBinding extends TextPairBinding {
    @NonNull
    public final TextView btnNegative;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView btnPositive;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;
    @NonNull
    public final View viewMiddle;

    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnNegative,
                         TextView tvMessage, TextView btnPositive, TextView tvTitle, View vLine, View viewMiddle) {
        // The same views go to TextPairBinding and to these fields, so both sets of names reach
        // the same view. Four of the arguments are TextViews, so a swapped order still compiles.
        super(_bindingComponent, _root, _localFieldCount, btnNegative, tvMessage, btnPositive, tvTitle, vLine, viewMiddle);
        this.btnNegative = btnNegative;
        this.tvMessage = tvMessage;
        this.btnPositive = btnPositive;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
        this.viewMiddle = viewMiddle;
    }
}
