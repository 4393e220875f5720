/*
 * Builds a centered dialog that plays looping Lottie animations in one or two steps and reports
 * confirm and dismiss events to a listener. buildDialog picks an animation set by mode, and the
 * step field indexes into it. Clicking rlOne moves from step 0 to 1 when the set has two entries
 * and otherwise confirms and closes; rlTwo goes back from step 1 to 0. Call showDefault or
 * buildDialog before disableCancelOnTouchOutside or show, which do nothing until a dialog exists.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.lanrorex.manage.R;

import app.databinding2.LottieBinding2;

public class PermReadUserDialogBuilder {
    public static int MODE_PRIMARY = 0;    // Основной режим
    public static int MODE_SECONDARY = 1;    // Вторичный режим

    public LottieBinding2 binding;
    public BaseDialog dialog;
    /**
     * currentAssetFolders[i] holds the images for currentAnimations[i]; buildDialog swaps the two
     * arrays together.
     */
    public int[] currentAnimations = new int[]{};
    public int[] firstAnimations = new int[]{
            R.raw.read_user_p_ani1,
            R.raw.read_user_p_ani2
    };
    public String[] firstAssetFolders = new String[]{
            "jsonanimat/read_user_p_ani1/images/",
            "jsonanimat/read_user_p_ani2/images/"
    };
    public String[] currentAssetFolders = new String[]{};
    public int[] secondAnimations = new int[]{R.raw.app_reidual_animat};
    public String[] secondAssetFolders = new String[]{"jsonanimat/app_reidual_animat/images/"};

    public Context context;
    public int step = 0;
    public DialogActionListener listener;

    public PermReadUserDialogBuilder(Context context) {
        this.context = context;
    }

    public PermReadUserDialogBuilder showDefault() {
        buildDialog(MODE_PRIMARY);
        return this;
    }


    /**
     * Each call inflates a new layout and a new dialog. MODE_PRIMARY selects two animations and
     * MODE_SECONDARY one; any other mode keeps the arrays already chosen, which are empty on a
     * first call, so nothing plays.
     */
    public PermReadUserDialogBuilder buildDialog(int mode) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.perm_read_user_dialog, null, false);
        dialog = new BaseDialog(this.context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.setContentView(binding.getRoot(), layoutParams);
        configureWindow();

        if (mode == MODE_PRIMARY) {
            currentAnimations = firstAnimations;
            currentAssetFolders = firstAssetFolders;
        } else if (mode == MODE_SECONDARY) {
            currentAnimations = secondAnimations;
            currentAssetFolders = secondAssetFolders;
        }

        updateAnimation();
        binding.rlTwo.setOnClickListener(v -> {
            if (step == 1) {
                step = 0;
                updateAnimation();
            }
        });

        // Установка обработчиков кликов
        binding.rlOne.setOnClickListener(v -> {
            // Example: in primary mode (2 animations) the first rlOne click moves to step 1 and
            // plays the second animation, and the next click confirms; in secondary mode (1
            // animation) the first click confirms. Confirm and dismiss run only when a listener is
            // set.
            if (step == 0 && currentAnimations.length > 1) {
                step = 1;
                updateAnimation();
            } else {
                // Второй клик - закрыть диалог
                if (listener != null) {
                    listener.onConfirm();
                    dialog.dismiss();
                }
            }
        });

        // Fires on every dismissal, so a confirm is followed by onDismiss as well.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        return this;
    }

    public final void configureWindow() {
        final Window w = dialog.getWindow();
        if (w == null) return;
        final WindowManager.LayoutParams lp = w.getAttributes();
        if (lp == null) return;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
    }

    public BaseDialog getDialog() {
        return dialog;
    }

    public final void updateAnimation() {
        // The bounds check turns an empty or shorter array into a no-op instead of an index error.
        if (step < currentAnimations.length) {
            binding.lottieView.setAnimation(currentAnimations[step]);
            binding.lottieView.setImageAssetsFolder(currentAssetFolders[step]);
            binding.lottieView.enableMergePathsForKitKatAndAbove(true);
            binding.lottieView.setRepeatCount(LottieDrawable.INFINITE);
            binding.lottieView.playAnimation();
        }
    }

    public PermReadUserDialogBuilder disableCancelOnTouchOutside() {
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }
        return this;
    }

    public PermReadUserDialogBuilder setListener(DialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog  show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    // Интерфейс для обратных вызовов
    public interface DialogActionListener {
        void onConfirm();
        void onDismiss();
    }
}
