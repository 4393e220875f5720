/*
 * Stores page dwell times and sends them in batches of up to ten. logOnlineTime builds a JSON
 * string, inserts it on the StatsLogHandler thread and starts uploadPendingOnlineTime when the
 * store reaches ten rows. The upload reads rows on the BackgroundHandlers worker, posts them with
 * HabityApi.updataOnlineTime and deletes the sent count on success. The static isUploading flag
 * makes overlapping calls return early until an empty read or the response clears it.
 */
package app.stats;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import app.account.api.ApiObserver;
import app.base.AppHelper;
import app.log.store.PageOnlineLogStore;
import app.stats.util.StatsLogHandler;
import app.stats.util.BackgroundHandlers;

import cn.torsavex.manage.api.HabityApi;

import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.stats.applog.bean.OnlineLogBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineTimeUploader {
    public static boolean isUploading = false;

    public static boolean setUploading(boolean flag) {
        isUploading = flag;
        return flag;
    }

    public static void logOnlineTime(String pageid, String pageurl, long onlinetime) {
        // An empty pageid drops the record; an empty pageurl is stored as the string "null".
        // onlinetime is written as a quoted string, e.g. ("home", "", 1500) gives { "pageid":
        // "home","pageurl": "null","onlinetime": "1500"}.
        if (TextUtils.isEmpty(pageid))
            return;
        if (TextUtils.isEmpty(pageurl))
            pageurl = "null";
        final String content = "{ \"pageid\": \"" + pageid + "\"," +
                "\"pageurl\": \"" + pageurl + "\",\"onlinetime\": \"" + onlinetime + "\"}";
        StatsLogHandler.postToHandler(new Runnable() {
            @Override
            public void run() {
                PageOnlineLogStore dao = PageOnlineLogStore.getInstance(AppHelper.getApp());
                Log.d( "StatsLog",  "AppOnlineLogDao " + content);
                dao.insertLog(content);
                // The tenth stored row triggers a send; rows that arrive while a batch is out wait
                // for a later trigger.
                if (dao.count() >= 10) {
                    uploadPendingOnlineTime();
                }
            }
        });
    }

    /**
     * Also called from AppStatusListener.onBackground, so a batch can go out with fewer than ten
     * rows.
     */
    public static void uploadPendingOnlineTime() {
        if (isUploading) {
            return;
        }
        isUploading = true;
        BackgroundHandlers.postToWorker(new Runnable() {
            @Override
            public void run() {
                // Only successful responses delete the rows that were sent; errors leave them for
                // the next try.
                List<OnlineLogBean> logs = PageOnlineLogStore.getInstance(AppHelper.getApp()).queryLogs(10);
                if (logs == null || logs.size() == 0) {
                    // An empty store clears the flag here; a sent batch clears it when answered.
                    setUploading(false);
                    return;
                }
                Map<String, List<OnlineLogBean>> params = new HashMap<>();
                params.put("content", logs);
                // logs is effectively final, which lets the callback read its size for the delete.
                HabityApi.updataOnlineTime(params).subscribe(new ApiObserver<ApiResponse<Object>>(null, false) {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        setUploading(false);
                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<Object> o) {
                        Log.d( "StatsLog",  "online response" +  o.toString());
                        if (o.isSucceed()) {
                            PageOnlineLogStore.getInstance(AppHelper.getApp()).deleteLog(logs.size());
                        }
                        setUploading(false);
                    }
                });
            }
        });
    }
}
