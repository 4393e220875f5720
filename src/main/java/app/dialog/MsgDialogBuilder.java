/*
 * Builds a centered message dialog from the msg_dialog_new binding, with optional positive and
 * negative buttons. build() must run first because it creates the binding and the GuardedDialog
 * that every setter and show() use. The setters return the builder for chaining, and show()
 * returns the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.databinding.DialogBinding;

/**
 * <p>
 * 通用提醒对话框的Builder
 */

public class MsgDialogBuilder {
    private Dialog dialog;
    private Context context;
    private DialogBinding binding;

    public MsgDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only ever turns the middle divider on, when both buttons are visible; it never hides it
     * again.
     */
    private void refreshButtons() {
        //当两个按钮都显示时，中部按钮显示
        boolean twobtn = binding.btnPositive.getVisibility() == View.VISIBLE &&
                binding.btnNegative.getVisibility() == View.VISIBLE;
        if (twobtn) binding.viewMiddle.setVisibility(View.VISIBLE);
    }

    public MsgDialogBuilder build() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.msg_dialog_new, null, false);
        dialog = new GuardedDialog(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        // 设置Content视图
        ViewGroup.LayoutParams params =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(binding.getRoot(), params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * 设置提示消息
     *
     * @param msg 消息文本
     */
    public MsgDialogBuilder setMessage(String msg) {
        // Null or empty text keeps the layout's default message.
        if (!TextUtils.isEmpty(msg)) binding.tvMessage.setText(msg);
        return this;
    }

    /**
     * A null listener makes the button just dismiss; a given listener replaces that, so it has to
     * dismiss the dialog itself if needed.
     */
    public MsgDialogBuilder setPositiveButton(String text, View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) binding.btnPositive.setText(text);
        binding.btnPositive.setVisibility(View.VISIBLE);
        binding.btnPositive.setOnClickListener(listener == null ? v -> dialog.dismiss() : listener);
        return this;
    }

    public MsgDialogBuilder setNegativeButton(String text, View.OnClickListener listener, int textColor) {
        if (!TextUtils.isEmpty(text)) binding.btnNegative.setText(text);
        binding.btnNegative.setVisibility(View.VISIBLE);
        binding.btnNegative.setTextColor(textColor);
        // Unlike the positive button, the negative one always dismisses before calling the
        // listener.
        binding.btnNegative.setOnClickListener(listener == null ? v -> dialog.dismiss() : v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public Dialog show() {
        // The divider state is settled here, after the buttons have been configured.
        refreshButtons();
        if (dialog != null) dialog.show();
        return dialog;
    }
}
