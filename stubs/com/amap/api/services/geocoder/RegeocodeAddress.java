// Stand-in for AMap search SDK (com.amap.api:search) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.services.geocoder;

/** The address found for a point. */
public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
