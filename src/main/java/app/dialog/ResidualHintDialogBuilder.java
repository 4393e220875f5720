/*
 * Builds a full-screen hint dialog with a message, a confirm text and a close button, reporting to
 * a HintListener. build creates everything once; the setters are no-ops before it and getDialog
 * returns null until then. Close reports and always dismisses, while confirm reports and dismisses
 * only when a listener is set.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.databinding2.AppResidualHintDialogBinding;

public class ResidualHintDialogBuilder {
    public Context context;


    /**
     * Typed as BaseDialog, so callers of getDialog can set its tag and queue flags or pass it to
     * DialogQueue.addDialog.
     */
    public BaseDialog dialog;

    public HintListener listener;


    public AppResidualHintDialogBinding binding;

    public ResidualHintDialogBuilder build(Context context) {

        // Repeat calls keep the first dialog and ignore the new context.
        if (dialog != null) {
            return this;
        }

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.app_residual_hint_dialog, null, false);

        this.dialog = new BaseDialog(this.context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(this.binding.getRoot(), layoutParams);

        // The window fills the screen and is centered, while the content set above only wraps its
        // height.
        applyFullScreenLayout();


        dialog.setCanceledOnTouchOutside(false);

        binding.closeButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClose();
            }
            dialog.dismiss();
        });

        // The confirm text acts as the confirm button; with no listener it does nothing.
        binding.confirmText.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
                dialog.dismiss();
            }
        });

        return this;
    }

    public final void applyFullScreenLayout() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.gravity = Gravity.CENTER;
                window.setAttributes(params);
            }
        }
    }

    public BaseDialog getDialog() {
        return dialog;
    }

    public ResidualHintDialogBuilder setConfirmText(String text) {

        if (binding != null) {
            binding.confirmText.setText(text);
        }

        return this;
    }

    public ResidualHintDialogBuilder setListener(HintListener listener) {
        this.listener = listener;
        return this;
    }


    public ResidualHintDialogBuilder setMessage(String text) {
        if (binding != null) {
            binding.messageText.setText(text);
        }
        return this;
    }


    public interface HintListener {

        void onConfirm();

        void onClose();

    }


}
