package app.core.manage.util;

import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;

/**
 * The user's track on the AMap track service (sid: service, tid: terminal, trid: track): the
 * friends' latest points and history, and recording the user's own track. The AMap Track client
 * is not part of this build, so the service cannot be reached: queries are answered at once with
 * a failed response (callers show "no data"), and no terminal is created and no track started,
 * so tracking stays false.
 */
public class AdStateManager {

    public static final String UNAVAILABLE = "track service unavailable";

    /**
     * True while the user's own track is being recorded.
     */
    public static boolean tracking;

    public interface HistoryTrackCallback {
        void onHistoryTrack(HistoryTrackResponse response);
    }

    public interface QueryLatestPointCallBack {
        void onQueryLatestPointCallback(LatestPointResponse response);
    }

    /**
     * One page of a terminal's track between startTime and endTime (ms).
     */
    public static void queryHistoryTrack(long sid, long tid, long trid, int page, long startTime, long endTime,
                                         HistoryTrackCallback callback) {
        if (callback != null) {
            callback.onHistoryTrack(new HistoryTrackResponse(null, UNAVAILABLE));
        }
    }

    public static void queryLatestPoint(long sid, long tid, QueryLatestPointCallBack callback) {
        if (callback != null) {
            callback.onQueryLatestPointCallback(new LatestPointResponse(null, UNAVAILABLE));
        }
    }

    /**
     * Creates the user's terminal, named name, in service sid.
     */
    public static void createEntity(long sid, String name) {
    }

    /**
     * Starts recording the user's track trid of terminal tid.
     */
    public static void startTrack(long sid, long tid, long trid) {
    }
}
