// Stand-in for AMap 3D map SDK (com.amap.api:3dmap) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller. No map is drawn here: it keeps the markers, lines and camera it is given,
 * with the zoom held at the maximum zoom level.
 */
public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();
    private float maxZoomLevel = 19f;
    private CameraPosition cameraPosition;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** A copy, so callers may destroy markers while walking it. */
    public List<Marker> getMapScreenMarkers() {
        // Gives every marker kept here, where the SDK gives only those on screen.
        return new ArrayList<>(markers);
    }

    public void setMaxZoomLevel(float zoomLevel) {
        maxZoomLevel = zoomLevel;
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition p = update.position;
        cameraPosition = new CameraPosition(p.target, Math.min(p.zoom, maxZoomLevel), p.tilt, p.bearing);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(lines, options);
        lines.add(line);
        return line;
    }
}
