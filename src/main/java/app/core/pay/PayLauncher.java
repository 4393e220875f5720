package app.core.pay;

import android.app.Activity;

import app.core.pay.callback.PayCallback;

/**
 * Starts a payment of the order on the given channel; the outcome arrives on the callback.
 */
public class PayLauncher {

    /**
     * This only forwards the call. The shared T makes the order type match the channel at compile
     * time.
     */
    public static <T> void pay(PayStrategy<T> strategy, Activity activity, T payInfo, PayCallback callback) {
        strategy.pay(activity, payInfo, callback);
    }
}
