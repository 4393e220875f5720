/*
 * Builds a centered, full-width dialog from an inflated layout whose share button hands a fixed
 * title, description, image URL and page URL to ShareHelper. Callers construct it with an
 * Activity, then call build(), which inflates the binding, creates the dialog, sizes its window,
 * runs the empty setup hooks and wires listeners, then showDialog(). Calling showDialog() before
 * build() shows nothing and returns null.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.api.ApiUrls;
import app.databinding2.ImageTextBindingBase;
import app.share.ShareHelper;

public class InviteWxDialog {

    public Activity activity;

    public BaseDialog dialog;

    public ImageTextBindingBase binding;

    public InviteWxDialog(Activity activity) {
        this.activity = activity;
    }

    public InviteWxDialog build() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_invite_register_wx, null, false);

        dialog = new BaseDialog(activity, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        dialog.setContentView(binding.getRoot());
        // Window attributes are adjusted after the content view is set, leaving height to wrap
        // that content.
        configureWindow();

        setupData();
        setupViews();
        bindListeners();
        return this;
    }

    public final void configureWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }
        }
    }

    public final void bindListeners() {
        // The lambda parameter shadows the dialog field; dismissal only reaches the empty hook.
        dialog.setOnDismissListener(dialog -> onDialogDismissed());

        binding.btnShare.setOnClickListener(v -> {
            // The share listener is given this wrapper, exposing its activity, dialog and binding.
            ShareHelper.share("邀请您使用优优手机管家", "踪迹查询、实时定位、出入提醒", ApiUrls.promoImageUrl, ApiUrls.downloadPageUrl, new InviteWxShareListener(this));
        });
    }

    public final void setupViews() {

    }

    public final void setupData() {

    }

    public final void onDialogDismissed() {

    }

    public Dialog showDialog() {
        // Skips show() when unbuilt or already visible, yet still returns the field, possibly
        // null.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        return dialog;
    }
}
