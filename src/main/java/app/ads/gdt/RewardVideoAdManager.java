/*
 * Loads and shows one rewarded video ad at a time through the SDK. The current ad, the app context
 * and the caller's load and show callbacks sit in static fields that every caller shares. Callers
 * set the callbacks through Companion and then call loadAd, which replaces the current ad with a
 * new one wired to the single listener built in the static block. When the SDK reports a load,
 * that listener hands the ad to the load callback, and the caller passes it back to
 * showRewardVideoAd. Later click, close and error events go through the same listener to whichever
 * callbacks are set at that moment, and an event that arrives while its callback is null is
 * dropped.
 */
package app.ads.gdt;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.widget.shadow.interfaces.YlhLoadRewardVideoAdCallback;
import androidx.appcompat.widget.shadow.interfaces.YlhShowRewardVideoAdCallback;
import androidx.appcompat.widget.shadow.utils.ErrLogFilterUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RewardVideoAdManager {

    /**
     * Holds no state of its own: each method forwards to the static members of the outer class, so
     * every caller shares the same ad and callbacks.
     */
    public static final class RewardVideoCompanion {

        public RewardVideoCompanion() {}

        public final void setShowCallback(@NotNull YlhShowRewardVideoAdCallback callback) {
            RewardVideoAdManager.setShowCallback(callback);
        }

        public final void setLoadCallback(@NotNull YlhLoadRewardVideoAdCallback callback) {
            RewardVideoAdManager.setLoadCallback(callback);
        }

        /**
         * Each call drops the previous ad reference and starts a fresh load with the shared
         * listener; context and posId go straight to the SDK constructor unchecked.
         */
        public final void loadAd(@Nullable Context context, @Nullable String posId) {
            RewardVideoAdManager.setAppContext(context);

            setRewardVideoAd(new RewardVideoAD(context, posId, getAdListener(), getDebugEnabled()));
            setAdLoaded(false);
            setVideoCached(false);

            // 广告加载接口
            getRewardVideoAd().loadAD();


        }

        /**
         * Shows the ad only if it has not been shown yet and is more than one second from expiry;
         * otherwise it reports showOnError, or does nothing if no show callback is set.
         */
        public final void showRewardVideoAd(@NotNull RewardVideoAD rewardVideoAD) {

            if (!rewardVideoAD.hasShown()) {
                long delta = 1000;

                //广告展示检查1：广告是否有效
                if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                    rewardVideoAD.showAD();
                } else {
                    // 广告已经过期
                    if (null == showCallback) {
                        return;
                    }

                    showCallback.showOnError();
                }
            } else {
                // 广告已经展示过

                if (null == showCallback) {
                    return;
                }

                showCallback.showOnError();
            }
        }

    }

    /**
     * Static state shared by all callers; a new loadAd overwrites rewardVideoAd, so only the
     * latest ad is tracked.
     */
    public static Context appContext = null;
    public static RewardVideoAD rewardVideoAd = null;

    // callback
    public static YlhLoadRewardVideoAdCallback loadCallback = null;
    public static YlhShowRewardVideoAdCallback showCallback = null;

    public static final void setAppContext(Context context) {
        appContext = context;
    }

    public static final RewardVideoAD getRewardVideoAd() {
        return rewardVideoAd;
    }
    public static final void setRewardVideoAd(RewardVideoAD inRewardVideoAd) {
        rewardVideoAd = inRewardVideoAd;
    }

    // 状态不保存
    public static final void setAdLoaded(boolean loaded) {
    }
    // 状态不保存
    public static final void setVideoCached(boolean loaded) {
    }

    public static final String logTag = "a";
    /**
     * Passed to the RewardVideoAD constructor on every load.
     */
    public static final boolean debugEnabled = true;

    /**
     * Assigned once in the static block and reused by every ad that loadAd creates.
     */
    public static RewardVideoADListener adListener = null;

    public static final void setLoadCallback(YlhLoadRewardVideoAdCallback callback) {
        loadCallback = callback;
    }

    public static final void setShowCallback(YlhShowRewardVideoAdCallback callback) {
        showCallback = callback;
    }

    public static final RewardVideoADListener getAdListener() {
        return adListener;
    }
    public static final String getLogTag() {
        return logTag;
    }
    public static final boolean getDebugEnabled() {
        return debugEnabled;
    }
    public static final YlhLoadRewardVideoAdCallback getLoadCallback() {
        return loadCallback;
    }
    public static final YlhShowRewardVideoAdCallback getShowCallback() {
        return showCallback;
    }

    public static final RewardVideoCompanion Companion = new RewardVideoCompanion();

    static {
        // The handlers read getRewardVideoAd() and the callback fields when each event fires, so
        // they always act on the most recently created ad and the callbacks set at that moment.
        adListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                setAdLoaded(true);
                StringBuilder builder = new StringBuilder();
                builder.append("load ad success ! ")
                        .append("expireTime = ")
                        .append(new Date(getRewardVideoAd().getExpireTimestamp()));
                builder.toString();

                if (null != loadCallback) {
                    // The caller gets the current ad here and is expected to pass it to
                    // showRewardVideoAd.
                    loadCallback.loadSuccess(getRewardVideoAd());
                }
            }

            @Override
            public void onVideoCached() {
                setVideoCached(true);
                Log.i(logTag, "onVideoCached");
            }

            @Override
            public void onADShow() {
                Log.i(logTag, "onADShow ");
            }

            @Override
            public void onADExpose() {
                Log.i(logTag, "onADExpose");
            }

            @Override
            public void onReward() {
                Log.i(logTag, "onReward");
            }

            @Override
            public void onADClick() {
                Log.i(logTag, "onADClick");
                if (null != showCallback) {
                    showCallback.OnClick();
                }
            }

            @Override
            public void onVideoComplete() {
                Log.i(logTag, "onVideoComplete");
            }

            @Override
            public void onADClose() {
                // Closing the ad is reported as showSuccess; onReward and onVideoComplete only
                // log, so the show callback is not told whether either of them happened.
                if (null != showCallback) {
                    showCallback.showSuccess();
                }
            }

            @Override
            public void onError(@Nullable AdError adError) {
                // Both stay null when adError is null, and the message then reads "error code:
                // null, error msg: null".
                Integer errCode = null;
                String errMsg = null;
                if (null != adError) {
                    errCode = adError.getErrorCode();
                    errMsg = adError.getErrorMsg();
                }

                String errStr = String.format(Locale.getDefault(),
                        "onError, error code: %d, error msg: %s",
                        errCode, errMsg);

                Log.i(logTag, "onError = " + errStr);
                // The listener cannot tell a load failure from a show failure, so it notifies both
                // callbacks.
                if (null != loadCallback) {
                    loadCallback.loadOnError();
                }

                if (null != showCallback) {
                    showCallback.showOnError();
                    // OnErr is sent in addition to showOnError only when the filter accepts the
                    // code.
                    if (errCode != null && ErrLogFilterUtils.filterGDTErrCode(errCode)) {
                        if (null != showCallback) {
                            showCallback.OnErr(errCode);
                        }
                    }
                }

            }
        };
    }
}
