// Stand-in for AMap search SDK (com.amap.api:search) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.services.core;

/** Error of an AMap service, and the result codes the searches report. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
