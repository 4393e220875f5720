/*
 * Trims an ad strategy down to positions whose mode and channel pair is recognised, keeping each
 * kept position's ratio at the same index. A class-load static block runs Bootstrap.init first.
 * Mode "sdk" accepts four channels and mode "api" accepts three, and any other mode is rejected.
 */
package androidx.appcompat.widget.shadow.core;

import androidx.appcompat.widget.shadow.model.AdPosition;
import androidx.appcompat.widget.shadow.model.AdStrategy;

import app.base.core.util.Bootstrap;

import java.util.List;

// 说明：广告策略管理器
public class StrategyManager {

    static {
        // Runs once, when the class is first initialised, before the first call to either method.
        Bootstrap.init();
    }

    /**
     * 过滤广告策略中的不可用位置
     *
     * @param strategy 原广告策略
     * @return 去除不可用位置后的广告策略
     */
    public static AdStrategy filterUsefulStrategy(final AdStrategy strategy, final String adUnitId, boolean isTestMode,
            boolean forceOnline) {
        if (strategy == null) {
            return null;
        }
        List<AdPosition> positionList = strategy.adPositions;
        List<Integer> ratios = strategy.ratios;
        // adPositions and ratios are parallel lists paired by index. A null list or a size
        // mismatch returns null rather than guessing the pairing.
        if ((positionList == null)
                || (ratios == null)
                || (positionList.size() != ratios.size())) {
            return null;
        }
        AdStrategy result = new AdStrategy(adUnitId);
        int size = positionList.size();
        // For example, positions [sdk/gdtsdk, api/foo, api/xmdsp] with ratios [5, 3, 2] give
        // [gdtsdk, xmdsp] with ratios [5, 2]. The kept ratios are not rescaled.
        for (int i = 0; i < size; i++) {
            AdPosition position = positionList.get(i);
            if (isSupportedPosition(position, adUnitId, isTestMode, forceOnline)) {
                result.adPositions.add(position);
                Integer ratio = ratios.get(i);
                result.ratios.add(ratio);
            }
        }
        // The on/off switch is copied unchanged, even when every position was filtered out.
        result.onoff = strategy.onoff;
        return result;
    }

    /**
     * 判断该广告位是否被支持
     *
     * @param position 广告位
     * @return 是否支持该广告位
     */
    public static boolean isSupportedPosition(
            final AdPosition position, final String adUnitId, boolean isTestMode, boolean forceOnline) {
        String mode = position.mode;
        String channel = position.channel;
        // A mode of null fails both equals checks and falls through to false.
        if ("sdk".equals(mode)) {
            if ("gdtsdk".equals(channel)
                    || "toutiaosdk".equals(channel)
                    || "toutiaosdkmb".equals(channel)
                    || "jinriverticalvideo".equals(channel)) {
                return true;
            }
            return false;
        } else if ("api".equals(mode)) {
            if ("union".equals(channel)
                    || "xmdsp".equals(channel)
                    || "dsp2".equals(channel)) {
                return true;
            }
            return false;
        }
        return false;
    }

}
