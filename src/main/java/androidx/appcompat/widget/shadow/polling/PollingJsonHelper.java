/*
 * Parses the polling config JSON, stores its raw text and two on/off switches in
 * SpCache.appInfoSp, and returns the interval in a PollingConfigInfo. Parse errors are caught and
 * printed, so callers get an object back in every case.
 */
package androidx.appcompat.widget.shadow.polling;

import androidx.appcompat.widget.shadow.core.NotifyManager;
import androidx.appcompat.widget.shadow.polling.bean.PollingConfigInfo;

import app.prefs.SpCache;

import org.json.JSONObject;

public class PollingJsonHelper {

    public static void parseShareInstallSwitch(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // optBoolean gives false when onoff is missing or cannot be read as a boolean, so an
            // absent key stores false; invalid JSON stores nothing.
            boolean onoff = json.optBoolean("onoff");
            SpCache.appInfoSp.put(PollingConfigConstants.YZ_SHARE_INSTALL, onoff);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void parsePushMessageSwitch(String data) {
        try {
            JSONObject json = new JSONObject(data);
            boolean onoff = json.optBoolean("onoff");
            SpCache.appInfoSp.put(PollingConfigConstants.QMXTG_PUSH_MESSAGE, onoff);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PollingConfigInfo fastJsonConfig(String config) {
        // Stored before parsing, so text that then fails to parse is still kept.
        SpCache.appInfoSp.put(PollingConfigConstants.POLLING, config);
        PollingConfigInfo pollingConfigInfo = new PollingConfigInfo();
        try {
            JSONObject jsonObject = new JSONObject(config);
            if(jsonObject.has("polling_interval")) {
                // The 300 default applies only when the key exists but is not a number. When the
                // key is absent, the interval keeps PollingConfigInfo's own default.
                int next_time = jsonObject.optInt("polling_interval", 300);
                pollingConfigInfo.setPolling_interval(next_time);
            }


            if(jsonObject.has("qmxtg_share_install")) {
                String qmxtg_share_install = jsonObject.optString("qmxtg_share_install");
                PollingJsonHelper.parseShareInstallSwitch(qmxtg_share_install);
            }

            if(jsonObject.has("qmxtg_push_message")) {
                String qmxtg_push_message = jsonObject.optString("qmxtg_push_message");
                PollingJsonHelper.parsePushMessageSwitch(qmxtg_push_message);
            }

            // Reached only when the top-level text parsed and no earlier step threw.
            NotifyManager.getNotifyManager().notifyChange(24);
        } catch (Exception e) {
            e.printStackTrace();
        }



        return pollingConfigInfo;
    }
}
