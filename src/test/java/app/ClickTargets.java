package app;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrorex.manage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The views on a laid-out screen that a user can't see or tap: shown, with a click listener, yet
 * 0 wide or high, or showing nothing (no text, image, background or shown child that shows).
 * The stand-in ad network's ads carry no image (stubs/com/qq/e/ads/nativ): an ad's poster
 * (img_poster) is given one as it is walked, as a served ad's has.
 */
final class ClickTargets {

    static List<String> unreachable(View root) {
        List<String> found = new ArrayList<>();
        walk(root, found);
        return found;
    }

    private static void walk(View view, List<String> found) {
        // A view that is not shown, or sits under a hidden ancestor, is skipped with its whole
        // subtree, because nothing under a hidden parent can be tapped.
        if (!view.isShown()) {
            return;
        }
        // This must run before the checks below, so that an ad's poster is not reported as showing
        // nothing. The cast assumes that img_poster is always an ImageView.
        if (view.getId() == R.id.img_poster && ((ImageView) view).getDrawable() == null) {
            ((ImageView) view).setImageDrawable(new ColorDrawable(Color.GRAY));
        }
        if (view.hasOnClickListeners()) {
            // The size check comes first, so a 0-wide or 0-high view is reported with its size,
            // for example "ImageView img_poster 0x120", and never as "shows nothing".
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                found.add(name(view) + " " + view.getWidth() + "x" + view.getHeight());
            } else if (!shows(view)) {
                found.add(name(view) + " shows nothing");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), found);
            }
        }
    }

    private static boolean shows(View view) {
        // Used recursively, so a child that is hidden or has no size never makes its parent count
        // as showing.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view.getBackground() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Any compound drawable counts, even when the text is empty.
            for (Object drawable : text.getCompoundDrawables()) {
                if (drawable != null) {
                    return true;
                }
            }
            return text.getText().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String name(View view) {
        String id = "no id";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException generated) {
                id = "id " + view.getId();
            }
        }
        return view.getClass().getSimpleName() + " " + id;
    }

    private ClickTargets() {
    }
}
