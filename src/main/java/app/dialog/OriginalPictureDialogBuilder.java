/*
 * Builds and shows a centered dialog with a checkbox and an OK button, and reports the checkbox
 * state to a listener. Call build() before show(); until then show() returns null. The OK click
 * reads the listener and dialog fields when it fires, so setListener may be called before or after
 * build().
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lanrorex.manage.R;

public class OriginalPictureDialogBuilder {
    public Context context;
    public Dialog dialog;
    public CheckBox checkBox;
    public TextView okButton;
    public CheckedConfirmListener listener;

    public OriginalPictureDialogBuilder(Context context) {
        this.context = context;
    }

    public OriginalPictureDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_original_picture, null);

        okButton = view.findViewById(R.id.tv_ok);
        checkBox = view.findViewById(R.id.checkBox);

        // The confirm callback and the dismissal both sit inside the listener check; with a
        // listener set, onConfirm receives isChecked before the dialog closes.
        okButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(checkBox.isChecked());
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Makes the content at least as wide as the screen, e.g. 1080 px on a display 1080 pixels
        // wide.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        dialog = new BaseDialog(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view, layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);

        return this;
    }

    public OriginalPictureDialogBuilder setListener(CheckedConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public interface CheckedConfirmListener {
        void onConfirm(boolean isChecked);
    }
}
