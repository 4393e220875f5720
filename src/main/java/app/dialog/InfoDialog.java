/*
 * Shows a centered informational dialog with a title, a tappable description and two ways to
 * close, reporting taps to an InfoListener. build() inflates the layout, creates the
 * GuardedDialog, sizes its window and wires three click handlers, so it must precede setDesc and
 * show. Tapping the description is the only path to onConfirm; the close icon and the cancel area
 * both report onClose, and every handler dismisses afterwards.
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

public class InfoDialog {

    public interface InfoListener {
        void onConfirm();
        void onClose();
    }

    public Context context;
    public ImageView closeView;
    public TextView titleView;
    public TextView descView;
    public LinearLayout cancelLayout;
    public Dialog dialog;
    public InfoListener listener;

    public InfoDialog(Context context) {
        this.context = context;
    }

    public InfoDialog build() {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.info_dialog_new, (ViewGroup) null);
        this.closeView = inflate.findViewById(com.lanrorex.bizlib.R.id.iv_close);
        this.titleView = (TextView) inflate.findViewById(R.id.title_tv);
        this.descView = (TextView) inflate.findViewById(R.id.tv_desc);
        this.cancelLayout = (LinearLayout) inflate.findViewById(R.id.layout_cancel);
        this.dialog = new GuardedDialog(this.context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        // Full width in the view params, but applyWindowAttributes then sets the window to
        // wrap content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialog.setContentView(inflate, layoutParams);
        applyWindowAttributes();
        this.closeView.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onClose();
            }
            dismissDialog();
        });
        this.descView.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onConfirm();
            }
            dismissDialog();
        });
        // The cancel area also reports onClose, as InfoListener has no cancel callback.
        this.cancelLayout.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onClose();
            }
            dismissDialog();
        });
        return this;
    }

    /**
     * Keeps the window's other attributes and overrides only height, width and gravity; -2 is the
     * WindowManager.LayoutParams wrap-content value. With no window, nothing changes.
     */
    public final void applyWindowAttributes() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams2 = window.getAttributes();
            if (layoutParams2 != null) {
                layoutParams2.height = -2;
                layoutParams2.width = -2;
                layoutParams2.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams2);
            }
        }
    }

    /**
     * Exceptions from dismiss are swallowed, so a tap after the window is gone does nothing.
     */
    public void dismissDialog() {
        try {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Null or empty text keeps the layout's default description.
     */
    public InfoDialog setDesc(String content) {
        if (!TextUtils.isEmpty(content)) {
            descView.setText(content);
        }
        return this;
    }

    /**
     * May be called before or after build(), since the handlers read the field when tapped.
     */
    public InfoDialog setListener(InfoListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns the dialog even when GuardedDialog skipped showing it; null if build() never ran.
     */
    public Dialog show() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }
}
