// Stand-in for AMap location SDK (com.amap.api:location) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.location;

/** Receives location results. */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
