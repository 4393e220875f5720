/*
 * Supplies an AdStrategy for each position. Subclasses give a default, while getAdStrategyOfServer
 * rebuilds one from the JSON stored under cash_strategy_ plus the position. The plan becomes two
 * parallel lists: AdPosition entries and their integer weights.
 */
package androidx.appcompat.widget.shadow.core;

import androidx.appcompat.widget.shadow.model.AdPosition;
import androidx.appcompat.widget.shadow.model.AdStrategy;
import androidx.appcompat.widget.shadow.utils.AdUtil;

import com.blankj.utilcode.util.StringUtils;

import app.prefs.SpCache;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告策略的提供者
 */

public abstract class AdStrategyProvider {


    public abstract AdStrategy getDefaultAdStrategy(String position);

    /**
     * 获取单个广告位的广告轮询信息
     *
     * @return 广告位的广告轮询信息
     */
    public final AdStrategy getAdStrategyOfServer(String position) {
        // Any parse error gives null, and AdManager then uses the default strategy. Examples are a
        // missing plan array, which causes a null dereference, or an absent or non-integer numeric
        // field, which fails parseInt on the empty string optString returns.
        AdStrategy strategy = null;
        try {
            String json = SpCache.adInfoSp.getString("cash_strategy_" + position, null);
            if (!StringUtils.isEmpty(json)) {
                JSONObject object = new JSONObject(json);
                AdStrategy parsed = new AdStrategy(position);
                parsed.onoff = object.optBoolean("onoff");
                //轮询间隔
                parsed.interval = Integer.parseInt(object.optString("interval"));
                JSONArray plan = object.optJSONArray("plan");
                int size = plan.length();
                for (int i = 0; i < size; i++) {
                    JSONObject obj = plan.getJSONObject(i);
                    AdPosition p = new AdPosition();
                    p.channel = AdUtil.parseAdCode(obj.optString("adtype"));
                    p.adCount = Integer.parseInt(obj.optString("numbers"));
                    p.appId = obj.optString("appid");
                    p.positionId = obj.optString("tagid");
                    String childAdType = obj.optString("child_adtype");
                    // The server spelling JSSDK is turned into JS_SDK, the mode that the request
                    // callback treats as a JS response.
                    if ("JSSDK".equals(childAdType)) {
                        childAdType = "JS_SDK";
                    }
                    p.mode = childAdType;
                    p.shieldCode = obj.optString("shield_code");
                    p.picType = Integer.parseInt(obj.optString("adv_kind"));
                    parsed.adPositions.add(p);
                    // Weights are appended in the same order as adPositions, so entry i of ratios
                    // belongs to entry i of adPositions.
                    Integer weight = Integer.parseInt(obj.optString("weights"));
                    parsed.ratios.add(weight);
                }
                strategy = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strategy;
    }
}
