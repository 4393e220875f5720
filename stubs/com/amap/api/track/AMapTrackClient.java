// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.track.query.entity.HistoryTrack;
import com.amap.api.track.query.entity.LatestPoint;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;

import java.util.ArrayList;

/**
 * Track client over the in-memory TrackService: creates terminals and tracks, answers the latest
 * point and paged history, and while a track runs sends it every position the host reports (its
 * last known fix at the start, then each GPS and network update). Answers come on the main thread.
 */
public class AMapTrackClient {
    /** Answer to a creation or start: the id, or 0 with the error. */
    public interface OnIdListener {
        void onId(long id, String errorMsg);
    }

    public interface OnLatestPointListener {
        void onLatestPoint(LatestPointResponse response);
    }

    public interface OnHistoryTrackListener {
        void onHistoryTrack(HistoryTrackResponse response);
    }

    private static final long GATHER_INTERVAL_MS = 5000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private LocationListener gatherer;

    public AMapTrackClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private static void answer(OnIdListener listener, long id, String error) {
        listener.onId(id, id == 0 ? error : null);
    }

    public void addTerminal(long sid, String name, OnIdListener listener) {
        long tid = TrackService.addTerminal(sid, name);
        main.post(() -> answer(listener, tid, "no track service " + sid));
    }

    public void addTrack(long sid, long tid, OnIdListener listener) {
        long trid = TrackService.addTrack(sid, tid);
        main.post(() -> answer(listener, trid, "no terminal " + tid));
    }

    public void queryLatestPoint(long sid, long tid, OnLatestPointListener listener) {
        Point point = TrackService.latestPoint(sid, tid);
        main.post(() -> listener.onLatestPoint(point == null
                ? new LatestPointResponse(null, "no point of terminal " + tid)
                : new LatestPointResponse(new LatestPoint(point), null)));
    }

    public void queryHistoryTrack(long sid, long tid, long trid, long startTime, long endTime, int page, int pageSize,
                                  OnHistoryTrackListener listener) {
        ArrayList<Point> points = TrackService.history(sid, tid, trid, startTime, endTime, page, pageSize);
        main.post(() -> listener.onHistoryTrack(points == null
                ? new HistoryTrackResponse(null, "no terminal " + tid)
                : new HistoryTrackResponse(new HistoryTrack(points), null)));
    }

    /** Starts sending the host's positions to track trid of terminal tid; needs location permission. */
    public void startTrack(long sid, long tid, long trid, OnIdListener listener) {
        main.post(() -> {
            if (!TrackService.hasTerminal(sid, tid)) {
                answer(listener, 0, "no terminal " + tid);
                return;
            }
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                answer(listener, 0, "no location permission");
                return;
            }
            stopTrack();
            LocationManager host = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            gatherer = location -> TrackService.addPoint(sid, tid, trid,
                    new Point(location.getLatitude(), location.getLongitude(), location.getTime()));
            Location last = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (host.getAllProviders().contains(provider)) {
                    last = last != null ? last : host.getLastKnownLocation(provider);
                    host.requestLocationUpdates(provider, GATHER_INTERVAL_MS, 0, gatherer, Looper.getMainLooper());
                }
            }
            if (last != null) {
                gatherer.onLocationChanged(last);
            }
            answer(listener, tid, null);
        });
    }

    public void stopTrack() {
        if (gatherer != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(gatherer);
            gatherer = null;
        }
    }
}
