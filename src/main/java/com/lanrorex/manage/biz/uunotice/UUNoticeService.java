/*
 * Keeps an ongoing foreground notification built from two custom RemoteViews layouts, which show a
 * temperature reading and a wifi-state panel, each with text, color and icon. onStartCommand
 * builds the notification, stores it and the NotificationManager in static fields, and starts the
 * service in the foreground under id 1. The static update methods then edit those same views and
 * re-post id 1, so they take effect only after that start. Both update methods are switched off by
 * the "cz_notifi" preference, and the service also starts or stops a PrivacyIndicator according to
 * the "privacy_switch" preference.
 */
package com.lanrorex.manage.biz.uunotice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.lanrorex.manage.R;
import com.lanrorex.manage.biz.home.HomeActivity;

import app.prefs.SpCache;
import app.databinding.NotifyKeys;
import app.monitor.CoolingMonitor;
import app.config.PermissionHelper;
import app.vault.PrivacyIndicator;

/**
 * The service is started, not bound; its static members let other code refresh the notification
 * without a reference to the service instance.
 */
public class UUNoticeService extends Service {

    /**
     * Created lazily in onStartCommand and kept across later start commands, so the same instance
     * is started or stopped each time.
     */
    public PrivacyIndicator protectionMonitor;
    /**
     * Within this class it is assigned only in createChannel, so below API 26 it stays null here
     * unless set elsewhere, and the update methods then do nothing.
     */
    public static NotificationManager notificationManager;
    /**
     * The notification last posted; its contentView and bigContentView are the RemoteViews that
     * the update methods change in place before re-posting.
     */
    public static Notification notification;

    /**
     * Indexed in parallel with temperatureColors and temperatureIcons: index 0 for the normal
     * state, 1 for the error state.
     */
    public static final String[] temperatureTexts = {"手机温度正常", "手机急需降温"};
    public static final int[] temperatureColors = {R.color.main_text_color, R.color.main_text_warning};
    public static final int[] temperatureIcons = {R.drawable.ic_notifi_temperature_lv1, R.drawable.ic_notifi_temperature_lv2};

