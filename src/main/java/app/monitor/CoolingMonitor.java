/*
 * Keeps one shared monitor that drives the temperature and Wi-Fi notices shown by UUNoticeService.
 * init registers a battery receiver and restores the cooled state from the stored cooling time.
 * start schedules a Wi-Fi check, hooks the network listener and event-bus observers, and starts
 * the notice service when the "cz_notifi" preference is on. Battery broadcasts update the
 * temperature field; while not cooled, the notice shows a value 5 to 9 degrees above it. onCooled
 * stores the time and arms a timer that clears the cooled state after coolInterval, and
 * pendingCount makes sure only the latest timer acts.
 */
package app.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.MessageQueue;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.manage.biz.home.HomeActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingActivity;
import com.lanrorex.manage.biz.home.activity.cooling.PhoneCoolingResultActivity;
import com.lanrorex.manage.biz.home.activity.wifi.GreenWifiActivity;
import com.lanrorex.manage.biz.uunotice.UUNoticeService;

import app.base.AppHelper;
import app.databinding.NotifyKeys;
import app.config.HomeItemManager;
import app.prefs.SpCache;
import app.route.PageNavigator;
import app.stats.AppActUploader;

import java.util.Random;

public class CoolingMonitor {
    /**
     * Created eagerly; the constructor is public, so other instances can exist and would not share
     * these fields.
     */
    public static final CoolingMonitor INSTANCE = new CoolingMonitor();
    /**
     * Battery temperature in whole degrees Celsius, set by batteryReceiver; it stays 0 until the
     * first broadcast arrives.
     */
    public int temperature;

    public static CoolingMonitor getInstance() {
        return INSTANCE;
    }



    /**
     * Counts timers armed by scheduleTempCheck that have not fired yet. Each arm increments it and
     * each firing decrements it, so only the firing that brings it to 0 does the reset. Example:
     * onCooled at 0 s and again at 600 s leaves 2 pending; the first firing drops it to 1 and
     * returns, and the second resets.
     */
    public int pendingCount = 0;

    /**
     * True from a cooling action until its timer fires; it picks the normal notice and the handled
     * weight of the home item.
     */
    public boolean cooling = false;
    /**
     * Set after the first raised-temperature notice, so later battery broadcasts don't repeat it
     * until a timer or onCooled clears it.
     */
    public boolean tempAlert = false;
    /**
     * Nothing in this class sets it back to false, so once low, later Wi-Fi notices stay
     * "type_wifi_low".
     */
    public boolean wifiLow = false;

    /**
     * 30 minutes in milliseconds (1800 * 1000 = 1,800,000).
     */
    public long coolInterval = 1800 * 1000;

