/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; serves no ads.
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A splash ad; the stand-in never hands one out. */
public interface TTSplashAd {

    View getSplashView();

    int getInteractionType();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
