// Stand-in for AMap 3D map SDK (com.amap.api:3dmap) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.maps;

/** The map's controls. */
public class UiSettings {
    public boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
