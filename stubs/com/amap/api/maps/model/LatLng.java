// Stand-in for AMap 3D map SDK (com.amap.api:3dmap) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.maps.model;

/** A point on the map, in degrees. */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
