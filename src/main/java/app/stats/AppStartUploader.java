/*
 * Sends one app-start record to HabityApi.updataAppStart, built from the launch type, a wake
 * reason, location, notification status, a return-state flag and the account creation time. Static
 * fields carry state between calls: isFirstLaunch picks the open way, wakeWay is read and reset by
 * each report, and the startup flags make a call return early. The response is not acted on.
 */
package app.stats;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.AccountManager;
import app.account.api.ApiObserver;
import app.base.AppHelper;
import app.location.LocationManager;
import app.prefs.SpCache;
import app.stats.util.AndroidIdChecker;
import app.stats.util.DeviceInfo;
import app.stats.util.NotificationPermission;
import app.stats.util.StringUtil;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import java.util.HashMap;
import java.util.Map;

public class AppStartUploader {
    /**
     * Only the first call in the process can report openway "2" (AppHelper.isFirstOpen() true) or
     * "0"; later calls report "1".
     */
    public static boolean isFirstLaunch = true;
    public static boolean startupInProgress = false;
    public static boolean startupRecorded = false;
    /**
     * Read into the next report and then reset to the string "null", so each wake reason goes out
     * with one report only.
     */
    public static String wakeWay = "null";

    public static void uploadAppStart() {
        // A call made while either flag is set only clears startupInProgress, so the next call
        // proceeds unless startupRecorded is set.
        if (startupRecorded || startupInProgress) {
            startupInProgress = false;
            return;
        }

        String openWay;
        if (isFirstLaunch) {
            isFirstLaunch = false;
            openWay = AppHelper.isFirstOpen()? "2": "0";
        } else {
            openWay = "1";
        }

        Map<String, String> map = new HashMap<>();
        map.put("openway", openWay);
        map.put("appinfo", DeviceInfo.getAppInfoJson());
        map.put("wakeway", wakeWay);
        wakeWay = "null";
        String lat = LocationManager.getInstance().getLatitude();
        String lng = LocationManager.getInstance().getLongitude();
        map.put("lat", TextUtils.isEmpty(lat)? "null": lat);
        map.put("lng", TextUtils.isEmpty(lat)? "null": lng);

        // Called for its side effect of setting NotificationPermission.pushStatus to "1", "0" or
        // "-1", which is read on the next line.
        NotificationPermission.isNotificationEnabled(AppHelper.getApp());
        String pushStat = NotificationPermission.pushStatus;
        map.put("pushstat", pushStat);

        boolean validAid = AndroidIdChecker.isValidAndroidId(DeviceInfo.getImei());
        // retryOA is true only when OPEN_LOG_UP_SUCCESS was stored as false; a missing key counts
        // as success.
        boolean retryOA = !SpCache.adInfoSp.getBoolean("OPEN_LOG_UP_SUCCESS", true);
        String oaid = DeviceInfo.getOaid();
        String retryOASta = "2";
        // isreturn is "1" when retryOA holds and the IMEI passes isValidAndroidId; otherwise "0"
        // when no empty-OAID mark is stored or the OAID is empty now; otherwise "2", meaning an
        // OAID once marked empty is present now. The first two branches also store whether the
        // current OAID is empty.
        if (retryOA && validAid) {
            SpCache.adInfoSp.put("OPEN_LOG_OAID_EMPTY", StringUtil.isEmptyOrNull(oaid));
            retryOASta = "1";
        }
        else if (!SpCache.adInfoSp.getBoolean("OPEN_LOG_OAID_EMPTY", false) || StringUtil.isEmptyOrNull(oaid)) {
            SpCache.adInfoSp.put("OPEN_LOG_OAID_EMPTY", StringUtil.isEmptyOrNull(oaid));
            retryOASta = "0";
        }
        map.put("isreturn", retryOASta);

        Long rt = AccountManager.getInstance().getCreateTime();
        // rt is sent only for a positive creation time.
        if (rt > 0) {
            map.put("rt", "" + rt);
        }

        HabityApi.updataAppStart(map).subscribe(new ApiObserver<ApiResponse<Object>>(null, false) {
            @Override
            public void onError(@NonNull ApiException e) {
            }

            @Override
            public void onResult(@NonNull ApiResponse<Object> o) {
                o.isSucceed();
            }
        });
    }
}
