/*
 * Wraps the platform Dialog so that showing and dismissing tolerate a gone host, and carries the
 * state DialogQueue reads: a tag, two queue flags and the caller's own dismiss listener.
 * setOnDismissListener records its listener before installing it, so setQueueDismissListener can
 * later wrap that listener without losing it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;

import androidx.annotation.NonNull;

public class BaseDialog extends Dialog {

    /**
     * Last listener passed to setOnDismissListener; setQueueDismissListener does not touch this
     * field, so the queue wrapper can still delegate to the caller's listener.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Key that DialogQueue matches by equals; it stays "default" until setTag or addDialog
     * replaces it.
     */
    public String tag = "default";
    /**
     * When true and keepQueue is false, dismissing this dialog through the queue empties the
     * waiting queue instead of showing the next dialog.
     */
    public boolean clearQueueOnDismiss = false;
    public boolean keepQueue = false;
    public Context context;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DialogInterface.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public String getTag() {
        return this.tag;
    }

    public boolean getKeepQueue() {
        return this.keepQueue;
    }

    public BaseDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public void dismiss() {
        // Any exception from the platform dismiss is swallowed, so callers need no guard.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    public void setKeepQueue(boolean enabled) {
        this.keepQueue = enabled;
    }

    public void setQueueDismissListener(@NonNull DialogQueue.QueueDismissListener listener) {
        // Goes straight to the superclass, so dismissListener keeps the caller's listener rather
        // than the queue wrapper.
        super.setOnDismissListener(listener);
    }

    public boolean getClearQueueOnDismiss() {
        return this.clearQueueOnDismiss;
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
        super.setOnDismissListener(listener);
    }

    @Override
    public void show() {
        // Skips showing when the host activity is finishing or, on API 17 and later where
        // isDestroyed exists, destroyed; && binds tighter than ||, so the version check guards
        // only isDestroyed.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return;
            }
        }
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
