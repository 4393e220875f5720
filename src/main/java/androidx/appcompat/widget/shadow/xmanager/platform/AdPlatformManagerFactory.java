/*
 * Maps a plan's adtype string to a newly built platform manager and calls init() on it; each call
 * builds a fresh manager.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import androidx.appcompat.widget.shadow.model.AdvConfigBean;

import com.blankj.utilcode.util.LogUtils;

public  class AdPlatformManagerFactory {

    public  static synchronized AbsAdPlatformManager get(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean advSourceBean) {
        if (advSourceBean==null)return null;
        String adtype = advSourceBean.getAdtype();
        AbsAdPlatformManager manager = null;
        // A null adtype makes this switch throw. "oneway" and "bianxianmao" return null silently,
        // while unknown types are logged and also return null.
        switch (adtype) {
            case "toutiaosdk-sdk":
                manager = new CsjAdManager();
                break;
            case "gdtsdk-sdk":
                manager = new GdtADManager();
                break;
            case "zdzj":
                manager = new LequAdManager();
                break;
            case "oneway":
            case "bianxianmao":
                break;
            default:
                LogUtils.e("不支持该广告类型",adtype);
        }

        if (manager!=null) {
            manager.init();
        }

        return manager;
    }
}
