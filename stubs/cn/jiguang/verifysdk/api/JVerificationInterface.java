// Stand-in for JVerification (cn.jiguang.sdk:jverification) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package cn.jiguang.verifysdk.api;

import android.content.Context;

/**
 * One-tap login through the carrier. The carrier service is not here, so the login page never
 * opens and every login reports CODE_NOT_AVAILABLE through the listener.
 */
public class JVerificationInterface {
    /** Result code: no token could be had (the service is not available). */
    public static final int CODE_NOT_AVAILABLE = 6001;

    /**
     * Ignores both configs; the SDK styles its login page with them.
     */
    public static void setCustomUIWithConfig(JVerifyUIConfig landscapeConfig, JVerifyUIConfig portraitConfig) {
    }

    public static void loginAuth(Context context, VerifyListener listener) {
        if (listener != null) {
            listener.onResult(CODE_NOT_AVAILABLE, "one-tap login not available", null);
        }
    }

    public static void dismissLoginAuthActivity() {
    }
}
