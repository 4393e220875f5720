/*
 * Picks one of three promotional entries at random and binds it to an ad button and its caption:
 * an image loaded through Glide, a tip string and a click listener that opens the matching page.
 * The parallel arrays adImages, tips and clickListeners share one type number as their index, and
 * bindAdItem on the shared INSTANCE ties them together.
 */
package app.home.adtip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrorex.manage.R;

import app.base.AppHelper;
import app.route.PageNavigator;

import java.util.Random;

public class RandomAdBinder {

    public static RandomAdBinder INSTANCE = new RandomAdBinder();

    public static RandomAdBinder getInstance(){
        return INSTANCE;
    }


    public static int[] adImages = {
            R.drawable.img_df_dialog_adv1,
            R.drawable.img_df_dialog_adv2,
            R.drawable.img_df_dialog_adv3
    };

    public static String cleanNetTip = "净化网络，守护健康";        //网络净化
    public static String cpuTempTip = "降低CPU温度";             //降温

    public static String batteryTip = "电池保护，守护健康状态";

    public static int TYPE_NET_CLEAN = 0;
    public static int TYPE_CPU_COOL = 1;
    public static int TYPE_BATTERY = 2;

    /**
     * Entry i holds the type value for slot i. Passing this array as images therefore maps each
     * position to itself in adImages and clickListeners.
     */
    public static int[] typeIndices = { TYPE_NET_CLEAN, TYPE_CPU_COOL, TYPE_BATTERY };

    public static String[] tips = new String[]{cleanNetTip, cpuTempTip, batteryTip};


    public View.OnClickListener netCleanClick = view -> {
        PageNavigator.openGreenWifi();
    };

    public View.OnClickListener cpuCoolClick = view -> PageNavigator.openPhoneCooling();

    public View.OnClickListener batteryClick =  view -> PageNavigator.openSuperPowerSaving();


    /**
     * The order must match the TYPE_ values: position 0 opens the network page, 1 the cooling page
     * and 2 the power-saving page.
     */
    public View.OnClickListener[] clickListeners = new View.OnClickListener[] { netCleanClick, cpuCoolClick, batteryClick };


    /**
     * Treats images as an array of type indices rather than drawables. Each entry must lie in
     * 0..2, and images must not be empty, because nextInt throws IllegalArgumentException on 0.
     * tips is read by the position idx rather than by type, so it needs at least images.length
     * entries.
     */
    public void bindAdItem(View adBtn, int[] images, View tip, String[] tips){
        Random rand = new Random();
        int idx = rand.nextInt(images.length);
        if(adBtn instanceof ImageView){
            adBtn.setVisibility(View.VISIBLE);
            // For example, with images = typeIndices and idx = 1, adImages[1] is loaded and
            // tips[1] is shown.
            Glide.with(AppHelper.getApp()).load(adImages[images[idx]]).into((ImageView) adBtn);
        }
        if(tip instanceof TextView){
            ((TextView) tip).setText(tips[idx]);
        }
        // The listener is chosen by the same images[idx], so idx = 1 over typeIndices wires
        // cpuCoolClick. The listener is set even when adBtn is not an ImageView and its picture
        // was left untouched.
        adBtn.setOnClickListener(clickListeners[images[idx]]);
    }
}
