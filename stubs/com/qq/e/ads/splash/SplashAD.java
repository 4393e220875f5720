/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; serves no ads.
 * Not the vendor's code.
 */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/** A splash ad; fetchAdOnly is answered with onNoAD on the main looper, nothing is ever shown. */
public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(AdError.noAd());
            }
        });
    }

    public void showAd(ViewGroup container) {
    }

    public Map<String, Object> getExt() {
        return null;
    }

    public String getECPMLevel() {
        return null;
    }
}
