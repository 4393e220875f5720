/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /**
     * A fixed text in this stub; the GDT SDK returns its own version number.
     */
    public static String getIntegrationSDKVersion() {
        return "stand-in";
    }
}
