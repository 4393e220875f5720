// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track.query.model;

import com.amap.api.track.query.entity.HistoryTrack;

/** Answer to a history-track query; successful when it carries a track. */
public class HistoryTrackResponse {
    private final HistoryTrack historyTrack;
    private final String errorMsg;

    public HistoryTrackResponse(HistoryTrack historyTrack, String errorMsg) {
        this.historyTrack = historyTrack;
        this.errorMsg = errorMsg;
    }

    public boolean isSuccess() {
        return historyTrack != null;
    }

    public HistoryTrack getHistoryTrack() {
        return historyTrack;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
