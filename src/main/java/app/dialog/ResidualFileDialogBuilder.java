/*
 * Builds a full-screen dialog with a message, a clean button and a back button, given a system
 * overlay window type, and switches its header image between two states. build runs once per
 * builder; every setter is a no-op until it has, and show returns null before it. Pressing clean
 * calls onConfirm and dismisses when a listener is set; the back button only dismisses.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.databinding2.CleanBinding3;

public class ResidualFileDialogBuilder {
    public Context context;


    public Dialog dialog;

    public ConfirmListener listener;

    public CleanBinding3 binding;

    public int firstTab = 0;
    public int secondTab = 1;

    public ResidualFileDialogBuilder build(Context context) {

        // Later calls return the existing builder and ignore the new context.
        if (dialog != null) {
            return this;
        }

        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.app_residual_file_dialog, null, false);

        this.dialog = new BaseDialog(this.context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);

        // On API 26 and later the overlay type is chosen when overlay permission is granted, and
        // the system alert type otherwise; earlier versions always get the system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android8.0以上
            if (Settings.canDrawOverlays(this.context)) {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(this.binding.getRoot(), layoutParams);

        applyFullScreenLayout();


        // Touching outside does not close the dialog; the back key is left enabled.
        dialog.setCanceledOnTouchOutside(false);

        binding.ivBack.setOnClickListener(view -> dialog.dismiss());

        // With no listener the clean button does nothing, not even dismiss.
        binding.bntClean.setOnClickListener(view -> {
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

    public ResidualFileDialogBuilder setConfirmText(String text) {

        if (binding != null) {
            binding.bntClean.setText(text);
        }

        return this;
    }

    public ResidualFileDialogBuilder setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }


    public ResidualFileDialogBuilder setMessage(String text) {
        if (binding != null) {
            binding.tvText.setText(text);
        }
        return this;
    }

    /**
     * Any tab other than firstTab, not only secondTab, shows the install header; e.g. switchTab(5)
     * acts like switchTab(1).
     */
    public ResidualFileDialogBuilder switchTab(int tab) {

        if (binding != null) {
            if (tab == firstTab) {
                binding.ivHead.setVisibility(View.VISIBLE);
                binding.ivHeadInstall.setVisibility(View.GONE);

            } else {
                binding.ivHead.setVisibility(View.GONE);
                binding.ivHeadInstall.setVisibility(View.VISIBLE);
            }
        }

        return this;
    }


    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public interface ConfirmListener {

        void onConfirm();
    }


}
