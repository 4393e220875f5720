// Stand-in for AMap search SDK (com.amap.api:search) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

/**
 * Geocoding. There is no AMap service here: every reverse-geocoding request answers, on the main
 * thread, with no result and AMapException.CODE_AMAP_SERVICE_NOT_AVAILABLE.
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

    public void getFromLocationAsyn(RegeocodeQuery query) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_SERVICE_NOT_AVAILABLE);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
