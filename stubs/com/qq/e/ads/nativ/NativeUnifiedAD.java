/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; serves no ads.
 * Not the vendor's code.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/** Native ad loader; loadData is answered with onNoAD on the main looper. */
public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAD(AdError.noAd());
            }
        });
    }
}
