/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

/** A self-rendered (feed) ad; no caller loads one. */
public interface TTNativeAd {
    int getImageMode();
}
