package wxpay;

import android.app.Activity;

import app.core.pay.PayStrategy;
import app.core.pay.callback.PayCallback;
import app.core.pay.wxpay.WxPayRequest;

/**
 * WeChat Pay channel. The WeChat SDK is not part of this build, so no order can be paid here:
 * every payment is reported as failed and nothing is unlocked.
 */
public class WxPayManager implements PayStrategy<WxPayRequest> {
    /**
     * The code that onFail receives from every pay call.
     */
    public static final int CODE_UNAVAILABLE = -2;

    private static final WxPayManager INSTANCE = new WxPayManager();

    public static WxPayManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, WxPayRequest payInfo, PayCallback callback) {
        // With no callback the failure goes unheard. The activity and payInfo are never read.
        if (callback != null) {
            callback.onFail(CODE_UNAVAILABLE, "WeChat Pay is not available");
        }
    }
}
