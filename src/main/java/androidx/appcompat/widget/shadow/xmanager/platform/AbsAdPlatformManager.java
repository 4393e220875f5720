/*
 * Defines the base for one ad platform's adapter. It sends each load, show or cached-show request
 * to a per-style hook chosen by ADStyle. Subclasses must supply the splash, video and banner
 * hooks, plus interstitial show. The other hooks throw until a subclass overrides them, except
 * showButton, which reports an error. isValidErrorCode joins a shared list of ignored codes with
 * the platform's own shouldIgnoreErrorCode to decide which failures count.
 */
package androidx.appcompat.widget.shadow.xmanager.platform;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.interfaces.AdSDKListener;
import androidx.appcompat.widget.shadow.interfaces.AdShowListener;
import androidx.appcompat.widget.shadow.model.AdvConfigBean;
import androidx.appcompat.widget.shadow.xmanager.ADConstants;
import androidx.appcompat.widget.shadow.xmanager.ADStyle;
import androidx.appcompat.widget.shadow.xmanager.AdCache;

import com.blankj.utilcode.util.ArrayUtils;

public abstract class AbsAdPlatformManager {
    /**
     * Error codes that every platform treats as not counting, whatever shouldIgnoreErrorCode
     * returns.
     */
    public static int[] DEFAULT_INVALID_ERRORS = new int[]{ADConstants.ERROR_UI_FINISHED, ADConstants.ERROR_AD_NOT_SUPPORTED, ADConstants.ERROR_AD_SHOWED, ADConstants.ERROR_UI_FINISHED, ADConstants.ERROR_CACHE_INVALID, ADConstants.ERROR_CACHE_UNKNOWN};

    public abstract void init();

    /**
     * Lets a subclass add codes of its own that should not count. It is consulted only when a code
     * is not in DEFAULT_INVALID_ERRORS.
     */
    public abstract boolean shouldIgnoreErrorCode(int errorCode);

    /**
     * Returns true only when the code is in neither the shared list nor the subclass list. Being
     * final, this rule can't be changed, only extended through shouldIgnoreErrorCode.
     */
    public final boolean isValidErrorCode(int errorCode) {
        return !ArrayUtils.contains(DEFAULT_INVALID_ERRORS, errorCode) && !shouldIgnoreErrorCode(errorCode);
    }

    /**
     * Sends the request to the load hook for the style. Any other style falls through to default,
     * so no load happens and sdkListener is never called.
     */
    public void loadAd(@NonNull ADStyle adStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdSDKListener sdkListener) {
        switch (adStyle) {
            case SPLASH:
                loadSplash(plan, director, sdkListener);
                break;
            case BANNER:
                loadBanner(plan, director, sdkListener);
                break;
            case VIDEO:
                loadVideo(plan, director, sdkListener);
                break;
            case INTERSTITIAL:
                loadInterstitial(plan, director, sdkListener);
                break;
            case BUTTON:
                loadButton(plan, director, sdkListener);
                break;
            default:
                break;
        }
    }

    /**
     * Subclasses that override this must call super, since the per-style routing lives here.
     * Styles outside the five listed do nothing, and showListener is never notified.
     */
    @CallSuper
    public <T> void showAd(@NonNull ADStyle adStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdShowListener<T> showListener) {
        switch (adStyle) {
            case SPLASH:
                showSplash(plan, director, showListener);
                break;
            case BANNER:
                showBanner(plan, director, showListener);
                break;
            case VIDEO:
                showVideo(plan, director, showListener);
                break;
            case INTERSTITIAL:
                showInterstitial(plan, director, showListener);
                break;
            case BUTTON:
                showButton(plan, director, showListener);
                break;
            default:
                break;
        }
    }

    /**
     * Works like showAd, but passes along the AdCache so the hook shows an ad loaded earlier
     * instead of requesting a new one. Overrides must call super as well.
     */
    @CallSuper
    public <T> void showCachedAd(@NonNull ADStyle adStyle, AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdCache adCache, AdShowListener showListener) {
        switch (adStyle) {
            case SPLASH:
                showCachedSplash(plan, director, adCache, showListener);
                break;
            case BANNER:
                showCachedBanner(plan, director, adCache, showListener);
                break;
            case VIDEO:
                showCachedVideo(plan, director, adCache, showListener);
                break;
            case INTERSTITIAL:
                showCachedInterstitial(plan, director, adCache, showListener);
                break;
            case BUTTON:
                showCachedButton(plan, director, adCache, showListener);
                break;
            default:
                break;
        }
    }

    public abstract void loadSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdSDKListener sdkListener);

    public abstract void loadVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdSDKListener sdkListener);

    public abstract void loadBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdSDKListener sdkListener);

    /**
     * Calling loadAd with INTERSTITIAL throws a RuntimeException on any platform that doesn't
     * override this.
     */
    public void loadInterstitial(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdSDKListener sdkListener) {
        throw new RuntimeException("尚未实现");
    }

    public void loadButton(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdSDKListener sdkListener) {
        throw new RuntimeException("尚未实现");
    }

    public abstract <T> void showSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdShowListener<T> showListener);

    public abstract void showCachedVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdCache adCache, AdShowListener showListener);

    public abstract <T> void showVideo(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdShowListener<T> showListener);

    public abstract void showCachedBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdCache adCache, AdShowListener showListener);

    public abstract <T> void showBanner(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdShowListener<T> showListener);

    public abstract <T> void showInterstitial(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdShowListener<T> showListener);

    public void showCachedInterstitial(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdCache adCache, AdShowListener showListener) {
        throw new RuntimeException("尚未实现");
    }

    /**
     * By default the button style ends at once through showOnError. A null listener is skipped, so
     * nothing is reported.
     */
    public <T> void showButton(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdShowListener<T> showListener) {
        if (showListener != null) {
            showListener.showOnError();
        }
    }

    public void showCachedButton(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdCache adCache, AdShowListener showListener) {
        throw new RuntimeException("尚未实现");
    }

    /**
     * Cached splash, button and interstitial throw unless overridden, so showCachedAd with those
     * styles fails on a platform that doesn't provide them.
     */
    public void showCachedSplash(AdvConfigBean.CacheDataBean.AdvPositionBean.PlanBean plan, AdDirector director, AdCache adCache, AdShowListener showListener) {
        throw new RuntimeException("尚未实现");
    }
}
