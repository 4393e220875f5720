package app.core.pay.alipay;

import android.app.Activity;

import app.core.pay.PayStrategy;
import app.core.pay.callback.PayCallback;

/**
 * Alipay channel. The Alipay SDK is not part of this build, so no order can be paid here: every
 * payment is reported as failed and nothing is unlocked.
 */
public class AliPayManager implements PayStrategy<PayInfo> {
    /**
     * Reported for every Alipay payment, because this channel cannot pay.
     */
    public static final int CODE_UNAVAILABLE = -2;

    @Override
    public void pay(Activity activity, PayInfo payInfo, PayCallback callback) {
        // A null callback is allowed; the failure then reaches no one.
        if (callback != null) {
            callback.onFail(CODE_UNAVAILABLE, "Alipay is not available");
        }
    }
}
