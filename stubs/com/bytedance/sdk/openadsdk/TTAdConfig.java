/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

/** SDK start parameters for TTAdSdk.init; the stand-in keeps the app id only. */
public class TTAdConfig {
    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
