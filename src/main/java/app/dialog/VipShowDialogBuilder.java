/*
 * Builds a full-screen VIP prompt that outside touches cannot cancel, with title, subtitle and
 * message texts, two buttons and a back icon, and forwards each action to a VipDialogListener. Run
 * build() before the text setters, setCloseVisible and show; until then they do nothing or return
 * null. Only the back icon dismisses; the two buttons just notify the listener.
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

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.databinding2.ButtonBarBinding;

public class VipShowDialogBuilder {
    public Context context;
    public Dialog dialog;
    public ButtonBarBinding binding;

    /**
     * onCancel is the only abstract method, so a lambda can implement this interface and receive
     * just cancel events.
     */
    public interface VipDialogListener {
        default void onConfirm() {
        }

        void onCancel();

        // 返回回调
        default void onBackClick() {
        }

        // 消失回调
        default void onDismiss() {
        }
    }


    // 构建对话框
    public VipShowDialogBuilder build(Context context) {
        // A second build is ignored, its context included, so the first dialog and binding are
        // reused.
        if (dialog != null) return this;
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vip_show_dialog, null, false);
        dialog = new BaseDialog(this.context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(binding.getRoot(), layoutParams);
        configureWindow();

        // 设置点击外部不可取消
        dialog.setCanceledOnTouchOutside(false);

        // leftButton reports onConfirm and rightButton reports onCancel; neither dismisses, so the
        // listener decides whether to call dismissDialog.
        binding.leftButton.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onConfirm();

            }
        });

        // 绑定右侧按钮点击事件
        binding.rightButton.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel();
            }
        });

        // 绑定返回按钮点击事件
        binding.leftIcon.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onBackClick();
            }
            dialog.dismiss();
        });

        // 绑定消失事件
        dialog.setOnDismissListener(dialog -> {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        });
        return this;
    }

    public final void configureWindow() {
        final Window w = dialog.getWindow();
        if (w == null) return;
        final WindowManager.LayoutParams lp = w.getAttributes();
        if (lp == null) return;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
    }

    public void dismissDialog() {
        // Any exception from dismiss is swallowed, so this can be called without checking the
        // dialog's state.
        try {
            if (dialog != null) {
                dialog.dismiss(); // 关闭对话框
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * true hides leftButton, the button that triggers onConfirm; false shows it.
     */
    public VipShowDialogBuilder setCloseVisible(boolean isVip) {
        if (binding != null) {
            binding.leftButton.setVisibility(isVip ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    /**
     * Read when each click fires, so setListener may be called before or after build().
     */
    public VipShowDialogBuilder.VipDialogListener dialogListener;

    public VipShowDialogBuilder setListener(VipShowDialogBuilder.VipDialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    /**
     * Fills hintText; an empty or null text hides it instead. A view hidden by an empty call stays
     * hidden if a non-empty text is set later.
     */
    public VipShowDialogBuilder setTitle(String text) {
        if (binding != null) {
            if (!TextUtils.isEmpty(text)) {
                binding.hintText.setText(text);
            } else {
                binding.hintText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Same rule as setTitle, applied to titleText.
     */
    public VipShowDialogBuilder setSubtitle(String text) {
        if (binding != null) {
            if (!TextUtils.isEmpty(text)) {
                binding.titleText.setText(text);
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    public VipShowDialogBuilder setMessage(String text) {
        if (binding != null) {
            if (!TextUtils.isEmpty(text)) {
                binding.messageText.setText(text);
            } else {
                binding.messageText.setVisibility(View.GONE);
            }
        }
        return this;
    }

    // 显示对话框
    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }
}
