// Stand-in for xdty phone-number (org.xdty.phone.number) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package org.xdty.phone.number;

import android.content.Context;

import org.xdty.phone.number.model.INumber;

/**
 * Looks up who a phone number belongs to. The stand-in has neither the offline database nor the
 * online services, so every lookup fails with no result.
 */
public class PhoneNumber {
    private final Callback callback;

    public PhoneNumber(Context context, Callback callback) {
        this.callback = callback;
    }

    public void fetch(String... numbers) {
        if (callback == null) {
            return;
        }
        for (int i = 0; i < numbers.length; i++) {
            callback.onResponseFailed(null, false);
        }
    }

    public interface Callback {
        void onResponse(INumber number);

        void onResponseOffline(INumber number);

        void onResponseFailed(INumber number, boolean isOnline);
    }
}
