package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;

/**
 * Dialog that is not shown while its activity is finishing or destroyed.
 * dismiss() removes it from DialogRegistry unless keepAlive is set.
 */
public class GuardedDialog extends Dialog {
    public Context context;
    public boolean keepAlive = false;

    public GuardedDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void show() {
        // instanceof is already false for null, so the null check adds nothing.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return;
            }
            // isDestroyed() exists only from API 17, so older devices are guarded by isFinishing()
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return;
            }
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (!keepAlive) {
            // Removal runs even if super.dismiss() throws afterwards, so the registry entry is
            // dropped anyway.
            DialogRegistry.removeDialog(context, this);
        }
        // An exception from dismissing a window whose activity is gone is swallowed.
        try {
            super.dismiss();
        } catch (Exception e) {
            // ignored
        }
    }
}
