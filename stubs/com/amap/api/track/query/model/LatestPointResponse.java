// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.LatestPoint;

/** Answer to a latest-point query; successful when it carries a point. */
public class LatestPointResponse {
    private final LatestPoint latestPoint;
    private final String errorMsg;

    public LatestPointResponse(LatestPoint latestPoint, String errorMsg) {
        this.latestPoint = latestPoint;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return latestPoint != null;
    }

    public LatestPoint getLatestPoint() {
        return latestPoint;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
