/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; fills the app's ad units (adnetwork.AdNetwork).
 * Not the vendor's code.
 */
package com.qq.e.comm.util;

public class AdError {
    /** What the stand-in reports for a load it does not fill: there is no ad. */
    public static final int NO_AD_CODE = -1;
    public static final String NO_AD_MESSAGE = "ad stand-in: no ad";
    /** What the stand-in reports for a show with nothing loaded, or shown already. */
    public static final int NOT_READY_CODE = -2;
    public static final String NOT_READY_MESSAGE = "ad stand-in: no loaded ad to show";

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noAd() {
        return new AdError(NO_AD_CODE, NO_AD_MESSAGE);
    }

    public static AdError notReady() {
        return new AdError(NOT_READY_CODE, NOT_READY_MESSAGE);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
