// Stand-in for AMap 3D map SDK (com.amap.api:3dmap) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.maps.model;

import java.util.List;

/** A line on the map; remove takes it off. */
public class Polyline {
    private final List<Polyline> lines;
    public final PolylineOptions options;

    public Polyline(List<Polyline> lines, PolylineOptions options) {
        this.lines = lines;
        this.options = options;
    }

    public void remove() {
        lines.remove(this);
    }
}
