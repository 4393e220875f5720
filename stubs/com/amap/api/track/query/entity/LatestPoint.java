// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track.query.entity;

/** The last point of a terminal. */
public class LatestPoint {
    private final Point point;

    public LatestPoint(Point point) {
        this.point = point;
    }

    public Point getPoint() {
        return point;
    }
}
