/*
 * Holds remote configuration in static fields: review mode, splash timeout, home page address and
 * a cloud control switch. On first use of the class, the static block loads the cached config
 * response from disk. If that response succeeded with data, applyCloudData parses its JSON
 * payload, updates the fields and posts the bean on the CLOUD_CONTROL_GETTED bus. It then sets the
 * cloud control switch from review mode.
 */
package app.home;

import android.text.TextUtils;

import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.basebiz.cloud.bean.CloudControlBean;
import com.lanrorex.manage.R;

import app.account.api.DiskCache;
import app.api.ApiUrls;

import org.json.JSONException;
import org.json.JSONObject;

public class CloudControl {

    public static boolean reviewMode;
    /**
     * Stays 8 until a config with a "configs" entry of type 2 arrives. That entry's value object
     * then sets it, falling back to 5 when splash_timeout is absent.
     */
    public static int splashTimeout = 8;
    public static boolean cloudControlEnabled = false;
    public static String homeUrl = "http://portal.example/template/index.html?app_id=YOUR_APP_ID&v=5#/news";

    public static int goldTitleRes = R.string.str_gold;

    public static boolean isCloudControlEnabled() {
        return cloudControlEnabled;
    }

    /**
     * Updates the flag that isCloudControlEnabled reads, the ad manager flag and the gold title
     * resource. For example, true selects str_cloud_gold and false selects str_gold.
     */
    public static void setCloudControlEnabled(boolean enabled) {
        cloudControlEnabled = enabled;
        AdvManager.isCloudControl = enabled;
        if (enabled) {
            goldTitleRes = R.string.str_cloud_gold;
        } else {
            goldTitleRes = R.string.str_gold;
        }
    }

    public static boolean isReviewMode() {
        return reviewMode;
    }

    public static String getHomeUrl() {
        return homeUrl;
    }

    public static int getSplashTimeout() {
        return splashTimeout;
    }

    static {
        // The anonymous TypeToken keeps the generic type so the cache reader can rebuild the
        // wrapped bean.
        TypeToken<ApiResponse<CloudControlBean>> token = new TypeToken<ApiResponse<CloudControlBean>>() {
        };
        ApiResponse<CloudControlBean> cache = DiskCache.getInstance().readCache(ApiUrls.configUrl, token.getType());
        if (cache != null && cache.isSucceedWithData()) {
            LogUtils.i("使用缓存的云控配置");
            applyCloudData(cache.getData());
        }
    }

    public static boolean readSwitch(String key, JSONObject object) {
        JSONObject obj = object.optJSONObject(key);
        if (obj != null) {
            // For example, {"qyc_review":{"type":1,"value":true}} gives true; a missing key, a
            // non-object entry or any other type gives false.
            int type = obj.optInt("type");
            //type 1 为布尔开关
            if (type == 1) {
                return obj.optBoolean("value");
            }
        }
        return false;
    }

    public static void applyCloudData(CloudControlBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getCacheData())) {
            try {
                JSONObject object = new JSONObject(bean.getCacheData());

                reviewMode = readSwitch("qyc_review", object);
                readSwitch("qyc-position", object);

                JSONObject configs = object.optJSONObject("configs");
                if (configs != null){
                    int type = configs.optInt("type");
                    if (type == 2){
                        JSONObject value = configs.optJSONObject("value");
                        if (value != null) splashTimeout = value.optInt("splash_timeout", 5);
                    }
                }
                LiveEventBus.get("CLOUD_CONTROL_GETTED").post(bean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This runs even when the bean is null, its data is empty or parsing fails, so the switch
        // then follows whatever reviewMode already holds.
        setCloudControlEnabled(reviewMode);
    }


}
