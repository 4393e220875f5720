/*
 * Builds a centered, content-sized dialog with a title and a description and reports taps to an
 * InfoListener before dismissing. The constructor only stores the context; build must run before
 * setDescription, which uses descText, and before show, which returns null until then. Tapping the
 * description counts as confirm, while the close icon and the cancel area both report onClose.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrorex.manage.R;

public class InfoDialogBuilder {
    public Context context;
    public Dialog dialog;
    public InfoListener listener;
    public TextView descText;
    public TextView titleText;
    public LinearLayout cancelLayout;
    public ImageView closeImage;

    public InfoDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call inflates fresh views and replaces dialog and the view fields, so call it once per
     * builder.
     */
    public InfoDialogBuilder build() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.info_dialog_new, null);
        closeImage = (ImageView) dialogView.findViewById(com.lanrorex.bizlib.R.id.iv_close);
        titleText = (TextView) dialogView.findViewById(R.id.title_tv);
        descText = (TextView) dialogView.findViewById(R.id.tv_desc);
        cancelLayout = (LinearLayout) dialogView.findViewById(R.id.layout_cancel);

        dialog = new BaseDialog(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(dialogView, layoutParams);

        // Shrinks the window to its content and centers it, so the MATCH_PARENT width above spans
        // only that content-sized window.
        applyWrapLayout();

        // Every tap handler reports to the listener first and then dismisses, so the listener runs
        // while the dialog is still showing.
        closeImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismissDialog();
        });

        // The description text doubles as the confirm control.
        descText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismissDialog();
        });

        cancelLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClose();
            }
            dismissDialog();
        });

        return this;
    }

    public final void applyWrapLayout() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    public void dismissDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    public InfoDialogBuilder setDescription(String description) {
        // Empty or null leaves the layout's default text.
        if (!TextUtils.isEmpty(description)) {
            descText.setText(description);
        }
        return this;
    }

    public InfoDialogBuilder setListener(InfoListener listener) {
        // Read at tap time, so it may be set after build.
        this.listener = listener;
        return this;
    }

    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public interface InfoListener {
        void onConfirm();
        void onClose();
    }
}
