/*
 * Holds the review-mode switch loaded from cloud control data, and the gold icon and label
 * resources that depend on it. loadReviewConfig parses the cached JSON, updates reviewEnabled and
 * then calls setCloudControl, which copies the flag into AdvManager and swaps the icon and label.
 */
package app.promo;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.lanrorex.basebiz.cloud.bean.CloudControlBean;
import com.lanrorex.manage.R;

import org.json.JSONException;
import org.json.JSONObject;

public class GoldConfig {

    public static int goldIconRes = R.drawable.ic_hone_gold;
    public static int goldLabelRes = R.string.str_gold;

    public static boolean reviewEnabled; // 审核模式: true=审核中, false=正常

    /**
     * This does not write reviewEnabled itself; only loadReviewConfig changes that flag.
     */
    public static void setCloudControl(boolean reviewing) {
        AdvManager.isCloudControl = reviewing;
        goldIconRes = reviewing ? R.drawable.popup_medal_standin : R.drawable.ic_hone_gold;
        goldLabelRes = reviewing ? R.string.str_cloud_gold : R.string.str_gold;
    }

    public static boolean isReviewEnabled() {
        return reviewEnabled;
    }

    /**
     * 从云控缓存加载审核配置
     * 云控数据格式: {"qyc_review": {"type":1, "value":true/false}}
     */
    public static void loadReviewConfig(@Nullable CloudControlBean cloudControlBean) {
        if (cloudControlBean != null && !TextUtils.isEmpty(cloudControlBean.getCacheData())) {
            try {
                JSONObject json = new JSONObject(cloudControlBean.getCacheData());
                JSONObject item = json.getJSONObject("qyc_review");
                if (item.optInt("type") == 1) {
                    reviewEnabled = item.optBoolean("value");
                }
            } catch (JSONException ignored) {
                ignored.printStackTrace();
            }
        }
        setCloudControl(reviewEnabled);
    }

}