    /**
     * Checks Wi-Fi at once, or begins the delayed retries, and then launches UUNoticeService with
     * a start call chosen by API level.
     */
    public void startNotifyService() {
        if (NetworkUtils.isWifiConnected()) {
            updateWifiState();
        } else {
            retryWifiCheck();
        }
        Intent intent = new Intent(getContext(), UUNoticeService.class);
        //android 8 开始 后台service 启动方式有变化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and 27 the foreground start waits until the main looper's queue is idle;
            // returning false removes the idle handler, so it runs once. From API 28 on it starts
            // at once.
            if (Build.VERSION.SDK_INT ==Build.VERSION_CODES.O_MR1
                    || Build.VERSION.SDK_INT ==Build.VERSION_CODES.O) {
                getContext().getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        getContext().startForegroundService(intent);
                        return false;
                    }
                });
            }else {
                getContext().startForegroundService(intent);
            }

        } else {
            // Below API 26 a plain startService is used.
            getContext().startService(intent);
        }
    }

    public void stopNotifyService() {
        ServiceUtils.stopService(UUNoticeService.class);
    }

    public final Context getContext() {
        return AppHelper.getApp();
    }


    // 启动入口
    public void start() {
        // Order: the delayed Wi-Fi check and network listener come first, then the observers, then
        // the service only if the notice preference (default true) is on.
        checkWifiDelayed(getContext());
        observeEvents();
        if(SpCache.getGlobal().getBoolean("cz_notifi", true)) {
            startNotifyService();
        }
    }


    public void init(Context context) {
        // batteryReceiver is registered here, so temperature stays 0 until init has run.
        restoreCoolingState(context);
    }

    public int getTemperature(){
        return temperature;
    }

    /**
     * Reads the stored cooling time ("sp_cool_date", -1 when never cooled) and arms one timer. The
     * timer gets the full interval if the phone was never cooled or the time has expired,
     * otherwise the remaining time. Example: cooled 10 minutes ago gives diff 600,000 ms, cooling
     * true, and a timer after 1,200,000 ms.
     */
    public final void restoreCoolingState(Context context) {
        long coolDate = SpCache.getNotify().getLong("sp_cool_date", -1);
        long diff = System.currentTimeMillis() - coolDate;
        if (coolDate == -1) {
            pendingCount++;
            scheduleTempCheck(coolInterval);
        } else if (diff > coolInterval) {
            cooling = false;
            pendingCount++;
            scheduleTempCheck(coolInterval);
        } else {
            cooling = true;
            pendingCount++;
            scheduleTempCheck(coolInterval - diff);
        }
        // Tells HomeItemManager whether the cooling item counts as handled, so its weight matches
        // the restored state.
        HomeItemManager.getInstance().setHandledResetWeight(HomeItemManager.coolingKey, cooling);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current reading soon after it
        // is registered.
        context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * observeForever keeps these observers for the life of the process, and each call adds another
     * pair.
     */
    public final void observeEvents() {
        LiveEventBus.get(NotifyKeys.noticeIntentTemperatureKey).observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                AppActUploader.logMaterialEvent("20000001",
                        "手机降温", "click", false);
                // Handled cooling opens the result page, otherwise the cooling page. Either way
                // the home page opens first beneath it, and nothing opens if that activity is
                // already in the stack.
                if (HomeItemManager.getInstance().isHandled(HomeItemManager.coolingKey)) {
                    // 已经冷却处理了，进入结果页面
                    if (ActivityUtils.isActivityExistsInStack(PhoneCoolingResultActivity.class)) {
                        return;
                    }
                    PageNavigator.openHomeWithPageNum(HomeActivity.getDefaultPage());
                    PageNavigator.openPhoneCoolingResult(false);
                } else {
                    if (ActivityUtils.isActivityExistsInStack(PhoneCoolingActivity.class)) {
                        return;
                    }
                    PageNavigator.openHomeWithPageNum(HomeActivity.getDefaultPage());
                    PageNavigator.openPhoneCooling();
                }
            }
        });

        LiveEventBus.get(NotifyKeys.noticeIntentWifiKey).observeForever(new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                AppActUploader.logMaterialEvent("20000001",
                        "绿色WIFI", "click", false);
                // The same stack guard keeps a second Wi-Fi page from opening on repeated taps.
                if (ActivityUtils.isActivityExistsInStack(GreenWifiActivity.class)) {
                    return;
                }
                PageNavigator.openHomeWithPageNum(HomeActivity.getDefaultPage());
                PageNavigator.openGreenWifi();
            }
        });
    }

    /**
     * Number of delayed Wi-Fi checks that have fired. It is never reset and is shared by every
     * retry chain.
     */
    public int wifiRetries = 0;

    /**
     * Last state passed to notifyWifiState; "type_wifi_normal" also stands for a non-Wi-Fi
     * connection.
     */
    public String wifiState = "type_wifi_normal";
    /**
     * Last temperature notice type; it starts as the error type that the first raised-value notice
     * uses.
     */
    public String temperatureState = "type_temperature_error";

    public CoolingMonitor() {
    }

    /**
     * Called only when Wi-Fi is connected; it picks low or high from wifiLow.
     */
    public final void updateWifiState() {
        if (wifiLow) {
            notifyWifiState("type_wifi_low");
            wifiLow = true;
        } else {
            notifyWifiState("type_wifi_high");
        }
    }

    /**
     * Re-checks Wi-Fi on the UI thread after 3 seconds, and registers the network listener right
     * away without waiting for that check.
     */
    public final void checkWifiDelayed(Context context) {
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (NetworkUtils.isWifiConnected()) {
                updateWifiState();
            } else {
                retryWifiCheck();
            }
        }, 3 * 1000L);

        registerNetworkListener();

    }

    public final void registerNetworkListener() {
        // Disconnects are ignored, so the notice keeps its last state until the next connection.
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onDisconnected() {

            }

            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                String state;
                // Wi-Fi connections map to low or high; any other network type reports normal.
                if (networkType.equals(NetworkUtils.NetworkType.NETWORK_WIFI)) {
                    if (wifiLow) {
                        state = "type_wifi_low";
                    } else {
                        state = "type_wifi_high";
                    }
                } else {
                    state = "type_wifi_normal";
                }
                notifyWifiState(state);
            }
        });
    }

    /**
     * Arms a one-shot UI-thread timer. The caller must increment pendingCount first, because the
     * callback decrements it. When it is the last pending timer, it clears cooling and tempAlert,
     * shows the raised value as an error, and re-arms itself, so the reset repeats every
     * coolInterval.
     */
    public final void scheduleTempCheck(long delay) {
        ThreadUtils.runOnUiThreadDelayed(() -> {
            --pendingCount;
            // A newer timer is still pending; that one will do the reset.
            if (pendingCount > 0) {
                //后面可能还有任务
                return;
            }
            tempAlert = false;
            cooling = false;
            // 恢复后，重置冷却处理结束自然恢复item权重
            HomeItemManager.getInstance().setHandledResetWeight(HomeItemManager.coolingKey, cooling);
            UUNoticeService.updateTemperatureNotice(nextTemperature(), "type_temperature_error");
            temperatureState = "type_temperature_error";

            // Incrementing before re-arming keeps the count at 1 while this repeating timer waits.
            pendingCount++;
            scheduleTempCheck(coolInterval);


            // Posted last, after the notice and temperatureState are updated, so listeners read
            // the new state.
            LiveEventBus.get("event_temperature_updata").post(null);
        }, delay);
    }


    /**
     * Posts a null payload, so observers learn only that the event fired.
     */
    public void postEvent(String eventKey){
        LiveEventBus.get(eventKey).post(null);
    }

    /**
     * nextInt(5) yields 0 to 4, so the result is 5 to 9 above the measured value; 36 gives 41 to
     * 45. Only error notices use it.
     */
    public int nextTemperature() {
        // 模拟的多升5到9度
        return temperature + new Random().nextInt(5) + 5;

    }


    /**
     * Each attempt waits 3 seconds and reschedules only while wifiRetries is below 5. wifiRetries
     * grows on every firing, so after five firings without Wi-Fi, later firings only increment it.
     */
    public final void retryWifiCheck() {
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (wifiRetries < 5) {
                if (NetworkUtils.isWifiConnected()) {
                    updateWifiState();
                } else {
                    retryWifiCheck();
                }
            }
            ++wifiRetries;
        }, 3 * 1000L);
    }


    /**
     * Stores the time so restoreCoolingState can resume after a restart, arms a new timer, and
     * sets the normal state even when notices are off. Only the notice update depends on
     * "cz_notifi".
     */
    public void onCooled() {
        tempAlert = false;
        cooling = true;
        SpCache.getNotify().put("sp_cool_date", System.currentTimeMillis());
        pendingCount++;
        scheduleTempCheck(coolInterval);
        temperatureState = "type_temperature_normal";
        boolean notifyEnable = SpCache.getGlobal().getBoolean("cz_notifi", true);
        if (!notifyEnable) {
            return;
        }
        UUNoticeService.updateTemperatureNotice(temperature, "type_temperature_normal");
    }

    /**
     * wifiState is always stored, but both wifiLow and the notice update are skipped when notices
     * are off.
     */
    public void notifyWifiState(String state) {
        wifiState = state;
        boolean notifyEnable = SpCache.getGlobal().getBoolean("cz_notifi", true);
        if (!notifyEnable) {
            return;
        }
        // 从连接状态知道是否 wifi 是否变低
        if(state.equals("type_wifi_low")) {
            wifiLow = true;
        }
        UUNoticeService.updateWifiNotice(state);
    }

    /**
     * EXTRA_TEMPERATURE is in tenths of a degree, so 365 becomes 36 by integer division. Readings
     * of 0 or the -1 default are ignored.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Intent.ACTION_BATTERY_CHANGED.equals(action);
            final int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            if (temperature > 0) {
                CoolingMonitor.this.temperature = temperature / 10;
                // While cooled, every broadcast refreshes the normal notice with the real value.
                // Otherwise, only the first broadcast after tempAlert is cleared shows the raised
                // value.
                if (cooling) {
                    // 已降温
                    UUNoticeService.updateTemperatureNotice(CoolingMonitor.this.temperature, "type_temperature_normal");
                    temperatureState = "type_temperature_normal";
                }else if (!tempAlert) {
                    // 未降温且尚未提醒过
                    UUNoticeService.updateTemperatureNotice(nextTemperature(), "type_temperature_error");
                    temperatureState = "type_temperature_error";
                    // 降温类的第一条通知
                    tempAlert = true;
                }
            }
        }
    };

}
