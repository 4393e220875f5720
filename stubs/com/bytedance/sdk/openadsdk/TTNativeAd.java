/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; serves no ads.
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

/** A self-rendered (feed) ad; the stand-in never hands one out. */
public interface TTNativeAd {
    int getImageMode();
}
