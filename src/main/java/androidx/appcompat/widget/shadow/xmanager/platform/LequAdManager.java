/*
 * Serves banner ads fetched through AdvApi's detail request for a plan's tag id and app id. The
 * returned ZdzjAdBean's first material image is drawn into the director's lequAdContainer. A click
 * posts a BannerEntity on the LiveEventBus TYPE_BANNER channel. getBnnerAdvDetail stores the
 * listener in bannerCallback, and getAdDetail captures it when the request starts and restores it
 * before rendering; the click handler reads the field again when clicked. Splash and video are not
 * supported: their load methods report ERROR_AD_NOT_SUPPORTED, and the splash, video and
 * interstitial show methods call continueShowAd at once.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener;
import androidx.appcompat.widget.shadow.interfaces.AdSDKWrappedListener;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.model.BannerEntity;
import androidx.appcompat.widget.shadow.model.ZdzjAdBean;
import androidx.appcompat.widget.shadow.xmanager.ADConstants;
import androidx.appcompat.widget.shadow.xmanager.AdCache;
import androidx.appcompat.widget.shadow.xmanager.AdvLogManager;
import androidx.appcompat.widget.shadow.xmanager.AdvManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.api.ApiObserver;
import app.adv.api.AdvApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LequAdManager extends AbsAdPlatformManager {
    /**
     * Event bus key under which the banner click handler posts the clicked BannerEntity.
     */
    public static String TYPE_BANNER = "lequ_type_banner";
    public static String TYPE_VIDEO = "lequ_type_video";

    /**
     * Shared mutable state: each banner request overwrites bannerCallback, and each response reports
     * to the callback that was set when its request started. lequBean holds the last bean that was
     * displayed.
     */
    public AdSDKListener<ZdzjAdBean> bannerCallback;
    public ZdzjAdBean lequBean;

    /**
     * Show-path listener. Each event is logged with the material id of lequBean, or an empty
     * string when no bean has been displayed. Failures are logged for any code, with no
     * isValidErrorCode check, and then advance the director.
     */
    @NotNull
    private AdSDKWrappedListener getBannerShowCallback(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean,
                                                       AdDirector adDirector, AdShowListener adShowListener) {
        AdSDKWrappedListener bannerCallBack = new AdSDKWrappedListener(adShowListener) {
            @Override
            public void getBannerEntity(BannerEntity entity) {
                String mat = "";
                // initFrameLayoout sets lequBean before calling getBannerEntity, so the show log
                // carries the id of the bean being shown now.
                if (lequBean != null) {
                    mat = lequBean.getMaterialid();
                }
                AdvLogManager.sendAdvLog(planBean, "banner", "show", AdvLogManager.ERROR_OK, mat);
                super.getBannerEntity(entity);
            }

            @Override
            public void onADClick() {
                String mat = "";
                if (lequBean != null) {
                    mat = lequBean.getMaterialid();
                }
                AdvLogManager.sendAdvLog(planBean, "banner", "click", AdvLogManager.ERROR_OK, mat);
                super.onADClick();
            }

            @Override
            public void onErr(int code, String msg) {
                String mat = "";
                if (lequBean != null) {
                    mat = lequBean.getMaterialid();
                }
                AdvLogManager.sendAdvLog(planBean, "banner", "fail", code, mat);
                adDirector.continueShowAd();
            }

        };
        return bannerCallBack;
    }

    /**
     * Renders a bean into lequAdContainer and replaces its contents with a full-size FIT_XY
     * ImageView. It then reports the result to bannerCallback and wires the click.
     */
    private void initFrameLayoout(ZdzjAdBean zdzjAdBean, AdDirector adDirector) {
        FrameLayout frameLayout = adDirector.lequAdContainer;
        if (adDirector.close != null) {
            adDirector.close.setVisibility(AdvManager.isBannerIconClose ? View.VISIBLE : View.GONE);
        }
        if (adDirector.lequAdContainerGdt != null) {
            adDirector.lequAdContainerGdt.setVisibility(View.GONE);
        }
        ImageView imageView = new ImageView(frameLayout.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Cleared first so the new ImageView is not stacked on top of an earlier banner.
        frameLayout.removeAllViews();
        frameLayout.addView(imageView);
        // With no listener, the cleared container keeps an empty ImageView, and no entity,
        // lequBean update or click handler is set.
        if (bannerCallback == null) {
            return;
        }
        BannerEntity bannerEntity = new BannerEntity();
        bannerEntity.setType("zdzj");
        bannerEntity.setBannerTitle(zdzjAdBean.getTitle());
        bannerEntity.setBannerContent(zdzjAdBean.getContent());
        bannerEntity.setWebUrl(zdzjAdBean.getTargetUrl());
        List<String> materaiImgs = zdzjAdBean.getMaterialUrl();
        lequBean = zdzjAdBean;
        // Only the first material URL is used; for example, with two URLs only the first is
        // loaded. An empty list reports ERROR_AD_LOAD_NO_MATERIAL, yet the click handler below is
        // still attached.
        if (materaiImgs.size() > 0) {
            String materialUrl = materaiImgs.get(0);
            bannerEntity.setBannerImageUrl(materialUrl);
            Glide.with(frameLayout.getContext()).load(materialUrl).into((imageView));
            bannerCallback.getBannerEntity(bannerEntity);
        } else {
            bannerCallback.onErr(ADConstants.ERROR_AD_LOAD_NO_MATERIAL, "");
        }
        // The handler reads bannerCallback at click time. A later request that replaces the field
        // therefore also changes who receives this banner's click.
        frameLayout.setOnClickListener(view -> {
            LiveEventBus.get(TYPE_BANNER).post(bannerEntity);
            if (bannerCallback != null) {
                bannerCallback.onADClick();
            }
        });
    }

    /* 获取广告详情 */
    public void getAdDetail(String advertisingCode, String appid, AdDirector adDirector) {
        // Request parameters are the plan's tag id, the app id and this app's package name.
        Map<String, Object> map = new HashMap<>();
        map.put("adverid", advertisingCode);
        map.put("appid", appid);
        map.put("packname", AppUtils.getAppPackageName());
        // Captured now because another request may overwrite bannerCallback before this response
        // arrives.
        final AdSDKListener<ZdzjAdBean> callback = bannerCallback;
        // Results are observed on the Android main thread, where the view work in initFrameLayoout
        // runs.
        AdvApi.getZdzjAdDetail(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ApiResponse<ZdzjAdBean>>(null, false) {
            @Override
            public void onFailure(@NonNull ApiException e) {
                if (callback != null) {
                    callback.onErr(ADConstants.ERROR_AD_LOAD_FAIL, e.getMessage());
                }
            }

            @Override
            public void onSuccess(@NonNull ApiResponse<ZdzjAdBean> response) {
                // If the container's activity is no longer alive, the response is dropped without
                // calling the listener. A null container skips this check.
                if (adDirector.lequAdContainer != null && !ActivityUtils.isActivityAlive(adDirector.lequAdContainer.getContext())) {
                    return;
                }
                if ((response.isSucceed()) && response.getData() != null) {
                    if (callback != null) {
                        // loadSuccess comes before rendering, so a preloading caller receives the
                        // bean even when nothing is drawn.
                        callback.loadSuccess(response.getData());
                    }
                    ZdzjAdBean zdzjAdBean = response.getData();
                    if (adDirector.lequAdContainer != null) {
                        // Puts this request's listener back into the field, because
                        // initFrameLayoout and the click handler read the field rather than a
                        // parameter.
                        bannerCallback = callback;
                        initFrameLayoout(zdzjAdBean, adDirector);
                    }
                } else {
                    if (callback != null) {
                        // A response that did not succeed, or that has no data, reports the
                        // server's own code and message.
                        callback.onErr(response.getCode(), response.getMessage());
                    }
                }
            }
        });

    }

    /**
     * Stores the callback in the shared field first, because getAdDetail takes its callback from
     * bannerCallback when the request starts.
     */
    public void getBnnerAdvDetail(String adId, String appId, AdDirector adDirector, AdSDKListener<ZdzjAdBean> adCallback) {
        bannerCallback = adCallback;
        getAdDetail(adId, appId, adDirector);
    }

    @Override
    public void init() {

    }

    @Override
    public void loadBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener listener) {
        // Preload path: the listener gets loadSuccess with the bean, and the bean is also rendered
        // when the director has a container.
        getBnnerAdvDetail(planBean.getTagid(), planBean.getAppid(), adDirector, listener);
    }

    @Override
    public void loadSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener listener) {
        if (listener != null) {
            listener.onErr(ADConstants.ERROR_AD_NOT_SUPPORTED, "");
        }
    }

    @Override
    public void loadVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdSDKListener listener) {
        if (listener != null) {
            listener.onErr(ADConstants.ERROR_AD_NOT_SUPPORTED, "");
        }
    }

    @Override
    public boolean shouldIgnoreErrorCode(int errorCode) {
        // No error code is treated as ignorable for this platform.
        return false;
    }

    @Override
    public void showBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener listener) {
        if (adDirector.close != null) {
            adDirector.close.setVisibility(AdvManager.isBannerIconClose ? View.VISIBLE : View.GONE);
        }
        // Hidden before the request starts; initFrameLayoout hides it again once a bean arrives.
        if (adDirector.lequAdContainerGdt != null) {
            adDirector.lequAdContainerGdt.setVisibility(View.GONE);
        }
        // This local variable shadows the field; getBnnerAdvDetail is what stores it in
        // bannerCallback.
        AdSDKWrappedListener bannerCallback = getBannerShowCallback(planBean, adDirector, listener);
        getBnnerAdvDetail(planBean.getTagid(), planBean.getAppid(), adDirector, bannerCallback);
    }

    @Override
    public void showCachedBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache cachedAd, AdShowListener adShowListener) {
        if (cachedAd.getAdObject() instanceof ZdzjAdBean) {
            ZdzjAdBean zdzjAdBean = (ZdzjAdBean) cachedAd.getAdObject();
            // The cached path skips the network: the field is set directly and the bean is
            // rendered at once.
            bannerCallback = getBannerShowCallback(planBean, adDirector, adShowListener);
            initFrameLayoout(zdzjAdBean, adDirector);
        } else {
            adDirector.continueShowAd();
        }
    }

    @Override
    public void showCachedVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdCache cachedAd, AdShowListener adShowListener) {
        // Video is not supported here, so a cached video entry just advances the director.
        adDirector.continueShowAd();
    }

    @Override
    public void showInterstitial(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener listener) {
        adDirector.continueShowAd();

    }

    @Override
    public void showSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener adShowListener) {
        adDirector.continueShowAd();
    }

    @Override
    public void showVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean planBean, AdDirector adDirector, AdShowListener listener) {
        adDirector.continueShowAd();
    }
}
