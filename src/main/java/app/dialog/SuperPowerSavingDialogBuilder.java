/*
 * Builds a centered, full-width dialog with one go button that notifies a listener and then
 * closes. Call build() before show(); until then show() returns null. The listener may be set
 * before or after build() because it is read when the click fires.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrorex.manage.R;

public class SuperPowerSavingDialogBuilder {
    public Context context;
    public Dialog dialog;
    public TextView goButton;

    public SuperPowerSavingDialogBuilder(Context context) {
        this.context = context;
    }

    public SuperPowerSavingDialogBuilder build() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_super_power_saving, null);

        goButton = (TextView) view.findViewById(R.id.tv_go);

        // Dismissal sits inside the listener check, so the click closes the dialog only when a
        // GoListener is set, after onGo runs.
        goButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGo();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        // Minimum width equals the screen width in pixels, so the content spans the display
        // whatever its own measured width.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);

        dialog = new BaseDialog(context, com.lanrorex.bizlib.R.style.ActionSheetDialogStyle);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view, layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);

        return this;
    }

    public GoListener listener;

    public SuperPowerSavingDialogBuilder setListener(GoListener l) {
        this.listener = l;
        return this;
    }

    public Dialog show() {
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    public interface GoListener {
        void onGo();
    }
}
