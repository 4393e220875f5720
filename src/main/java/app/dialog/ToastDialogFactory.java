/*
 * Creates LoadingDialog instances used as toast-style popups, with a no-background theme and the
 * toast drawable as the progress background.
 */
package app.dialog;

import android.content.Context;

import com.lanrorex.bizlib.R;

public class ToastDialogFactory {
    /**
     * 创建一个用于Toast显示的对话框。
     *
     * @param context 上下文，用于创建对话框。
     * @return 配置好的LoadingDialog实例，背景已设置为sharp_toast_day。
     */
    public static LoadingDialog create(Context context) {
        LoadingDialog dialog = new LoadingDialog(context, R.style.DialogNobg);
        dialog.setProgressBackground(com.lanrorex.manage.R.drawable.sharp_toast_day);
        return dialog;
    }
}
