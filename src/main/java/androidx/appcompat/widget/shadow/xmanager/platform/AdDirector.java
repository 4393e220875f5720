/*
 * Coordinates showing and preloading ads for one position: a caller sets the style, config,
 * containers and listener through chained setters, then calls showAd or loadAd. loadAd fetches a
 * plan's ad into AdCacheManager without showing it, and tries the next plan after each error.
 * showAd first uses a cache entry stored under the same position and hands it to the platform
 * manager. Without one, it falls back to doShow, which asks the config for the next plan and shows
 * it live. Both paths first check the VIP and cloud-control flags, unlock the containers before
 * showing, and lock them once a platform reports the ad shown.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.interfaces.AdShowWrappedListener;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.model.AdvSizePort;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.view.LequAdContainer;
import androidx.appcompat.widget.shadow.xmanager.ADConstants;
import androidx.appcompat.widget.shadow.xmanager.ADStyle;
import androidx.appcompat.widget.shadow.xmanager.AdCache;
import androidx.appcompat.widget.shadow.xmanager.AdCacheManager;
import androidx.appcompat.widget.shadow.xmanager.AdvLogManager;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;
import androidx.appcompat.widget.shadow.xmanager.CommonAdConfig;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.device.ChannelChecks;

public class AdDirector {

    public static final String TAG = "ADDirector";

    public LequAdContainer lequAdContainer;
    public LequAdContainer lequAdContainerGdt;
    public View close;

    public ADStyle adStyle;

    public CommonAdConfig commonAdConfig;

    public int viewGap; //flow 类型 View间隔

    public AdShowListener adShowListener;
    public AdvSizePort advSizePort;

    /**
     * Key for AdCacheManager and the argument to nextAd; checkPosition throws while it is empty,
     * so it must be set before showAd or loadAd.
     */
    public String position = "";

    public boolean firstLoad = true;

    /**
     * A missing position is fatal, but a missing config is only logged; with a null config both
     * the show and load paths end in onLoadADError.
     */
    public void checkPosition() {
        if (ObjectUtils.isEmpty(position)) {
            throw new RuntimeException("需要先设置广告栏目id");
        }
        if (ObjectUtils.isEmpty(commonAdConfig)) {
            LogUtils.eTag(TAG, "要先设置广告配置");
        }
    }

    /**
     * 判断是否拦截广告
     *
     * @return 是否拦截广告
     */
    private boolean shouldInterceptAD() {
        //vip模式下我们无需加载广告
        if (AdvManager.isVipMode) {
            if (adShowListener != null) {
                adShowListener.showOnVip();
            }
            // Returning true makes showAd and loadAd stop before the cache or config is touched.
            return true;
        } else if (AdvManager.isCloudControl) {

            // With isSplashAndBanner off, banner and splash containers are still hidden but no
            // listener is called; with it on, every style is hidden and gets showOnError.
            if (!AdvManager.isSplashAndBanner && (adStyle == ADStyle.BANNER || adStyle == ADStyle.SPLASH)) {

                // This branch still returns false, so the caller goes on to load or show into the
                // hidden containers.
                if (lequAdContainer != null) {
                    lequAdContainer.setVisibility(View.GONE);
                }
                if (lequAdContainerGdt != null) {
                    lequAdContainerGdt.setVisibility(View.GONE);
                }
            } else if (AdvManager.isSplashAndBanner) {

                if (lequAdContainer != null) {
                    lequAdContainer.setVisibility(View.GONE);
                }

                if (lequAdContainerGdt != null) {
                    lequAdContainerGdt.setVisibility(View.GONE);
                }

                if (adShowListener != null) {
                    adShowListener.showOnError();
                }
                return true;
            } else {
                // Cloud control with the flag off and a style other than banner or splash only
                // notifies the listener; the method returns false and the ad proceeds.
                if (adShowListener != null) {
                    adShowListener.showOnCloudControl();
                }
            }
        }
        return false;
    }

    public AdDirector setAdStyle(ADStyle adStyle) {
        this.adStyle = adStyle;
        return this;
    }

    public AdDirector setCommonAdConfig(CommonAdConfig commonAdConfig) {
        // Stores the result of clone() rather than the passed object; a null argument throws here.
        this.commonAdConfig = commonAdConfig.clone();
        return this;
    }

    public AdDirector setViewGap(int viewGap) {
        this.viewGap = viewGap;
        return this;
    }

    public AdDirector setAdShowListener(AdShowListener adShowListener) {
        this.adShowListener = adShowListener;
        return this;
    }

    public AdDirector setPort(AdvSizePort sizePort) {
        this.advSizePort = sizePort;
        return this;
    }

    public AdDirector setPosition(String position) {
        this.position = position;
        return this;
    }

    public ADStyle getAdStyle() {
        return adStyle;
    }

    public LequAdContainer getLequAdContainer() {
        return lequAdContainer;
    }

    public LequAdContainer getLequAdContainerGdt() {
        return lequAdContainerGdt;
    }

    public CommonAdConfig getCommonAdConfig() {
        return commonAdConfig;
    }

    public AdDirector setClose(View close) {
        this.close = close;
        return this;
    }

    public AdDirector setLequAdContainer(LequAdContainer lequAdContainer) {
        this.lequAdContainer = lequAdContainer;
        return this;
    }

    public AdDirector setLequAdContainerGdt(LequAdContainer lequAdContainerGdt) {
        this.lequAdContainerGdt = lequAdContainerGdt;
        return this;
    }

    /**
     * Releases the lock set by lockViews so the containers can take a new ad; showAd and doShow
     * both call it before showing.
     */
    public void unLockViews() {
        if (lequAdContainer != null) {
            lequAdContainer.resetLock();
        }
        if (lequAdContainerGdt != null) {
            lequAdContainerGdt.resetLock();
        }
    }

    public void showAd() {
        checkPosition();
        unLockViews();
        if (shouldInterceptAD()) {
            return;
        }
        // Reads the entry that saveCacheForLoad stored under this position.
        AdCache adCache = AdCacheManager.get().getAndRemove(position);
        // An entry saved by loadAd when no plan was available has a null plan and is treated like
        // no cache, so control goes to doShow.
        if (adCache != null && adCache.getPlanBean() != null) {
            // 此处判断adCache中commonAdConfig是否为空
            if (adCache.getCommonAdConfig() != null) {
                // The config stored with the entry by saveCacheForLoad replaces the current one,
                // so this show and any later doShow use it.
                commonAdConfig = adCache.getCommonAdConfig();
            }
            AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean opBean = adCache.getPlanBean();
            AbsAdPlatformManager manager = AdPlatformManagerFactory.get(opBean);
            if (manager != null) {
                LogUtils.dTag(TAG, String.format("使用缓存，栏目=%1$s,广告类型:%2$s,广告位id=%3$s,平台=%4$s",
                        position, adStyle.toString(), opBean.getTagid(), opBean.getAdtype()));
                // The wrapper passes events on to adShowListener and locks both containers once
                // the platform reports onADShow.
                manager.showCachedAd(adStyle, opBean, AdDirector.this, adCache,
                        new AdShowWrappedListener<Object>(adShowListener) {
                            @Override
                            public void onADShow() {
                                super.onADShow();
                                lockViews();
                            }
                        });
                return;
            }
            // A cached plan whose adtype has no manager reports an error here instead of falling
            // back to doShow.
            onLoadADError();
        } else {
            doShow();
        }
    }

    /**
     * Re-runs showAd in full, so the cache is checked again before nextAd is asked for a plan.
     */
    public void continueShowAd() {
        LogUtils.eTag(TAG, "广告 continueShowAd");
        showAd();
    }

    /**
     * Each call takes a plan from nextAd; a null plan or an adtype with no manager ends in
     * onLoadADError.
     */
    public void doShow() {
        unLockViews();
        if (adShowListener != null) {
            adShowListener.onStart();
        }

        if (commonAdConfig != null) {
            AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean opBean = commonAdConfig.nextAd(position, adStyle);
            if (opBean != null) {
                AbsAdPlatformManager manager = AdPlatformManagerFactory.get(opBean);
                if (manager != null) {
                    LogUtils.dTag(TAG, String.format("show栏目=%1$s,广告类型:%2$s,广告位id=%3$s,平台=%4$s",
                            position, adStyle.toString(), opBean.getTagid(), opBean.getAdtype()));
                    if (adStyle == ADStyle.SPLASH) {
                        // Splash shows log a trigger event before the platform is called.
                        AdvLogManager.sendAdvLog(opBean, "kp", "trigger", AdvLogManager.ERROR_OK);
                    }
                    manager.showAd(adStyle, opBean, AdDirector.this, new AdShowWrappedListener<Object>(adShowListener) {
                        @Override
                        public void onADShow() {
                            super.onADShow();
                            lockViews();
                        }
                    });
                    return;
                }
            } else {
                if (adStyle == ADStyle.SPLASH) {
                    // When the config yields no plan for a splash, an all-failed error is logged
                    // before onLoadADError.
                    AdvLogManager.sendAdvLog("all", position, "kp", "error", ADConstants.ERROR_AD_LOAD_INIT_FAIL_ALL);
                }
            }
        }
        onLoadADError();
    }

    private void lockViews() {
        if (lequAdContainer != null) {
            lequAdContainer.lockView();
        }

        if (lequAdContainerGdt != null) {
            lequAdContainerGdt.lockView();
        }
    }

    /**
     * Each onErr calls loadAd again, so failures walk through the plans nextAd returns. When
     * nextAd returns null, that last pass stores a null-plan cache entry and calls onLoadADError.
     */
    public void loadAd() {
        checkPosition();
        if (shouldInterceptAD()) {
            return;
        }

        if (adShowListener != null) {
            adShowListener.onStart();
        }

        if (commonAdConfig != null) {
            AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean opBean = commonAdConfig.nextAd(position, adStyle);
            if (opBean != null) {
                AbsAdPlatformManager manager = AdPlatformManagerFactory.get(opBean);
                if (manager != null) {
                    LogUtils.dTag(TAG, String.format("加载栏目=%1$s,广告类型:%2$s,广告位id=%3$s,平台=%4$s",
                            position, adStyle.toString(), opBean.getTagid(), opBean.getAdtype()));
                    manager.loadAd(adStyle, opBean, AdDirector.this, new AdSDKListener() {
                        @Override
                        public void loadSuccess(Object object) {
                            LogUtils.dTag(TAG, String.format("加载到缓存，栏目=%1$s,广告类型:%2$s,广告位id=%3$s,平台=%4$s",
                                    position, adStyle.toString(), opBean.getTagid(), opBean.getAdtype()));
                            saveCacheForLoad(opBean, object);
                            if (adShowListener != null) {
                                adShowListener.loadSuccess(object);
                            }
                        }

                        @Override
                        public void onErr(int errCode, String errMsg) {
                            // Only codes the manager accepts are logged; the retry happens either
                            // way.
                            if (manager.isValidErrorCode(errCode)) {
                                AdvLogManager.sendAdvLog(opBean, adStyle, "fail", errCode);
                            }
                            loadAd();
                        }
                    });
                    return;
                }
            }
            // Reached when the plan is null or has no manager; an entry is stored with that plan
            // and no ad object. A later showAd ignores it if the plan is null, and errors if the
            // plan's manager is missing.
            saveCacheForLoad(opBean, null);
        }
        onLoadADError();
    }

    /**
     * Every style gets showOnError, and the video style also shows a short toast; nothing happens
     * when no listener is set.
     */
    public void onLoadADError() {
        LogUtils.eTag(TAG, "广告 onLoadADError");
        if (adShowListener != null) {
            ADStyle adStyle = this.adStyle;
            if (adStyle == ADStyle.VIDEO) {
                adShowListener.showOnError();
                ToastUtils.showShort("请稍后再试");
            } else {
                adShowListener.showOnError();
            }
        }

    }

    /**
     * Pairs the loaded object and its plan with the current config, so that showAd can restore the
     * config along with the ad.
     */
    public void saveCacheForLoad(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, Object o) {
        AdCache adCache = new AdCache(o, planBean);
        adCache.setCommonAdConfig(commonAdConfig);
        AdCacheManager.get().saveCache(position, adCache);
    }

    /**
     * Applies only to app-download banners in a Huawei channel: the container's clicks are blocked
     * by the interceptor, and a click shows a confirmation dialog whose positive button calls
     * resumeClick.
     */
    public static void interceptDownload(BannerEntity bannerEntity, FrameLayout lequAdContainer) {
        if (bannerEntity.isAppAd() && lequAdContainer instanceof LequAdContainer && ChannelChecks.isHuawei()) {// 是否应用下载类型广告  且 华为渠道
            LequAdContainer adContainer = (LequAdContainer) lequAdContainer;
            adContainer.setIntercept(new LequAdContainer.Intercept() {
                @Override
                public boolean interceptClick(View view) {
                    return true;
                }
            });
            Activity activity = ActivityUtils.getTopActivity();
            // If the top activity is gone, the method returns with the interceptor already
            // installed and no dialog or click listener set.
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setMessage("是否确认下载？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            adContainer.resumeClick();
                        }
                    }).create();
            adContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.show();
                    // The colours are set after show() because AlertDialog creates its buttons
                    // only when shown; getButton returns null before that.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#333333"));
                }
            });
        }
    }
}
