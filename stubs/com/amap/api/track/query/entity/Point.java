// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track.query.entity;

/** A tracked point: latitude, longitude and the time it was taken (ms). */
public class Point {
    private final double lat;
    private final double lng;
    private final long time;

    public Point(double lat, double lng, long time) {
        this.lat = lat;
        this.lng = lng;
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public long getTime() {
        return time;
    }
}
