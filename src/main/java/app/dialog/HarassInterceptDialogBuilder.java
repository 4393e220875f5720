/*
 * Builds a full-screen dialog with up to three buttons and a message, inflated through data
 * binding, and forwards each button press and the dismissal to one HarassInterceptListener. build
 * creates the views and dialog once; the text and visibility setters do nothing until it has set
 * binding, and show returns null before it. Button presses only report to the listener and do not
 * close the dialog, which is left to the listener or to dismissDialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.databinding2.BottomButtonsBinding;

public class HarassInterceptDialogBuilder {
    public Context context;
    public Dialog dialog;
    public HarassInterceptListener listener;

    public BottomButtonsBinding binding;

    /**
     * Repeat calls return at once and ignore the new context, so one builder owns one dialog.
     */
    public HarassInterceptDialogBuilder build(Context context) {
        if (dialog != null) {
            return this;
        }

        // 使用 DataBinding 来加载布局文件
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the params passed to setContentView below decide the root's
        // size.
        binding = DataBindingUtil.inflate(inflater, R.layout.harass_intercept_dialog, null, false);

        // 创建自定义 Dialog
        this.dialog = new BaseDialog(this.context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams marginLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(binding.getRoot(), marginLayoutParams);

        // Stretches the window itself to full width and height; the content's MATCH_PARENT params
        // only fill whatever size the window has.
        applyFullScreenLayout();

        // 禁止点击外部区域关闭
        dialog.setCanceledOnTouchOutside(false);

        // 绑定按钮点击事件
        binding.bntTop.setOnClickListener(view -> {
            // The top button maps to onCancel, the bottom to onConfirm and the center to onOther.
            if (listener != null) {
                listener.onCancel();
            }
        });

        binding.bntBom.setOnClickListener(view -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });

        binding.bntCenter.setOnClickListener(view -> {
            if (listener != null) {
                listener.onOther();
            }
        });

        // 监听对话框消失事件
        dialog.setOnDismissListener(dialog1 -> {
            // Runs for every close, including dismissDialog and the back key, which is left
            // enabled.
            if (listener != null) {
                listener.onDismiss();
            }
        });

        return this;
    }

    public final void applyFullScreenLayout() {
        // Sets the window to fill both dimensions, centered; a null window or attributes leaves it
        // unchanged.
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

    public void dismissDialog() {
        // Exceptions from dismiss are swallowed; before build this does nothing.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    /**
     * Sets only the top and bottom texts and leaves the center button's visibility as it was.
     */
    public HarassInterceptDialogBuilder setTwoButtonTexts(String buttonAText, String buttonBText) {
        if (binding != null) {
            binding.bntTop.setText(buttonAText);
            binding.bntBom.setText(buttonBText);
        }
        return this;
    }

    /**
     * Also makes the center button visible, so the arguments map top, center, bottom in order.
     */
    public HarassInterceptDialogBuilder setThreeButtonTexts(String buttonAText, String buttonBText, String buttonCText) {
        if (binding != null) {
            binding.bntTop.setText(buttonAText);
            binding.bntCenter.setText(buttonBText);
            binding.bntCenter.setVisibility(View.VISIBLE);
            binding.bntBom.setText(buttonCText);
        }
        return this;
    }

    public HarassInterceptDialogBuilder setBottomButtonHidden(boolean hidden) {
        if (binding != null) {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            binding.bntBom.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public HarassInterceptDialogBuilder setCenterButtonHidden(boolean hidden) {
        if (binding != null) {
            binding.bntCenter.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public HarassInterceptDialogBuilder setTopButtonHidden(boolean hidden) {
        if (binding != null) {
            binding.bntTop.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public HarassInterceptDialogBuilder setListener(HarassInterceptListener listener) {
        // The click lambdas read this field at click time, so it can be set before or after build.
        this.listener = listener;
        return this;
    }

    public HarassInterceptDialogBuilder setMessage(String text) {
        if (binding != null) {
            binding.tvText.setText(text);
        }
        return this;
    }

    /**
     * Returns null when build has not run.
     */
    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public interface HarassInterceptListener {
        void onConfirm();

        void onCancel();

        void onOther();

        void onDismiss();
    }
}
