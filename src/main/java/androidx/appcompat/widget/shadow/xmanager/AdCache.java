/*
 * Holds one loaded ad object together with the plan that produced it, an optional CommonAdConfig
 * and its creation time in milliseconds; AdCacheManager stores these as map values.
 */
package androidx.appcompat.widget.shadow.xmanager;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;

/**
 * 广告缓存信息
 */
public class AdCache {
    public Object adObject;//广告实体类
    public AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean;//广告方案的信息
    public CommonAdConfig commonAdConfig;//广告配置信息
    /**
     * Set when the object is built, so a cached ad's age counts from creation unless setTimeStamp
     * replaces it.
     */
    public long timeStamp = System.currentTimeMillis();//缓存时间

    /**
     * commonAdConfig stays null until setCommonAdConfig is called.
     */
    public AdCache(Object adObject, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean) {
        this.adObject = adObject;
        this.planBean = planBean;
    }

    public Object getAdObject() {
        return adObject;
    }

    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }

    public CommonAdConfig getCommonAdConfig() {
        return commonAdConfig;
    }

    public void setCommonAdConfig(CommonAdConfig commonAdConfig) {
        this.commonAdConfig = commonAdConfig;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getPlanBean() {
        return planBean;
    }

    public void setPlanBean(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean) {
        this.planBean = planBean;
    }

    /**
     * Returns the same planBean as getPlanBean.
     */
    public AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean getPlat() {
        return planBean;
    }
}
