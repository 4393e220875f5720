/*
 * Fetches a splash ad through the SDK without showing it, then shows it in a container on request.
 * The current ad and the caller's load and show callbacks sit in static fields shared by every
 * caller. fetchSplashAd replaces the current ad with one wired to a single shared listener. When
 * the SDK reports the ad loaded, the listener passes it to the load callback, and the caller hands
 * it to showSplashAd. While the ad is on screen, the listener forwards clicks, a countdown in
 * whole seconds and the dismissal to the show callback, and a fetch failure is reported to both
 * callbacks.
 */
package app.ads.gdt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.shadow.interfaces.YlhLoadSplashAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowSplashAdCallback;
import androidx.appcompat.widget.shadow.utils.ErrLogFilterUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SplashAdManager {

    public static final class SplashCompanion {

        @NotNull
        public final SplashADListener getAdListener() {
            return SplashAdManager.getAdListener();
        }

        /**
         * Only fetches; nothing is displayed until showSplashAd runs. Each call replaces splashAd,
         * and setFetchTime keeps nothing.
         */
        public final void fetchSplashAd(@NotNull Context context, @NotNull View skipContainer, @NotNull String posId) {
            setFetchTime(System.currentTimeMillis());
            setSplashAd(new SplashAD(context, skipContainer, posId, getAdListener(), 0));
            splashAd.fetchAdOnly();
        }

        public final void setLoadCallback(@NotNull YlhLoadSplashAdCallback callback) {
            SplashAdManager.setLoadCallback(callback);
        }

        public final void setShowCallback(@NotNull YlhShowSplashAdCallback callback) {
            SplashAdManager.setShowCallback(callback);
        }


        /*
        * 调用 showAd() 来展示已拉取的开屏广告。
        * */
        public final void showSplashAd(@NotNull SplashAD splashAD, @NotNull ViewGroup adContainer) {
            // Uses the ad passed in rather than the static field, so the caller should pass the
            // one it received through loadSuccess.
            splashAD.showAd(adContainer);
        }
    }

    public static final SplashAD getSplashAd() {
        return splashAd;
    }

    public static final SplashADListener getAdListener() {
        return adListener;
    }

    public static final YlhLoadSplashAdCallback getLoadCallback() {
        return loadCallback;
    }

    public static final YlhShowSplashAdCallback getShowCallback() {
        return showCallback;
    }

    /**
     * The latest fetched ad; the click and load handlers read it directly when their events fire.
     */
    public static SplashAD splashAd = null;
    public static final void setSplashAd(SplashAD inSplashAD) {
        splashAd = inSplashAD;
    }

    // 拉取时间不保存
    public static final void setFetchTime(long millis) {
    }

    // callback
    public static YlhLoadSplashAdCallback loadCallback = null;
    public static YlhShowSplashAdCallback showCallback = null;

    /**
     * Assigned once in the static block and passed to every SplashAD that fetchSplashAd creates.
     */
    @NotNull
    public static SplashADListener adListener = null;

    public static final void setLoadCallback(YlhLoadSplashAdCallback callback) {
        loadCallback = callback;
    }

    public static final void setShowCallback(YlhShowSplashAdCallback callback) {
        showCallback = callback;
    }

    public static final SplashCompanion Companion = new SplashCompanion();

    static {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // onADClicked and onADLoaded dereference splashAd, so those events rely on fetchSplashAd
        // having set it.
        adListener = new SplashADListener() {
            /*
            * 广告关闭时调用
            * */
            @Override
            public void onADDismissed() {
                Log.i("AD_DEMO", "SplashADDismissed");
                if (null != showCallback) {
                    // Dismissal is the only event reported as showSuccess.
                    showCallback.showSuccess();
                }
            }

            @Override
            public void onNoAD(@Nullable com.qq.e.comm.util.AdError error) {
                Integer eCode = null;
                if (null != error) {
                    eCode = error.getErrorCode();
                }

                // A null error yields "eCode=null, errorMsg=null".
                String errMsg = String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                        eCode, (error != null) ? error.getErrorMsg() : null);
                Log.i("AD_DEMO", errMsg); // 收到广告加载失败的回调时打印错误信息

                // The failure is reported to the load callback and also to the show callback,
                // since either may be waiting.
                if (null != loadCallback) {
                    loadCallback.loadOnError();
                }

                if (null != showCallback) {
                    showCallback.showOnError();
                    // OnErr is sent in addition to showOnError only when the filter accepts the
                    // code.
                    if (eCode != null && ErrLogFilterUtils.filterGDTErrCode(eCode)) {
                        showCallback.OnErr(eCode);
                    }
                }
            }

            @Override
            public void onADPresent() {
                Log.i("AD_DEMO", "SplashADPresent");
            }

            @Override
            public void onADClicked() {
                StringBuilder builder = new StringBuilder();
                builder.append("SplashADClicked clickUrl: ")
                        .append(
                                (splashAd.getExt() != null) ? splashAd.getExt().get("clickUrl") : ""
                        );
                Log.i("AD_DEMO", builder.toString());

                if (null != showCallback) {
                    showCallback.OnClick();
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
                if (null != showCallback) {
                    // Rounds to the nearest second, so 2600 ms becomes 2.6 and then 3, while 2400
                    // ms becomes 2.
                    showCallback.showMillisUntilFinished(MathKt.roundToInt((float) millisUntilFinished / 1000.0f));
                }
            }

            @Override
            public void onADExposure() {
                Log.i("AD_DEMO", "SplashADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                StringBuilder builder = new StringBuilder();
                builder.append("SplashADFetch expireTimestamp: ")
                        .append(expireTimestamp)
                        .append(", eCPMLevel = ")
                        .append(splashAd.getECPMLevel());
                Log.i("AD_DEMO", builder.toString());

                if (null != loadCallback) {
                    // The caller gets the fetched ad here and passes it to showSplashAd.
                    loadCallback.loadSuccess(splashAd);
                }
            }
        };
    }

}
