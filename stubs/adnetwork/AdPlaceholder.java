/*
 * Stand-in for the ad networks' creatives (CSJ/Pangle and GDT/Youlianghui; the networks cannot be
 * had), shared by the two SDK stand-ins. Not the vendors' code.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdPlaceholder {

    private AdPlaceholder() {
    }

    /** The view of every stand-in ad: one solid shape with the word "AD". */
    public static View create(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }
}