    /**
     * The four wifi arrays are parallel: index 0 for "type_wifi_low", 1 for "type_wifi_normal", 2
     * for "type_wifi_high".
     */
    public static final String[] wifiTexts = {"辐射较低", "尚未检测", "辐射较高"};
    public static final String[] wifiDescriptions = {"守护已开启", "降低辐射 守护健康", "请开启一键守护"};
    public static final int[] wifiColors = {R.color.notif_text_lv1, R.color.notif_text_lv2, R.color.notif_text_lv3};
    public static final int[] wifiIcons = {R.drawable.ic_notifi_wifi_lv1, R.drawable.ic_notifi_wifi_lv2, R.drawable.ic_notifi_wifi_lv3};


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients never receive a binder.
        return null;
    }

    /**
     * Records the temperature state in CoolingMonitor, then writes the temperature into both views
     * and, for a known state, the matching text, title color and icon. For example, 42 with
     * "type_temperature_error" shows "当前42°C" with index 1 text, warning color and the lv2 icon;
     * any other state string changes only the title before the repost.
     */
    public static void updateTemperatureNotice(int temperature, String state) {
        // Defaults to true, so an unset preference keeps updates on; when false, even the
        // CoolingMonitor state is left unchanged.
        if (!SpCache.appInfoSp.getBoolean("cz_notifi", true)) {
            return;
        }
        CoolingMonitor.getInstance().temperatureState = state;
        // Both fields are null until onStartCommand has run, so calls made before the service
        // starts only record the state.
        if (notification != null && notificationManager != null) {
            notification.contentView.setTextViewText(R.id.tv_t_title, "当前" + temperature + "°C");
            notification.bigContentView.setTextViewText(R.id.tv_t_title, "当前" + temperature + "°C");
            // The state must be non-null; a null state throws NullPointerException here.
            if (state.equals("type_temperature_normal")) {
                notification.contentView.setTextViewText(R.id.tv_t_text, temperatureTexts[0]);
                notification.contentView.setTextColor(R.id.tv_t_title, ColorUtils.getColor(temperatureColors[0]));
                notification.contentView.setImageViewResource(R.id.iv_ic1, temperatureIcons[0]);

                notification.bigContentView.setTextViewText(R.id.tv_t_text, temperatureTexts[0]);
                notification.bigContentView.setTextColor(R.id.tv_t_title, ColorUtils.getColor(temperatureColors[0]));
                notification.bigContentView.setImageViewResource(R.id.iv_ic1, temperatureIcons[0]);
            } else if (state.equals("type_temperature_error")) {
                notification.contentView.setTextViewText(R.id.tv_t_text, temperatureTexts[1]);
                notification.contentView.setTextColor(R.id.tv_t_title, ColorUtils.getColor(temperatureColors[1]));
                notification.contentView.setImageViewResource(R.id.iv_ic1, temperatureIcons[1]);

                notification.bigContentView.setTextViewText(R.id.tv_t_text, temperatureTexts[1]);
                notification.bigContentView.setTextColor(R.id.tv_t_title, ColorUtils.getColor(temperatureColors[1]));
                notification.bigContentView.setImageViewResource(R.id.iv_ic1, temperatureIcons[1]);
            }
            // Re-posting under id 1 replaces the foreground notification started in onStartCommand
            // rather than adding a second one.
            notificationManager.notify(1, notification);
        }
    }

    /**
     * 根据电磁辐射状况，更新状态栏
     */
    public static void updateWifiNotice(String wifiState) {
        // Same preference gate as the temperature update; unlike that method, wifi updates record
        // the state nowhere.
        if (!SpCache.appInfoSp.getBoolean("cz_notifi", true)) {
            return;
        }

        // Edits the views already held by the posted notification, so no new RemoteViews are
        // needed.
        if (notification != null && notificationManager != null) {
            // An unrecognised state leaves the wifi panel as it was but still re-posts.
            if (wifiState.equals("type_wifi_low")) {
                notification.contentView.setTextViewText(R.id.tv_w_title, wifiTexts[0]);
                notification.contentView.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[0]));
                notification.contentView.setTextViewText(R.id.tv_w_text, wifiDescriptions[0]);
                notification.contentView.setImageViewResource(R.id.iv_ic2, wifiIcons[0]);

                notification.bigContentView.setTextViewText(R.id.tv_w_title, wifiTexts[0]);
                notification.bigContentView.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[0]));
                notification.bigContentView.setTextViewText(R.id.tv_w_text, wifiDescriptions[0]);
                notification.bigContentView.setImageViewResource(R.id.iv_ic2, wifiIcons[0]);
            } else if (wifiState.equals("type_wifi_normal")) {
                notification.contentView.setTextViewText(R.id.tv_w_title, wifiTexts[1]);
                notification.contentView.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[1]));
                notification.contentView.setTextViewText(R.id.tv_w_text, wifiDescriptions[1]);
                notification.contentView.setImageViewResource(R.id.iv_ic2, wifiIcons[1]);

                notification.bigContentView.setTextViewText(R.id.tv_w_title, wifiTexts[1]);
                notification.bigContentView.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[1]));
                notification.bigContentView.setTextViewText(R.id.tv_w_text, wifiDescriptions[1]);
                notification.bigContentView.setImageViewResource(R.id.iv_ic2, wifiIcons[1]);
            } else if (wifiState.equals("type_wifi_high")) {
                notification.contentView.setTextViewText(R.id.tv_w_title, wifiTexts[2]);
                notification.contentView.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[2]));
                notification.contentView.setTextViewText(R.id.tv_w_text, wifiDescriptions[2]);
                notification.contentView.setImageViewResource(R.id.iv_ic2, wifiIcons[2]);

                notification.bigContentView.setTextViewText(R.id.tv_w_title, wifiTexts[2]);
                notification.bigContentView.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[2]));
                notification.bigContentView.setTextViewText(R.id.tv_w_text, wifiDescriptions[2]);
                notification.bigContentView.setImageViewResource(R.id.iv_ic2, wifiIcons[2]);
            }
            notificationManager.notify(1, notification);
        }
    }

    /**
     * Fills caller-supplied views with the wifi panel for the given state, then re-posts the
     * stored notification. Everything is skipped, including filling the views, while no
     * notification or manager exists; at the first onStartCommand the notification field is still
     * null, so this call changes nothing there.
     */
    public static void updateWifiViews(String wifiState, RemoteViews remoteViews, RemoteViews bigRemoteViews) {
        if (notification != null && notificationManager != null) {
            if (wifiState.equals("type_wifi_low")) {
                remoteViews.setTextViewText(R.id.tv_w_title, wifiTexts[0]);
                remoteViews.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[0]));
                remoteViews.setTextViewText(R.id.tv_w_text, wifiDescriptions[0]);
                remoteViews.setImageViewResource(R.id.iv_ic2, wifiIcons[0]);

                bigRemoteViews.setTextViewText(R.id.tv_w_title, wifiTexts[0]);
                bigRemoteViews.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[0]));
                bigRemoteViews.setTextViewText(R.id.tv_w_text, wifiDescriptions[0]);
                bigRemoteViews.setImageViewResource(R.id.iv_ic2, wifiIcons[0]);
            } else if (wifiState.equals("type_wifi_normal")) {
                remoteViews.setTextViewText(R.id.tv_w_title, wifiTexts[1]);
                remoteViews.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[1]));
                remoteViews.setTextViewText(R.id.tv_w_text, wifiDescriptions[1]);
                remoteViews.setImageViewResource(R.id.iv_ic2, wifiIcons[1]);

                bigRemoteViews.setTextViewText(R.id.tv_w_title, wifiTexts[1]);
                bigRemoteViews.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[1]));
                bigRemoteViews.setTextViewText(R.id.tv_w_text, wifiDescriptions[1]);
                bigRemoteViews.setImageViewResource(R.id.iv_ic2, wifiIcons[1]);
            } else if (wifiState.equals("type_wifi_high")) {
                remoteViews.setTextViewText(R.id.tv_w_title, wifiTexts[2]);
                remoteViews.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[2]));
                remoteViews.setTextViewText(R.id.tv_w_text, wifiDescriptions[2]);
                remoteViews.setImageViewResource(R.id.iv_ic2, wifiIcons[2]);

                bigRemoteViews.setTextViewText(R.id.tv_w_title, wifiTexts[2]);
                bigRemoteViews.setTextColor(R.id.tv_w_title, ColorUtils.getColor(wifiColors[2]));
                bigRemoteViews.setTextViewText(R.id.tv_w_text, wifiDescriptions[2]);
                bigRemoteViews.setImageViewResource(R.id.iv_ic2, wifiIcons[2]);
            }
            // Posts the previously stored notification, not one built from these views; the views
            // take effect once the caller builds a notification from them.
            notificationManager.notify(1, notification);
        }
    }


    /**
     * Creates a low-importance channel, so the notification shows without sound, and returns the
     * same id. It also fetches and stores the static NotificationManager that the update methods
     * rely on. Re-creating an existing channel id does not make a duplicate, so calling this on
     * every start is harmless.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public final String createChannel(String channelId, String channelName) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLightColor(Color.BLUE);
        // Private lockscreen visibility hides the custom content on a secure lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
        return channelId;
    }

    /**
     * 绑定事件
     */
    public final void bindClickIntents(RemoteViews remoteViews, PendingIntent clickIntent) {
        // Wires the temperature panel, the wifi panel and the icon of one layout to separate
        // targets; it is called once for each of the two layouts.
        Intent temperatureIntent = new Intent();
        temperatureIntent.setClass(this, UUNotifiIntentActivity.class);
        temperatureIntent.putExtra("intent", NotifyKeys.noticeIntentTemperatureKey);
        // Request codes 2 and 3 keep the two PendingIntents distinct. Both intents target the same
        // activity and differ only in extras, which PendingIntent matching ignores, so with a
        // single code FLAG_UPDATE_CURRENT would make both panels send the last key. FLAG_IMMUTABLE
        // supplies the mutability flag required from API 31.
        PendingIntent pendingTemperatureIntent = PendingIntent.getActivity(
                this, 2, temperatureIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.rl_temperature, pendingTemperatureIntent);

        Intent wifiIntent = new Intent();
        wifiIntent.setClass(this, UUNotifiIntentActivity.class);
        wifiIntent.putExtra("intent", NotifyKeys.noticeIntentWifiKey);
        PendingIntent pendingWifiIntent = PendingIntent.getActivity(
                this, 3, wifiIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.rl_wifi, pendingWifiIntent);

        // The icon area opens the same target as tapping the notification body.
        remoteViews.setOnClickPendingIntent(R.id.iv_icon, clickIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("UUNoticeService", "onCreate");
    }

    /**
     * Runs on each start request, rebuilding and re-posting the whole notification every time.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("UUNoticeService", "onStartCommand");
        // Starting the service turns the notification preference on, so the update call below is
        // not gated off.
        SpCache.appInfoSp.put("cz_notifi", true);
        SensorManager mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel("uu_manage", "优优管家常驻通知");
        }

        Intent clickIntent = new Intent();
        clickIntent.setClass(this, HomeActivity.class);
        // Request code 1 keeps this PendingIntent apart from the two panel ones created with codes
        // 2 and 3.
        PendingIntent pendingClickIntent = PendingIntent.getActivity(
                this, 1, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // This full layout becomes the expanded view through setCustomBigContentView, while the
        // "_min" layout below becomes the collapsed content; the update methods therefore see this
        // one as bigContentView.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notificaiton);
        // The same reading is written into both layouts so that the collapsed and expanded views
        // agree.
        int temp = CoolingMonitor.getInstance().nextTemperature();
        remoteViews.setTextViewText(R.id.tv_t_title, "当前" + temp+ "°C");

        RemoteViews bigRemoteViews = new RemoteViews(getPackageName(), R.layout.layout_notificaiton_min);
        // Reads the wifi state kept in CoolingMonitor; see updateWifiViews for why this has no
        // effect before the notification field is set.
        updateWifiViews(CoolingMonitor.getInstance().wifiState, remoteViews, bigRemoteViews);
        bigRemoteViews.setTextViewText(R.id.tv_t_title, "当前" + temp+ "°C");

        bindClickIntents(remoteViews, pendingClickIntent);
        bindClickIntents(bigRemoteViews, pendingClickIntent);

        // setOnlyAlertOnce and a null sound keep the frequent re-posts from alerting again, and
        // setOngoing keeps the user from swiping the notification away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "uu_manage")
                .setOngoing(true)
                .setContentTitle("时刻守护")
                .setSmallIcon(R.drawable.notify_icon)
                .setContent(bigRemoteViews)
                .setCustomBigContentView(remoteViews)
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingClickIntent);
        // Stored statically so the update methods can edit its views after this method returns.
        notification = builder.build();
        // Id 1 matches the id the update methods post under, so their re-posts replace this
        // foreground notification.
        startForeground(1, notification);

        // With START_STICKY the system may restart the service with a null intent, so the extras
        // are read only when an intent is present.
        if (intent != null) {
            intent.getBooleanExtra("intent_alarm_0_separate", false);
            intent.getBooleanExtra("intent_boot_completed", false);
        }

        // Chooses the temperature source by state: getTemperature() for "type_temperature_normal",
        // nextTemperature() otherwise. The unchanged state is passed back so the first
        // notification shows the matching text, color and icon.
        String s = CoolingMonitor.getInstance().temperatureState;
        updateTemperatureNotice(s.equals("type_temperature_normal") ?
                        CoolingMonitor.getInstance().getTemperature() : CoolingMonitor.getInstance().nextTemperature(),
                CoolingMonitor.getInstance().temperatureState);

        // Defaults to false, so the PrivacyIndicator runs only after the preference is set.
        Boolean privacy_switch = SpCache.appInfoSp.getBoolean("privacy_switch", false);
        if (privacy_switch) {
            // When any permission is missing, the monitor is neither started nor stopped.
            if (PermissionHelper.isAllPermissionsGranted(this)) {
                if (protectionMonitor == null) {
                    protectionMonitor = new PrivacyIndicator(this);
                }
                // start() is called on every start command while the switch is on, including on an
                // instance that is already running.
                protectionMonitor.start();
            }
        } else {
            // Stopping keeps the instance, so it is reused if the preference is turned back on.
            if (protectionMonitor != null) {
                protectionMonitor.stop();
            }
        }

        // Asks the system to recreate the service after it is killed, which re-enters
        // onStartCommand with a null intent.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Stops the monitor and drops it so no instance outlives the service; the static
        // notification fields are left set.
        if (protectionMonitor != null) {
            protectionMonitor.stop();
            protectionMonitor = null;
        }
        super.onDestroy();
    }

}
