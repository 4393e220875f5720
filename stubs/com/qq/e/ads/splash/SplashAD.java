/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import adnetwork.AdNetwork;
import adnetwork.AdPlaceholder;

/**
 * A splash ad. fetchAdOnly answers on the main looper: onADLoaded when the position is one of the
 * app's ad units (AdNetwork.fills), else onNoAD. showAd puts AdPlaceholder's view in the
 * container, reports present and exposure, ticks each second and is dismissed after
 * AdNetwork.SPLASH_MS, or at once by a tap on the skip view. A tap on the placeholder is a click.
 */
public class SplashAD {
    private static final long EXPIRE_MS = 30 * 60 * 1000L;

    private final View skipContainer;
    private final String posId;
    private final SplashADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;
    private boolean dismissed;

    /**
     * fetchDelay is ignored here; in the GDT SDK it is the fetch timeout in milliseconds.
     */
    public SplashAD(Context context, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.skipContainer = skipContainer;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        main.post(() -> {
            if (listener == null) {
                return;
            }
            if (AdNetwork.fills(posId)) {
                loaded = true;
                listener.onADLoaded(SystemClock.elapsedRealtime() + EXPIRE_MS);
            } else {
                listener.onNoAD(AdError.noAd());
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!loaded || shown || container == null) {
            main.post(() -> {
                if (listener != null) {
                    listener.onNoAD(AdError.notReady());
                }
            });
            return;
        }
        shown = true;
        View view = AdPlaceholder.create(container.getContext());
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked();
            }
        });
        if (skipContainer != null && skipContainer != container) {
            skipContainer.setOnClickListener(v -> dismiss());
        }
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        main.post(() -> {
            if (listener != null) {
                listener.onADPresent();
                listener.onADExposure();
            }
        });
        for (long left = AdNetwork.SPLASH_MS - 1000; left > 0; left -= 1000) {
            final long millisUntilFinished = left;
            main.postDelayed(() -> {
                if (listener != null && !dismissed) {
                    listener.onADTick(millisUntilFinished);
                }
            }, AdNetwork.SPLASH_MS - left);
        }
        main.postDelayed(this::dismiss, AdNetwork.SPLASH_MS);
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (listener != null) {
            listener.onADDismissed();
        }
    }

    public Map<String, Object> getExt() {
        return new HashMap<>();
    }

    /**
     * Always null in this stub; the GDT SDK gives the loaded ad's eCPM level.
     */
    public String getECPMLevel() {
        return null;
    }
}
