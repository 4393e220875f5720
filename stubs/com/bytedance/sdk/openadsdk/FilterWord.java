/*
 * Stand-in for the CSJ (Pangle, open_ad_sdk) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.bytedance.sdk.openadsdk;

/** A dislike reason of an ad (its name is listed by the app's DislikeDialog). */
public class FilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
