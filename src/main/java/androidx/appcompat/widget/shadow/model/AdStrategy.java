/*
 * Orders the candidate ad slots for one position by weighted random draws. calc passes this
 * strategy to StrategyManager to be filtered, copies the slot and weight lists that come back, and
 * draws one slot at a time with odds proportional to its weight. Each drawn slot is removed from
 * both copies, so the result has no repeats.
 */
package androidx.appcompat.widget.shadow.model;

import androidx.appcompat.widget.shadow.core.StrategyManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AdStrategy implements Serializable {
    public static final long serialVersionUID = 5444948693287908936L;

    /**
     * 广告位置
     */
    public String position;
    /**
     * 广告开关 默认为开
     */
    public boolean onoff = true;

    /**
     * 展示间隔时间
     */
    public int interval = 0;

    /**
     * 候选广告位, 与 ratios 一一对应.
     */
    public List<AdPosition> adPositions = new ArrayList<AdPosition>();

    /**
     * 权重数组 此数值相加不必为100，根据权重相加总和计算随机数所在的范围，来对应adPositions里面对应的元素
     */
    public List<Integer> ratios = new ArrayList<Integer>();

    public AdStrategy(String position) {
        this.position = position;
    }

    /**
     * Returns 0 for a zero or negative bound instead of letting Random throw, and builds a new
     * Random on each call.
     */
    public int randomNextInt(int endExclusive) {
        int res = 0;
        if (endExclusive <= 0) {
            return res;
        }

        Random random = new Random();
        //丢弃第一个随机数
        random.nextInt();
        res = random.nextInt(endExclusive);
        return res;
    }

    private AdPosition determineAdPosition(List<AdPosition> posList, List<Integer> ratio) {
        int totalSum = 0;
        for (int i = 0; i < ratio.size(); i++) {
            totalSum += ratio.get(i);
        }

        // The draw falls in [0, totalSum). With weights [2, 3], totalSum is 5: draws 0 to 1 pick
        // index 0 and draws 2 to 4 pick index 1.
        int maxValue = randomNextInt(totalSum);
        int minValue = 0;
        int listSize = ratio.size();
        for (int i = 0; i < listSize; i++) {
            minValue += ratio.get(i);
            if (maxValue < minValue) {
                // Removing the weight along with the slot keeps the two lists aligned for the next
                // draw.
                ratio.remove(i);
                return posList.remove(i);
            }
        }

        // Reached when the remaining weights sum to zero, because the draw is 0 and no running sum
        // exceeds it; a zero-weight slot is therefore never picked.
        return null;
    }

    /**
     * 过滤策略, 并按权重随机排列可用的广告位
     *
     * @return 满足展示条件时为排好序的广告位列表 否则为null
     */
    public List calc(boolean excludeCache) {
        return calc(excludeCache, false);
    }

    /**
     * 过滤策略, 并按权重随机排列可用的广告位
     *
     * @return 满足展示条件时为排好序的广告位列表 否则为null
     */
    public List calc(boolean excludeCache, boolean testMode) {
        AdStrategy strategy = StrategyManager.filterUsefulStrategy(this, position, excludeCache, testMode);
        // A size mismatch would pair weights with the wrong slots, so nothing is returned.
        if (strategy == null || strategy.adPositions == null || strategy.ratios == null || strategy.adPositions.size() != strategy.ratios.size()) {
            return null;
        }
        // Drawing removes entries, so it works on copies and the strategy's own lists stay whole.
        List<AdPosition> posListTemp = new ArrayList<>(strategy.adPositions);
        List<Integer> ratioTemp = new ArrayList<>(strategy.ratios);
        int posSize = posListTemp.size();
        List<AdPosition> ret = new ArrayList<>();
        // One draw per candidate; null draws are skipped, so the result can be shorter than
        // adPositions.
        for (int i = 0; i < posSize; ++i) {
            AdPosition ap = determineAdPosition(posListTemp, ratioTemp);
            if (ap != null) {
                ret.add(ap);
            }
        }

        return ret;
    }
}
