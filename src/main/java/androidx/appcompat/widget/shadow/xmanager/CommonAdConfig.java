/*
 * Keeps the ad configuration per position and hands out plans for each ad request. init copies a
 * fresh list in and calls onInit, which indexes it by position and sets each plan's range for
 * weighted choice. nextAd then draws and removes plans from those lists, and falls back to a
 * one-time local plan for the requested style. Plans it hands out stay used until init is called
 * again.
 */
package androidx.appcompat.widget.shadow.xmanager;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CommonAdConfig implements Cloneable {
    public List<AdvConfigBean.CacheDataBean.AdvPositionBean> originalAdConfigs = new ArrayList<>();
    /**
     * Maps each position to the same objects held in originalAdConfigs, so removing a plan through
     * nextAd also shortens the list stored there.
     */
    public HashMap<String, AdvConfigBean.CacheDataBean.AdvPositionBean> dataMap = new HashMap<>();

    /**
     * Holds at most one fallback plan per style. nextAd removes the entry it uses;
     * getDefaultAdByType only reads it.
     */
    public Map<ADStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> localAdTypeMap;

    public CommonAdConfig() {
        onInit(Collections.emptyList());
    }

    public AdvConfigBean.CacheDataBean.AdvPositionBean getAdvPlans(String position) {
        return dataMap.get(position);
    }

    /**
     * The deep clone lets a caller change the returned plans without touching the copy in dataMap.
     */
    public AdvConfigBean.CacheDataBean.AdvPositionBean getAdvPlansCopy(String position) {
        return CloneUtils.deepClone(dataMap.get(position), AdvConfigBean.CacheDataBean.AdvPositionBean.class);
    }

    public AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getDefaultAdByType(String adType) {
        if (localAdTypeMap == null) {
            return null;
        }
        for (Map.Entry<ADStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> entry : localAdTypeMap.entrySet()) {
            // Matches the enum constant name exactly and with case, so "BANNER" finds
            // ADStyle.BANNER but "banner" finds nothing.
            if (entry.getKey() != null && entry.getKey().name().equals(adType)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Swaps both sources while holding the lock, then rebuilds dataMap from the new list. Plans
     * that nextAd removed earlier become available again.
     */
    public synchronized void init(List<AdvConfigBean.CacheDataBean.AdvPositionBean> list, Map<ADStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> advTypeMap) {
        originalAdConfigs.clear();
        localAdTypeMap = advTypeMap; // 每次更新配置时同时更新本地广告
        originalAdConfigs.addAll(list);
        onInit(originalAdConfigs);
    }

    public synchronized void initLocalAd(Map<ADStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> advTypeMap) {
        localAdTypeMap = advTypeMap;
    }

    /**
     * 每次调用该方法时，会返回随机的一个广告
     */
    public AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean nextAd(String position, ADStyle adStyle) {
        AdvConfigBean.CacheDataBean.AdvPositionBean advPlans = getAdvPlans(position);
        AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean = null;
        if (advPlans != null) {
            List<AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> plan = advPlans.getPlan();
            if (ObjectUtils.isNotEmpty(plan)) {
                planBean = getWeightRandom(plan);
                // Removing the chosen plan means the next call draws only from the plans left,
                // until init runs again.
                plan.remove(planBean);
            }
        }
        if (planBean == null && localAdTypeMap != null) {
            // This fallback is used only when the position is missing, has no plans, or no range
            // held the draw.
            planBean = localAdTypeMap.remove(adStyle); //用了就删掉
        }
        return planBean;
    }

    private AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getWeightRandom(List<AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean> plans) {
        // Draws an integer from 0 to 999 and finds the range that holds it. Each plan's range is
        // sized by its share of the total weight. For example, weights 1 and 3 sum to 4, giving
        // [0,250] and [250,1000]. A draw of 250 picks the first plan, because ranges are checked
        // in order.
        int random = new Random().nextInt(1000);
        int weightSum = 0;
        for (AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean : plans) {
            weightSum += planBean.getWeight();
        }
        double start = 0;
        double end;
        for (int i = 0; i < plans.size(); i++) {
            AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan = plans.get(i);
            end = start + plan.getWeight() * 1.0 / weightSum * 1.0 * 1000;

            // Saves the range on the plan itself. The loop returns at the first match, so plans
            // after it keep their old values.
            plan.minNum = start;
            plan.maxNum = end;

            if (random >= start && random <= end) {
                return plan;
            }
            start = end;
        }
        return null;
    }

    /**
     * If two entries share a position, the later one replaces the earlier. Ranges are assigned
     * only for positions that are switched on, and the pick itself is thrown away.
     */
    public void onInit(List<AdvConfigBean.CacheDataBean.AdvPositionBean> advPositionBeanList) {
        dataMap.clear();
        for (AdvConfigBean.CacheDataBean.AdvPositionBean advPositionBean : advPositionBeanList) {
            String key = advPositionBean.getPosition();
            dataMap.put(key, advPositionBean);

            if (advPositionBean.isOnoff()) {
                getWeightRandom(advPositionBean.getPlan());
            }
        }
    }

    @Override
    public CommonAdConfig clone() {
        return CloneUtils.deepClone(this, CommonAdConfig.class);
    }
}
