/*
 * Serializable beans for the ad configuration JSON, nested in three levels. The root holds
 * CacheDataBean, which holds a polling interval and a list of ad positions. Each position has an
 * on/off switch and a list of PlanBean entries. A PlanBean describes one candidate ad source
 * through its type, app id, tag id, weight, count and numeric range. It also has slots that can
 * keep already-loaded ad objects of the two platforms' banner and reward-video types next to the
 * plan that produced them.
 */
package androidx.appcompat.widget.shadow.model;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.io.Serializable;
import java.util.List;

/**
 * 广告配置JSON数据
 */
public class AdvConfigBean implements Serializable{

    public CacheDataBean cacheData;


    public CacheDataBean getCacheData() {
        return cacheData;
    }

    public void setCacheData(CacheDataBean cacheData) {
        this.cacheData = cacheData;
    }

    /**
     * Payload of the configuration, holding the polling interval and the per-position plan lists.
     */
    public static class CacheDataBean implements Serializable{

        /**
         * Holds the interval value exactly as received; no unit conversion is done here.
         */
        public int adv_polling_interval;
        public List<AdvPositionBean> adv_position;

        public int getAdv_polling_interval() {
            return adv_polling_interval;
        }

        public List<AdvPositionBean> getAdv_position() {
            return adv_position;
        }

        public void setAdv_polling_interval(int adv_polling_interval) {
            this.adv_polling_interval = adv_polling_interval;
        }

        public void setAdv_position(List<AdvPositionBean> adv_position) {
            this.adv_position = adv_position;
        }

        /**
         * One ad position keyed by the position string; onoff tells whether the position is
         * enabled.
         */
        public static class AdvPositionBean implements Serializable{
            public List<PlanBean> plan;
            /**
             * Transient, so it is left out of Java serialization and comes back null after
             * deserialization; it has no getter or setter here, so code that uses it fills it
             * directly.
             */
            public transient List<PlanBean> planWeight;
            public String position;
            public boolean onoff;

            public List<PlanBean> getPlan() {
                return plan;
            }

            public String getPosition() {
                return position;
            }

            public boolean isOnoff() {
                return onoff;
            }

            public void setOnoff(boolean onoff) {
                this.onoff = onoff;
            }

            public void setPlan(List<PlanBean> plan) {
                this.plan = plan;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            /**
             * One ad source entry. weight and proportion are plain ints with no range check, so
             * zero or negative values are passed through to whatever reads them.
             */
            public static class PlanBean implements Serializable{

                public int weight;
                public String adtype;
                public String appid;
                public String tagid;
                public int numbers;
                public String child_adtype;
                /**
                 * minNum and maxNum are stored as given; nothing here enforces minNum <= maxNum.
                 */
                public double minNum;
                public double maxNum;
                public int proportion;
                /**
                 * These four fields hold loaded SDK ad objects of banner and reward-video types
                 * from the two platforms. They are written directly and have no accessors.
                 */
                public  TTNativeExpressAd csjBannerAd;
                public TTRewardVideoAd csjVideoAd;
                public NativeUnifiedADData gdtBannerAd;
                public RewardVideoAD gdtVideoAd;

                public int getNumbers() {
                    return numbers;
                }

                public void setNumbers(int numbers) {
                    this.numbers = numbers;
                }

                public int getWeight() {
                    return weight;
                }

                public String getAdtype() {
                    return adtype;
                }

                public String getAppid() {
                    return appid;
                }

                public String getTagid() {
                    return tagid;
                }

                public String getChild_adtype() {
                    return child_adtype;
                }

                public void setWeight(int weight) {
                    this.weight = weight;
                }

                public void setAdtype(String adtype) {
                    this.adtype = adtype;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public void setTagid(String tagid) {
                    this.tagid = tagid;
                }

                public void setChild_adtype(String child_adtype) {
                    this.child_adtype = child_adtype;
                }
            }
        }
    }
}
