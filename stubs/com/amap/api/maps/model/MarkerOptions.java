// Stand-in for AMap 3D map SDK (com.amap.api:3dmap) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.maps.model;

/** Settings of a marker to add. */
public class MarkerOptions {
    public String title;
    public String snippet;
    public boolean draggable;
    public boolean flat;
    public LatLng position;
    public BitmapDescriptor icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
