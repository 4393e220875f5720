/*
 * Binds one of two tool entries to a view by index: 0 opens the green Wi-Fi page and 1 opens phone
 * cooling. The icon and listener arrays share that index.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrorex.manage.R;

import app.base.AppHelper;
import app.route.PageNavigator;

public class ToolItemBinder {

    public static ToolItemBinder INSTANCE = new ToolItemBinder();

    public static int[] itemIcons = {R.drawable.img_df_dialog_adv1, R.drawable.img_df_dialog_adv2};

    public static int INDEX_CLEAN = 0;
    public static int INDEX_COOLER = 1;
    public String cleanDescription = "净化网络，守护健康";
    public String coolDescription = "降低CPU温度";

    public View.OnClickListener cleanClickListener = (v) -> PageNavigator.openGreenWifi();
    public View.OnClickListener coolClickListener = (v) -> PageNavigator.openPhoneCooling();

    /**
     * This is built from the two listener fields above at construction, so it must stay declared
     * after them or its slots would be null.
     */
    public View.OnClickListener[] clickListeners = {cleanClickListener, coolClickListener};

    public static ToolItemBinder getInstance() {
        return INSTANCE;
    }

    public void bindItem(View item, int index) {
        // Only ImageView items are made visible and get the icon, but any view gets the listener;
        // an index outside 0 to 1 throws.
        if (item instanceof ImageView) {
            item.setVisibility(View.VISIBLE);

            ImageView ivBg = (ImageView) item;
            Glide.with(AppHelper.getApp())
                    .load(itemIcons[index])
                    .into(ivBg);
        }
        item.setOnClickListener(clickListeners[index]);
    }
}
