package androidx.appcompat.widget.shadow.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in dp, used as the accepted size of express (template) splash ads.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels over density: 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    /**
     * Height of the activity's window in dp.
     */
    public static float getHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Reads the activity's display into a fresh DisplayMetrics on each call.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels / dm.density;
    }
}
