package app.core.pay.callback;

import androidx.annotation.Nullable;

/**
 * Outcome of one payment: paid, failed (with the channel's error code and message) or cancelled
 * by the user.
 */
public interface PayCallback {
    void onSuccess();

    /**
     * errorMsg may be null. errorCode is the channel's own, such as
     * AliPayManager.CODE_UNAVAILABLE.
     */
    void onFail(int errorCode, @Nullable String errorMsg);

    /**
     * A user cancel has its own call, so it carries no error code.
     */
    void cancel();
}
