package app.base2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import androidx.appcompat.widget.shadow.polling.AdvExtPollingWorker;
import androidx.appcompat.widget.shadow.polling.PollingManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.lanrorex.manage.biz.home.receiver.AppRemoveReceiver;

import app.account.AccountManager;
import app.ad.AdInitializer;
import app.base.AccountLogoutHandler;
import app.home.CloudControl;
import app.route.PageNavigator;
import app.stats.util.AppStatusListener;
import storage.clean.AppCache;

public class AppStartup {

    /**
     * The foreground timer is registered first. Polling listeners get the application context, and
     * the cache refresh and the logout handler come last.
     */
    public static void init(Context context) {
        registerForegroundAdTimer(context);
        registerPollingListeners(context.getApplicationContext());
        AppCache.getInstance().refresh(context);
        // A logout (the user's, or the forced one on an expired login) opens one-key login.
        AccountLogoutHandler.getInstance().register();
        registerAppRemoveReceiver(context.getApplicationContext());
    }

    /**
     * The install/remove watcher. Android 8+ delivers package broadcasts only to receivers
     * registered at runtime, so it is not declared in the manifest.
     */
    public static void registerAppRemoveReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addDataScheme("package");
        context.registerReceiver(new AppRemoveReceiver(), filter);
    }

    /**
     * 后台超过1分钟进入前台则打开广告
     * 1.处理会员
     * 2.处理审核
     */
    public static void registerForegroundAdTimer(Context context) {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            // Set at registration, so the first foreground is measured from registration time.
            public long backgroundTime = SystemClock.elapsedRealtime();

            @Override
            public void onForeground(Activity activity) {
                // VIP users and review mode never get the resume ad.
                if (!AccountManager.getInstance().isVip2()
                        && !CloudControl.isReviewMode()) {
                    long duration = SystemClock.elapsedRealtime() - backgroundTime;
                    // 60 * 1000 ms is one minute. elapsedRealtime keeps counting during sleep and
                    // ignores wall-clock changes.
                    if (duration >= 60 * 1000) {
                        PageNavigator.openAd();
                    }
                }
            }

            @Override
            public void onBackground(Activity activity) {
                backgroundTime = SystemClock.elapsedRealtime();

            }
        });
    }

    public static void registerPollingListeners(Context context) {
        AppUtils.registerAppStatusChangedListener(AppStatusListener.appStatusCallback);
        AppUtils.registerAppStatusChangedListener(PollingManager.appLifeCallback);
        AppUtils.registerAppStatusChangedListener(AdvExtPollingWorker.getInstance().appLifeCallback);

        // Ad setup runs after the lifecycle callbacks are registered.
        AdInitializer.init(context);
    }
}
