// Stand-in for MobSDK (com.mob, MobTech) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.mob;

import android.content.Context;

/**
 * Nothing is initialised and no app key is configured.
 */
public class MobSDK {

    public static void init(Context context) {
    }

    public static String getAppkey() {
        return "";
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
