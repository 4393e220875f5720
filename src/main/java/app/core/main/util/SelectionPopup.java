/*
 * Shows a one-column list in a PopupWindow below an anchor view, for choosing a city. show builds
 * the list, returns early when there is nothing to pick or the activity is closing, and wires a
 * row tap to write the choice into the anchor and dismiss the popup it stored in popupWindow.
 */
package app.core.main.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.location.LocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down under a city label that lets the user pick the city the address search is scoped
 * to. The choices are the cities the app knows: the located one. Picking one writes it into the
 * label (which the search reads) and closes the popup; with no known city nothing is shown.
 */
public class SelectionPopup {
    public PopupWindow popupWindow;

    public void show(Activity activity, View anchor, int xOffset, int yOffset) {
        List<String> cities = new ArrayList<>();
        String located = LocationManager.getInstance().getCity();
        if (!TextUtils.isEmpty(located)) {
            cities.add(located);
        }
        // A window shown over a finishing activity can fail with a BadTokenException, so the popup
        // is not built then.
        if (cities.isEmpty() || activity.isFinishing()) {
            return;
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, cities));
        // The last argument makes the popup focusable, so it takes touches and the BACK key first.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable lets outside touches close the popup on older platform levels;
        // being transparent, it keeps the list's white look.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (anchor instanceof TextView) {
                ((TextView) anchor).setText(cities.get(position));
            }
            popupWindow.dismiss();
        });
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }
}
