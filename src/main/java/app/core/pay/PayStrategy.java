package app.core.pay;

import android.app.Activity;

import app.core.pay.callback.PayCallback;

/**
 * One payment channel (Alipay, WeChat Pay) taking its own kind of order.
 */
public interface PayStrategy<T> {
    /**
     * The outcome goes to callback rather than being returned.
     */
    void pay(Activity activity, T payInfo, PayCallback callback);
}
