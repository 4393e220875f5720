package app.core.manage.util;

import androidx.annotation.NonNull;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.LatestPointResponse;
import com.blankj.utilcode.util.LogUtils;
import com.lanrorex.basebiz.account.bean.AccountInfo;
import com.lanrorex.basebiz.api.ApiResponse;

import app.account.AccountManager;
import app.account.api.ApiObserver;
import app.base.AppHelper;
import cn.torsavex.manage.api.HabityApi;

/**
 * The user's track on the AMap track service (sid: service, tid: terminal, trid: track): the
 * friends' latest points and history, and recording the user's own track, through the map SDK's
 * track client.
 */
public class AdStateManager {

    /** Points per page of a history query; a full page makes the caller ask for the next one. */
    public static final int PAGE_SIZE = 100;

    /**
     * True while the user's own track is being recorded.
     */
    public static boolean tracking;

    /** The client that records the user's track while tracking. */
    private static AMapTrackClient trackClient;

    /**
     * Receives one page of a history query; the response is passed on from the track client as it
     * comes.
     */
    public interface HistoryTrackCallback {
        void onHistoryTrack(HistoryTrackResponse response);
    }

    public interface QueryLatestPointCallBack {
        void onQueryLatestPointCallback(LatestPointResponse response);
    }

    /**
     * Every call makes a new client. Only the client whose recording started is kept, in
     * trackClient.
     */
    private static AMapTrackClient client() {
        return new AMapTrackClient(AppHelper.getApp());
    }

    /**
     * One page (from 1) of a terminal's track between startTime and endTime (ms).
     */
    public static void queryHistoryTrack(long sid, long tid, long trid, int page, long startTime, long endTime,
                                         HistoryTrackCallback callback) {
        // page and PAGE_SIZE come after the time range, in the order the track client's query
        // takes its arguments.
        client().queryHistoryTrack(sid, tid, trid, startTime, endTime, page, PAGE_SIZE, callback::onHistoryTrack);
    }

    public static void queryLatestPoint(long sid, long tid, QueryLatestPointCallBack callback) {
        client().queryLatestPoint(sid, tid, callback::onQueryLatestPointCallback);
    }

    /**
     * Creates the user's terminal, named name, in service sid, with a track; the server and the
     * stored account get their ids, then the track starts.
     */
    public static void createEntity(long sid, String name) {
        AMapTrackClient client = client();
        // A tid of 0 means the terminal was not created. The chain stops there, so no track is
        // added and nothing reaches the server.
        client.addTerminal(sid, name, (tid, error) -> {
            if (tid == 0) {
                LogUtils.e("track terminal: " + error);
                return;
            }
            client.addTrack(sid, tid, (trid, trackError) -> {
                // A trid of 0 stops the chain before the server or the stored account learn the
                // terminal id.
                if (trid == 0) {
                    LogUtils.e("track: " + trackError);
                    return;
                }
                // The ids are saved locally, and recording starts, only after the server accepts
                // them. If no account is in memory, nothing is saved or started.
                HabityApi.updateUserAmapInfo(tid, trid).subscribe(new ApiObserver<ApiResponse<Object>>(null, false) {
                    @Override
                    public void onResult(@NonNull ApiResponse<Object> response) {
                        AccountInfo accountInfo = AccountManager.getInstance().getAccountInfo();
                        if (!response.isSucceed() || accountInfo == null) {
                            return;
                        }
                        accountInfo.tid = tid;
                        accountInfo.trid = trid;
                        AccountManager.getInstance().saveAccount(accountInfo);
                        startTrack(sid, tid, trid);
                    }
                });
            });
        });
    }

    /**
     * Starts recording the user's track trid of terminal tid.
     */
    public static void startTrack(long sid, long tid, long trid) {
        AMapTrackClient client = client();
        // The client is kept only after a successful start. A failed start leaves any earlier
        // recording running.
        client.startTrack(sid, tid, trid, (id, error) -> {
            if (id == 0) {
                LogUtils.e("track start: " + error);
                return;
            }
            // The previous recording is stopped first, so only one client records at a time.
            if (trackClient != null) {
                trackClient.stopTrack();
            }
            trackClient = client;
            // Nothing in this class sets tracking back to false.
            tracking = true;
        });
    }
}
