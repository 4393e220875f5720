// Stand-in for AMap search SDK (com.amap.api:search) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.services.geocoder;

/** Result of a reverse-geocoding request. */
public class RegeocodeResult {
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
