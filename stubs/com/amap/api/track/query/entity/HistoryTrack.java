// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track.query.entity;

import java.util.ArrayList;

/** The points of a track. */
public class HistoryTrack {
    private final ArrayList<Point> points;

    public HistoryTrack(ArrayList<Point> points) {
        this.points = points;
    }

    public ArrayList<Point> getPoints() {
        return points;
    }
}
