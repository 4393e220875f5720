/*
 * Records activity events and sends them to the server in batches. logEventInternal builds an
 * AppActBean and reports the event through MobclickAgent at once. It also posts the insert to the
 * StatsLogHandler thread, which calls uploadPendingActs once the store holds ten or more rows or
 * logAll is set. uploadPendingActs reads up to ten rows on ThreadManager, merges rows that share a
 * key, sends them with HabityApi.buriedPoint and deletes the fetched count only when the response
 * succeeds. The static isUploading flag makes later calls return early while a batch is out; the
 * empty-store, error and result paths each clear it, and a path that did not would stop every
 * later upload.
 */
package app.stats;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.shadow.utils.ThreadManager;

import app.account.api.ApiObserver;
import app.base.AppHelper;
import app.constants.AppConfig;
import app.log.store.AppActLogStore;
import app.stats.util.StatsLogHandler;

import cn.torsavex.manage.api.HabityApi;

import com.blankj.utilcode.util.ObjectUtils;
import com.lanrorex.basebiz.api.ApiException;
import com.lanrorex.basebiz.api.ApiResponse;
import com.lanrorex.manage.stats.applog.bean.AppActBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppActUploader {

    /**
     * Set to true when an upload starts and cleared when the store turns out to be empty or the
     * request has finished.
     */
    public static boolean isUploading = false;

    /**
     * Returns the flag it was given; the inner callbacks use it to clear the shared state.
     */
    public static boolean setUploading(boolean flag) {
        isUploading = flag;
        return flag;
    }

    /**
     * Untyped wrapper over mergeDuplicateActs; the list must hold only AppActBean items, or the
     * loop there fails with a ClassCastException.
     */
    public static List aggregateActs(List list) {
        return mergeDuplicateActs(list);
    }

    /**
     * Maps both null and empty to the empty string, so keys built from missing fields compare
     * equal.
     */
    public static String nullToEmpty(String str) {
        return (TextUtils.isEmpty(str)) ? "" : str;
    }

    /**
     * Collapses beans sharing actentryid, materialid, type and subactid into the first bean seen,
     * which is mutated in place: its count becomes the number of matches and its batchts the
     * '&'-joined batchts of each. For example, three beans with one key and batchts 1, 2 and 3
     * yield one bean with count 3 and batchts "1&2&3". Output order follows HashMap iteration, not
     * input order.
     */
    public static List<AppActBean> mergeDuplicateActs(List<AppActBean> list) {
        Map<String, AppActBean> map = new HashMap<>();
        for (AppActBean bean : list) {
            // The '#' separator keeps field pairs such as ("ab","c") and ("a","bc") from forming
            // the same key.
            String key = nullToEmpty(bean.getActentryid()) + "#" + nullToEmpty(bean.getMaterialid()) +
                    "#" + nullToEmpty(bean.getType()) + "#" + nullToEmpty(bean.getSubactid());
            if (map.containsKey(key)) {
                AppActBean appActBean = map.get(key);
                appActBean.setCount(appActBean.getCount() + 1);
                Log.d("StatsLog", "Batcht1 " + appActBean.getBatchts() + " Batcht2 "+ bean.getBatchts());
                appActBean.setBatchts(appActBean.getBatchts() + "&" + bean.getBatchts());
                Log.d("StatsLog", "Batchts " + appActBean.getBatchts());
            } else {
                bean.setCount(1);
                map.put(key, bean);
            }
        }
        List<AppActBean> mergedActs = new ArrayList<>();
        for (Map.Entry<String, AppActBean> entry : map.entrySet()) {
            mergedActs.add(entry.getValue());
        }
        return mergedActs;
    }


    /**
     * Records an event without forcing an upload, so the batch goes out only once ten rows are
     * stored.
     */
    public static void logEvent(String actEntryId, String entrytype, String actId, String subActId, String materialId, String type) {
        logEventInternal(actEntryId, entrytype, actId, subActId, materialId, type, false);
    }

    public static void logEventInternal(String actEntryId, String entrytype, String actId, String subActId, String materialId, String type, boolean logAll) {
        // An empty actEntryId drops the event both from the local store and from MobclickAgent.
        if (TextUtils.isEmpty(actEntryId)) {
            return;
        }
        final AppActBean bean;

        // Attribute map for MobclickAgent: a click stores materialId under "click", a show with a
        // material stores it under "show", and any other case, including a show with an empty
        // materialId, stores the type under "type".
        Map<String, Object> map = new HashMap<>();
        if ("click".equals(type)) {
            map.put(type, materialId);
        } else if ("show".equals(type) && ObjectUtils.isNotEmpty(materialId)) {
            map.put("show", materialId);
        } else {
            map.put("type", type);
        }

        bean = new AppActBean();
        bean.setActentryid(actEntryId);
        bean.setEntrytype(entrytype);
        // visitplatform is the literal string "null", not a Java null.
        bean.setVisitplatform("null");
        bean.setActid(actId);
        bean.setSubactid(subActId);
        bean.setMaterialid(materialId);
        bean.setType(type); //show, click

        // Insert and count run on the single StatsLogHandler thread, so inserts happen in posting
        // order; the upload itself is handed on to ThreadManager.
        StatsLogHandler.postToHandler(new Runnable() {
            @Override
            public void run() {
                AppActLogStore dao = AppActLogStore.getInstance(AppHelper.getApp());
                dao.insertLog(bean);
                // For example, the tenth insert makes count 10 and starts an upload, unless a
                // batch is already out, in which case the rows wait for a later trigger.
                if (dao.count() >= 10 || logAll) {
                    uploadPendingActs();
                }
            }
        });

        // Sent right away on the calling thread, possibly before the posted insert has run.
        MobclickAgent.onEventObject(AppHelper.getApp(), actEntryId, map);
    }

    /**
     * For a show event the material id is blanked, so the analytics map records the type, and the
     * stored materialid is empty; AppConfig.appKey is passed as actId, and entrytype and subActId
     * are empty.
     */
    public static void logMaterialEvent(String actEntryId, String materialId, String type, boolean logAll) {
        if ("show".equals(type))
            materialId = "";
        logEventInternal(actEntryId, "", AppConfig.appKey, "", materialId, type, logAll);
    }

    public static void uploadPendingActs() {
        // Returns while a batch is out; rows inserted meanwhile stay stored until a later trigger.
        if (isUploading) {
            return;
        }
        isUploading = true;
        ThreadManager.execute(new Runnable() {
            @Override
            public void run() {
                AppActLogStore dao = AppActLogStore.getInstance(AppHelper.getApp());
                // Only the ten oldest-fetched rows are sent, and afterwards deleteLog removes as
                // many rows as were fetched.
                final List<AppActBean> acts = dao.queryLogs(10);
                if (acts == null || acts.isEmpty()) {
                    AppActUploader.setUploading(false);
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                // The sent content is the merged list, whose size can be below acts.size(), while
                // the delete below uses the unmerged count.
                params.put("content", aggregateActs(acts));
                HabityApi.buriedPoint(params).subscribe(new ApiObserver<ApiResponse<Object>>(null, false) {
                    @Override
                    public void onError(@NonNull ApiException e) {
                        // An error leaves the rows stored for a later attempt.
                        AppActUploader.setUploading(false);
                    }

                    @Override
                    public void onResult(@NonNull ApiResponse<Object> o) {
                        if (o.isSucceed()) {
                            AppActLogStore.getInstance(AppHelper.getApp()).deleteLog(acts.size());
                        }
                        AppActUploader.setUploading(false);
                    }
                });
            }
        });
    }

}
