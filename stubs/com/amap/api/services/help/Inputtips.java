// Stand-in for AMap search SDK (com.amap.api:search) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword suggestions. Each request answers, on the main thread, with the places of the
 * stand-in's PlaceTable whose name or street holds the keyword, those in the query's city first.
 */
public class Inputtips {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        main.post(new Runnable() {
            @Override
            public void run() {
                // Always answers CODE_AMAP_SUCCESS, even with no match; AMap's service can answer
                // an error code.
                if (listener != null) {
                    List<Tip> tips = new ArrayList<>();
                    for (PlaceTable.Place place : PlaceTable.search(query.keyword, query.city)) {
                        tips.add(new Tip(place.name, place.district + place.street, new LatLonPoint(place.lat, place.lng)));
                    }
                    listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
