// Stand-in for Toasty (com.github.GrenderG:Toasty) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import android.widget.Toast;

/** Styled toasts. */
public class Toasty {

    /** A toast with the message and, when withIcon is set, the icon left of it; not yet shown. */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int duration, boolean withIcon) {
        Toast toast = new Toast(context);
        TextView text = new TextView(context);
        text.setText(message);
        if (withIcon && icon != null) {
            text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }
}
