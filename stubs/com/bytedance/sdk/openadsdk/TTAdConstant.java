/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    /** Opens a web page on click (what the stand-in's ads are). */
    int INTERACTION_TYPE_BROWSER = 2;
    /** Download-type ad; this project's callers test interactionType against 4. */
    int INTERACTION_TYPE_DOWNLOAD = 4;
    /** Portrait play. */
    int VERTICAL = 1;

    /**
     * Only one scene here, unlike the SDK's enum, which defines several.
     */
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
