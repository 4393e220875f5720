/*
 * Central set of named preference stores from SPUtils, one file name per feature, created once
 * when the class loads. appInfo, sp, configPrefs and getGlobal all give the same appInfoSp object,
 * so writes through any of them land in the "appinfo" file.
 */
package app.prefs;

import com.blankj.utilcode.util.SPUtils;

/**
 * 统一定义的几个sp, 每个功能用单独的名字
 *
 */
public class SpCache {

    public static final SPUtils accountSp = SPUtils.getInstance("account");
    public static final SPUtils appInfoSp = SPUtils.getInstance("appinfo");
    public static final SPUtils statSp = SPUtils.getInstance("stat");
    public static final SPUtils adInfoSp = SPUtils.getInstance("adinfo");
    /**
     * These finals are assigned in the static block below. It runs after the field initializers
     * above, so they are set before any outside access.
     */
    public static final SPUtils tempSp;
    public static final SPUtils numberManageSp;
    public static final SPUtils chargingSp;
    public static final SPUtils virusSp;
    public static final SPUtils notifSp;
    public static final SPUtils wifiSp;
    public static final SPUtils suspensionSameSp;
    public static final SPUtils adConfigSp = SPUtils.getInstance("adconfig");
    /** Older names of appInfoSp. */
    public static final SPUtils appInfo = appInfoSp;
    public static final SPUtils sp = appInfoSp;
    public static final SPUtils configPrefs = appInfoSp;

    public static SPUtils getGlobal() {
        return appInfoSp;
    }

    public static SPUtils getNotify() {
        return notifSp;
    }

    static {
        SPUtils.getInstance("temp");
        tempSp = SPUtils.getInstance("temp");
        numberManageSp = SPUtils.getInstance("numbermanage");
        chargingSp = SPUtils.getInstance("charging");
        SPUtils.getInstance("clean");
        virusSp = SPUtils.getInstance("virus");
        notifSp = SPUtils.getInstance("notif");
        wifiSp = SPUtils.getInstance("wifi");
        suspensionSameSp = SPUtils.getInstance("suspension_same");
    }
}
