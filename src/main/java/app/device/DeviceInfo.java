/*
 * Gathers the common request parameters: toMap calls each static getter once and puts the results
 * under fixed lowercase keys in a new HashMap on every call. Most getters delegate to the account,
 * location and identifier singletons or to utilcode helpers, so the map reflects whatever state
 * those hold when it is built. Only appName and batchId are kept in static fields, filled lazily
 * on first use and reused for the rest of the process.
 */
package app.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import app.base.AppHelper;
import app.account.AccountManager;
import app.identifier.DeviceIdManager;
import app.location.LocationManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanrorex.bizlib.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求的公共参数
 *
 */
public class DeviceInfo {

    public static String batchId, appName;

    /**
     * Every value is a String; ts is recomputed on each call while obatchid stays the same, so two
     * maps built in one process differ in ts but share obatchid.
     */
    public static Map<String, String> toMap() {
        Map<String, String> commonParams = new HashMap<>();
        commonParams.put("imei", getImei()); // 设备编号
        commonParams.put("deviceid", getDeviceId());
        commonParams.put("uid", getUid());
        commonParams.put("appname", getAppName());
        commonParams.put("appqid", AppChannel.getAppQid());
        commonParams.put("appcqid", AppChannel.getChannel());
        commonParams.put("appver", AppHelper.getVersionName());
        commonParams.put("appverint", AppHelper.getVersionCode());
        commonParams.put("os", getOs());
        commonParams.put("ts", getTimestamp());
        commonParams.put("osversion", getOsVersion());
        commonParams.put("device", getModel());
        commonParams.put("devicebrand", getBrand());
        commonParams.put("province", getProvince());
        commonParams.put("city", getCity());
        commonParams.put("country", getCountry());
        commonParams.put("pixel", getPixel());
        commonParams.put("network", getNetworkType());
        commonParams.put("istourist", getTouristFlag());
        commonParams.put("obatchid", getBatchId());
        commonParams.put("isyueyu", getRootedFlag());
        commonParams.put("aaid", getAaid());
        commonParams.put("oaid", getOaid());
        commonParams.put("lt", AccountManager.getInstance().getLoginToken());
        return commonParams;
    }

    /**
     * Returns "1" when the account manager reports a default platform, otherwise "0".
     */
    public static String getTouristFlag() {
        return AccountManager.getInstance().hasDefaultPlatform() ? "1" : "0";
    }

    public static String getRootedFlag() {
        return DeviceUtils.isDeviceRooted() ? "1" : "0";
    }

    public static String getOs() {
        return "Android";
    }

    /**
     * Seconds, not milliseconds: integer division drops the remainder, so 12345678 ms gives
     * "12345".
     */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String getOsVersion() {
        return DeviceUtils.getSDKVersionName();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return DeviceUtils.getModel();
    }

    public static String getUid() {
        return AccountManager.getInstance().getUid();
    }

    public static String getDeviceId() {
        return DeviceIdUtils.getDeviceAndroidId();
    }

    public static String getAppName() {
        // 自用的App编号
        if (ObjectUtils.isEmpty(appName)) {
            appName = StringUtils.getString(R.string.app_name_api);
        }
        return appName;
    }

    public static String getAaid() {
        return DeviceIdManager.getInstance().getAaid();
    }

    public static String getBatchId() {
        // Computed once per process as the MD5 hex string of the current millisecond time
        // concatenated with the imei and device id; later calls return that same value unless
        // batchId is cleared or reassigned.
        if (TextUtils.isEmpty(batchId)) {
            batchId = EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + getImei() + getDeviceId());
        }
        return batchId;
    }

    @SuppressLint("MissingPermission")
    public static String getImei() {
        return DeviceIdUtils.getImei();
    }

    public static String getOaid() {
        return DeviceIdManager.getInstance().getOaid();
    }

    public static String getNetworkType() {
        // 网络类型名称
        return TimeFormat.networkTypeName(NetworkUtils.getNetworkType());
    }

    public static String getPixel() {
        // 分辨率
        return ScreenUtils.getAppScreenWidth() + "*" + ScreenUtils.getScreenHeight();
    }

    public static String getProvince() {
        return LocationManager.getInstance().getProvince();
    }

    public static String getCity() {
        // 城市名称
        return LocationManager.getInstance().getCity();
    }

    public static String getCountry() {
        return LocationManager.getInstance().getDistrict();
    }
}
