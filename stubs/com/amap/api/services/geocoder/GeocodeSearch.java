// Stand-in for AMap search SDK (com.amap.api:search) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;

/**
 * Geocoding. A reverse-geocoding request answers, on the main thread, with the address of the
 * nearest place of the stand-in's PlaceTable.
 */
public class GeocodeSearch {
    /** Coordinates in AMap's own system. */
    public static final String AMAP = "autonavi";
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Ignores the query's radius and coordinate type and always reports success;
                    // AMap's service uses both and can answer an error code.
                    PlaceTable.Place place = PlaceTable.nearest(query.point.getLatitude(), query.point.getLongitude());
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(place.formatAddress())),
                            AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
