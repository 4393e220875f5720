// Stand-in for AMap 3D map SDK (com.amap.api:3dmap) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.maps.model;

import java.util.List;

/** A marker on the map; destroy takes it off. */
public class Marker {
    private final List<Marker> markers;
    public final MarkerOptions options;

    public Marker(List<Marker> markers, MarkerOptions options) {
        this.markers = markers;
        this.options = options;
    }

    public void destroy() {
        markers.remove(this);
    }
}
