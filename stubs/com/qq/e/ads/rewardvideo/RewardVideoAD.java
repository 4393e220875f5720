/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.qq.e.comm.util.AdError;

import adnetwork.AdNetwork;
import adnetwork.AdPlaceholder;

/**
 * A rewarded video. loadAD answers on the main looper: onADLoad then onVideoCached when the
 * position is one of the app's ad units (AdNetwork.fills), else onError. showAD plays it once, as
 * AdPlaceholder's view full screen over the activity it was made with: show and exposure, then
 * after AdNetwork.VIDEO_MS the reward, the completion and the close. A tap on it is a click.
 */
public class RewardVideoAD {
    private static final long EXPIRE_MS = 30 * 60 * 1000L;

    /** The main looper's handler, taken at each use (the looper of the current test run). */
    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    // Transient: the app's plan bean (AdvConfigBean's PlanBean) holds a RewardVideoAD and goes
    // through Gson, which leaves transient fields out.
    private final transient Context context;
    private final transient String posId;
    private final transient RewardVideoADListener listener;
    private transient long expireTimestamp;
    private transient boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        main().post(() -> {
            if (listener == null) {
                return;
            }
            if (AdNetwork.fills(posId)) {
                expireTimestamp = SystemClock.elapsedRealtime() + EXPIRE_MS;
                listener.onADLoad();
                main().post(listener::onVideoCached);
            } else {
                listener.onError(AdError.noAd());
            }
        });
    }

    public void showAD() {
        if (expireTimestamp == 0 || shown || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            main().post(() -> {
                if (listener != null) {
                    listener.onError(AdError.notReady());
                }
            });
            return;
        }
        shown = true;
        View view = AdPlaceholder.create(context);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClick();
            }
        });
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        main().post(() -> {
            if (listener != null) {
                listener.onADShow();
                listener.onADExpose();
            }
        });
        main().postDelayed(() -> {
            if (listener != null) {
                listener.onReward();
                listener.onVideoComplete();
            }
            dialog.dismiss();
            if (listener != null) {
                listener.onADClose();
            }
        }, AdNetwork.VIDEO_MS);
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }
}
