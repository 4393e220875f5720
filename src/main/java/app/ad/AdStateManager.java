package app.ad;

import androidx.appcompat.widget.shadow.polling.AdvPollingConfigWorker;
import androidx.appcompat.widget.shadow.polling.PollingManager;
import androidx.appcompat.widget.shadow.xmanager.AdCacheManager;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.appcompat.widget.shadow.xmanager.platform.AdDirectorFactory;

import com.blankj.utilcode.util.LogUtils;

import app.account.AccountManager;
import app.advert.AdConfigDefaults;

/**
 * State of the ads for the current user: whether ads are shown (not for VIP users, nor while
 * cloud control is on), and the ad plans, fetched from the ad server through AdvApi by the
 * polling worker and handed to AdvManager.
 */
public class AdStateManager {

    public static final String TAG = "AdStateManager";

    /**
     * True while ads may be shown to the current user; set by start and refresh, cleared on logout.
     */
    public static boolean adEnabled = false;

    /**
     * App start: takes the VIP flag of the signed-in account, sets the local fallback plans, then
     * starts polling the ad plans (which also gives the older ad path its SDK handle).
     */
    public static void start() {
        // The VIP flag is read before polling starts, so the first plans already see whether ads
        // are on.
        updateEnabled();
        // Local plans are set first so there are plans before the first fetch answers.
        AdConfigDefaults.setupLocalAds();
        PollingManager.pollStart();
    }

    /**
     * After an account change (e.g. a purchase): re-reads the VIP flag and fetches the ad plans
     * again.
     */
    public static void refresh() {
        // Unlike start, this keeps the current plans and does not set the local ones again.
        updateEnabled();
        AdvPollingConfigWorker.getInstance().fetchConfig();
    }

    /**
     * Logout: drops the ads loaded or picked for the previous user, so nothing of theirs is shown
     * later.
     */
    public static void clearAdState() {
        // All three stores are cleared so nothing loaded or picked for the old user remains.
        AdCacheManager.get().adCacheMap.clear();
        AdDirectorFactory.adDirectorMap.clear();
        AdvManager.processedPlans.clear();
    }

    private static void updateEnabled() {
        AdvManager.isVipMode = AccountManager.getInstance().isVip2();
        // Ads are on only if the user is not VIP and cloud control is off.
        adEnabled = !AdvManager.isVipMode && !AdvManager.isCloudControl;
        LogUtils.dTag(TAG, "adEnabled", adEnabled);
    }
}
