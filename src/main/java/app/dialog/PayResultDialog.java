/*
 * Centered result dialog with an image, a message and one action button, plus an optional
 * countdown that dismisses it on its own. The constructor inflates the layout, sizes the window
 * and blocks cancel on outside touch. Callers then chain setImageResource and setMessage, set the
 * button, and may start the countdown. The countdown Runnable is kept in a field so
 * onDetachedFromWindow can remove it from the button's queue.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.lanrorex.bizlib.R;

import app.databinding2.ImageTitleBaseBinding;
import com.blankj.utilcode.util.ClickUtils;

public class PayResultDialog extends BaseDialog {
    public ImageTitleBaseBinding binding;
    public int countdown;
    public Runnable countdownTask;

    public interface ClickCallback {
        void onClick(PayResultDialog dialog);
    }

    public PayResultDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), com.lanrorex.manage.R.layout.dialog_pay_result, null ,false);
        setContentView(binding.getRoot());
        setupDialog();
    }

    public final void setupDialog() {
        configureWindow();
        setCanceledOnTouchOutside(false);
        initExtras();
    }

    public final void configureWindow() {
        final Window w = getWindow();
        if (w == null) return;
        final WindowManager.LayoutParams lp = w.getAttributes();
        if (lp == null) return;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
    }




    public final void initExtras() {

    }

    /**
     * A backgroundResId of 0 keeps the layout's background. The debounced listener from the
     * utilcode library drops rapid repeat taps, and the callback receives this dialog so it can
     * dismiss it.
     */
    public void setButton(String text, int backgroundResId, ClickCallback callback) {
        binding.bt.setText(text);
        if (backgroundResId != 0) {
            binding.bt.setBackgroundResource(backgroundResId);
        }
        binding.bt.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (callback != null) {
                    callback.onClick(PayResultDialog.this);
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending tick so the countdown does not keep reposting or calling dismiss after
        // the window is gone.
        if (countdownTask != null) {
            binding.bt.removeCallbacks(countdownTask);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        final Window w = getWindow();
        if (hasFocus && w != null) {
            View decorView = w.getDecorView();
            if (decorView.getHeight() == 0 || decorView.getWidth() == 0) {
                decorView.requestLayout();
            }
        }
    }


    public void setPrimaryButton(String text, ClickCallback callback) {
        setButton(text, 0, callback);
    }

    public PayResultDialog setImageResource(int resId) {
        binding.imgBg.setBackgroundResource(resId);
        return this;
    }


    public PayResultDialog setMessage(String message) {
        binding.tvTitle.setText(message);
        return this;
    }

    /**
     * Disables the button and adds the suffix at once, then runs one tick per second. Example with
     * seconds = 3 and label Done: Done(3s), after 1 s Done(2s), after 2 s Done(1s), after 3 s
     * countdown reaches 0, the label returns to Done, the button is re-enabled and the dialog
     * dismisses.
     */
    public void startCountdown(int seconds) {
        countdown = seconds;
        binding.bt.setClickable(false);

        // Captured before the suffix is added so each tick rebuilds the label from the plain text;
        // set the button text before calling this.
        final String baseText = binding.bt.getText().toString();
        binding.bt.setText(  baseText + "(" + countdown + "s)");
        countdownTask = new Runnable() {
            @Override
            public void run() {
                countdown--;
                // Using <= means a countdown started at 0 or below ends on its first tick, one
                // second later.
                if (countdown <= 0) {
                    binding.bt.setText(baseText);
                    binding.bt.setClickable(true);
                    dismiss();
                } else {
                    binding.bt.setText( baseText + "(" + countdown + "s)");
                    binding.bt.postDelayed(countdownTask, 1000);
                }
            }
        };
        binding.bt.postDelayed(countdownTask, 1000);
    }

}
