// Stand-in for the MSA OAID SDK (com.bun.miitmdid, msa_mdid) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Entry of the OAID SDK. The vendor's native identifier service is not here, so every device is
 * reported as not supported, with no identifiers, through the listener.
 */
public class MdidSdkHelper {
    /** Result code: the device does not support the identifier service. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
