/*
 * Picks one promo image at random from a caller's list of indices, loads it into a view with Glide
 * and attaches the click action that goes with that index. Images and click listeners sit in two
 * arrays that share indices, so each index in a slot array must be valid in both.
 */
package app.promo;

import android.view.View;
import android.widget.ImageView;

import com.lanrorex.manage.R;

import app.base.AppHelper;
import app.navigation.AppNavigator;

import java.util.Random;

/**
 * 幸运大转盘广告图辅助工具
 */
public class LuckyWheelAdHelper {

    public static LuckyWheelAdHelper instance = new LuckyWheelAdHelper();

    public static int defaultAdCount = 3;

    public static int[] adImageIds = new int[]{
            R.drawable.img_df_dialog_adv1,
            R.drawable.img_df_dialog_adv4,
            R.drawable.img_df_dialog_adv3,
            R.drawable.img_df_dialog_adv2
    };

    public String hintText = "幸运大转盘，小米电视免费送！";

    /**
     * Slot with the single index 3, so it always gives the last image and the listener that opens
     * the "activity" page.
     */
    public static int[] defaultSlot = new int[]{3};

    public View.OnClickListener coinDetailListener;
    public View.OnClickListener homeListener;
    public View.OnClickListener secondHomeListener;
    public View.OnClickListener activityListener;

    // 下标与 adImageIds 一一对应
    public View.OnClickListener[] clickListeners = new View.OnClickListener[]{
            coinDetailListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!GoldConfig.isReviewEnabled()) {
                        AppNavigator.openCoinDetail();
                    }
                }
            },
            homeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openHomeWithPage("home");
                }
            },
            secondHomeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openHomeWithPage("home");
                }
            },
            activityListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigator.openHomeWithPage("activity");
                }
            }
    };

    public static LuckyWheelAdHelper getInstance() {
        return instance;
    }

    /**
     *
     * @param adParentView        广告图视图
     * @param adSlot              候选广告下标数组，下标对应 adImageIds
     */
    public void bindAdImage(View adParentView, int[] adSlot) {
        // adSlot must not be empty, since nextInt(0) throws. Example: adSlot {0, 2} with index 1
        // loads img_df_dialog_adv3 and attaches secondHomeListener, which opens the home page.
        Random random = new Random();
        int index = random.nextInt(adSlot.length);
        View adView = adParentView;
        if (adView instanceof ImageView) {
            com.bumptech.glide.Glide.with(AppHelper.getApp()).load(adImageIds[adSlot[index]]).into((ImageView) adView);
        }
        // The click listener is set even when the view is not an ImageView and so no image was
        // loaded into it.
        adParentView.setOnClickListener(clickListeners[adSlot[index]]);
    }
}
