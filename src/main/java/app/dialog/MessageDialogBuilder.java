/*
 * Builds a centred message dialog from a data-bound layout through chained setters. build must be
 * called first, because every setter writes into the binding it inflates and show uses the dialog
 * it creates. Empty texts leave the layout's own text. The hintText view carries the title,
 * titleText and numberText act as the positive and negative buttons, and buttonText holds the
 * subtitle. show turns the divider on when both buttons are visible and returns the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import com.lanrorex.manage.R;

import app.databinding2.TextPairBinding;

public class MessageDialogBuilder {
    private Context context;
    private Dialog dialog;
    private TextPairBinding binding;

    public MessageDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * This only ever shows the divider and never hides it again, so otherwise the layout's initial
     * visibility applies.
     */
    private void updateDividerVisibility() {
        if (binding.titleText.getVisibility() == View.VISIBLE && binding.numberText.getVisibility() == View.VISIBLE) {
            binding.dividerBottomView.setVisibility(View.VISIBLE);
        }
    }

    public MessageDialogBuilder build() {
        // Inflated without a parent; the wrap-content params passed to setContentView size the
        // root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.msg_dialog_new, null, false);
        dialog = new BaseDialog(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams ps = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(binding.getRoot(), ps);
        dialog.getWindow().setGravity(Gravity.CENTER);
        return this;
    }

    /**
     * Does nothing before build and swallows any exception thrown by dismiss.
     */
    public void dismissSafely() {
        try {
            if (dialog != null)
                dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    public MessageDialogBuilder setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.hintText.setText(title);
        }
        return this;
    }

    public MessageDialogBuilder setPositiveButton(String title, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        binding.titleText.setVisibility(View.VISIBLE);
        // A supplied listener replaces the default dismissal, so the dialog stays open unless that
        // listener closes it.
        binding.titleText.setOnClickListener(onClickListener != null ? onClickListener : v -> dialog.dismiss());
        return this;
    }

    public MessageDialogBuilder setPositiveButtonColored(String title, View.OnClickListener onClickListener, @ColorInt int color) {
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setTextColor(color);

        // Unlike setPositiveButton, the dialog is always dismissed before the supplied listener
        // runs.
        if (onClickListener != null) {
            binding.titleText.setOnClickListener(v -> {
                dialog.dismiss();
                onClickListener.onClick(v);
            });
        } else {
            binding.titleText.setOnClickListener(v -> dialog.dismiss());
        }
        return this;
    }

    /**
     * Hiding this button also stops show from turning the divider on.
     */
    public MessageDialogBuilder hidePositiveButton() {
        binding.titleText.setVisibility(View.GONE);
        return this;
    }

    public MessageDialogBuilder setNegativeButton(String title, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(title)) {
            binding.numberText.setText(title);
        }
        binding.numberText.setVisibility(View.VISIBLE);
        binding.numberText.setOnClickListener(onClickListener != null ? onClickListener : v -> dialog.dismiss());
        return this;
    }

    public MessageDialogBuilder setNegativeButtonColored(String title, View.OnClickListener onClickListener, @ColorInt int color) {
        if (!TextUtils.isEmpty(title)) {
            binding.numberText.setText(title);
        }
        binding.numberText.setVisibility(View.VISIBLE);
        binding.numberText.setTextColor(color);
        if (onClickListener != null) {
            binding.numberText.setOnClickListener(v -> {
                dialog.dismiss();
                onClickListener.onClick(v);
            });
        } else {
            binding.numberText.setOnClickListener(v -> dialog.dismiss());
        }
        return this;
    }

    public MessageDialogBuilder setSubtitle(String subtitle) {
        if (!TextUtils.isEmpty(subtitle)) {
            binding.buttonText.setVisibility(View.VISIBLE);
            binding.buttonText.setText(subtitle);
        }
        return this;
    }

    /**
     * Showing is skipped when the dialog is already visible, so repeated calls do nothing more;
     * the dialog is returned either way.
     */
    public Dialog show() {
        updateDividerVisibility();
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        return dialog;
    }

}
