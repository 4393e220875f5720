/*
 * Stand-in for the GDT (Tencent Youlianghui) ad SDK (not served); written from this project's callers; serves no ads.
 * Not the vendor's code.
 */
package com.qq.e.comm.util;

public class AdError {
    /** What the stand-in reports for every load: there is no ad. */
    public static final int NO_AD_CODE = -1;
    public static final String NO_AD_MESSAGE = "ad stand-in: no ad";

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public static AdError noAd() {
        return new AdError(NO_AD_CODE, NO_AD_MESSAGE);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
