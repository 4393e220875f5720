/*
 * Supplies device identifiers for statistics, each backed by the "stat" preferences store: a saved
 * or system Android ID, an IMEI, and a random uid. isValidId screens candidates by rejecting
 * empty, "null" and listed values. isVariedId also rejects short ids and ids made of one repeated
 * character. getDeviceAndroidId falls back to getDeviceUid, whose random id is generated once and
 * then reused.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.base.AppHelper;
import app.prefs.SpCache;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 生成设备唯一ID
 *
 */
public class DeviceIdUtils {

    /**
     * 已知的无效设备ID
     */
    public static final List<String> knownBadIds = new ArrayList<>();

    static {
        knownBadIds.add("9774d56d682e549c");
        knownBadIds.add("0123456789abcdef");
        knownBadIds.add("a5f5faddde9e9f02");
        knownBadIds.add("8e17f7422b35fbea");
    }

    /**
     * 检查不是已知的设备ID或空字符串
     */
    public static boolean isValidId(String deviceId) {
        return !TextUtils.isEmpty(deviceId) && !"null".equals(deviceId) && !knownBadIds.contains(deviceId);
    }

    /**
     * 此设备id是否可采用(不是全部相同的字符)
     */
    public static boolean isVariedId(String id) {
        if (!TextUtils.isEmpty(id) && !"null".equals(id) && id.length() >= 3) {
            int sameNum = 0;
            for (int i = 0; i < id.length() - 1; i++) {
                if (id.charAt(i) == id.charAt(i + 1)) {
                    sameNum++;
                }
            }
            // Counts equal neighbouring pairs and rejects the id only when every pair matches. For
            // example "aaaa" has 3 matching pairs out of 3 and fails, while "aab" has 1 out of 2
            // and passes.
            return sameNum != id.length() - 1;
        }
        return false;

    }

    /**
     * 生成一个新的设备ID
     */
    public static String newRandomId() {
        // Gives the prefix followed by 32 hex digits, because the UUID's four dashes are removed.
        return "com.sampleco" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 获取设备Android ID
     */
    public static String getDeviceAndroidId() {
        // 先取保存好的缓存设备ID
        String deviceId = SpCache.statSp.getString("android_id", null);
        if (!isValidId(deviceId)) {
            deviceId = DeviceUtils.getAndroidID();
            // A usable system Android ID is returned without being saved, so it is read again on
            // each call. Only the uid fallback is written under android_id.
            if (!isValidId(deviceId)) {
                // 取uid, 一定是非空的
                deviceId = getDeviceUid();
                SpCache.statSp.put("android_id", deviceId);
            }
        }
        return deviceId;
    }

    /**
     * 获取IMEI, 无法获取时返回"null"
     */
    public static String getImei() {

        Context context = AppHelper.getApp();

        String imei = SpCache.statSp.getString("imei", null);
        if (!isVariedId(imei)) {
            try {
                // Without READ_PHONE_STATE, imei keeps its cached but unusable value and is set to
                // null below.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                }


                if (!isVariedId(imei)) {
                    imei = null;
                } else {
                    SpCache.statSp.put("imei", imei);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If the telephony call throws, the method returns the string "null" rather than
                // null.
                return "null";
            }
        }
        return TextUtils.isEmpty(imei) ? "null" : imei;
    }

    /**
     * 获取一个uid, 一定非空字符串
     */
    public static String getDeviceUid() {
        // 先取保存好的缓存设备ID
        String deviceId = SpCache.statSp.getString("device_uid", null);

        // A saved empty value also causes a new id to be generated.
        if (TextUtils.isEmpty(deviceId)) {
            // 没有缓存则随机生成一个并保存
            deviceId = newRandomId();
            SpCache.statSp.put("device_uid", deviceId);
        }
        return deviceId;
    }

}
