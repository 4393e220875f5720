/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A splash ad; the stand-in's (TTAdSdk) view is a placeholder that counts down and closes. */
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
