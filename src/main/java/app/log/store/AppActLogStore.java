/*
 * Records app activity events in the app_act_log table of the shared log database and reads them
 * back oldest first. Every method brackets its work with the helper's acquire and release, so the
 * database stays open only while some call holds it. insertLog appends rows, queryLogs reads them
 * in id order and deleteLog removes rows from the same end, so a caller can read a batch and then
 * delete exactly that many rows. Event fields are copied as strings; only the date and timestamp
 * columns are filled in here.
 */
package app.log.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lanrorex.manage.stats.applog.bean.AppActBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户日志 app行为
 */

public class AppActLogStore {


    /**
     * Created lazily by getInstance; the helper it wraps is itself a process-wide singleton.
     */
    public static AppActLogStore instance;
    /**
     * Produces the date column text with two spaces between date and time; it is used only inside
     * the synchronized insertLog.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    public LogDbHelper dbHelper;

    public AppActLogStore(Context context) {
        dbHelper = LogDbHelper.getInstance(context);
    }

    /**
     * Double-checked creation under the class lock; it passes the application context on rather
     * than the caller's context.
     */
    public static AppActLogStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AppActLogStore.class) {
                if (instance == null) {
                    instance = new AppActLogStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized void insertLog(AppActBean logInfo) {
        try {
            SQLiteDatabase database = dbHelper.acquire();
            // One clock reading feeds both columns, so date and timestamp describe the same
            // instant.
            long current = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put("date", dateFormat.format(new Date(current)));
            // Stored in whole seconds, e.g. 12,345 ms becomes 12; the page stay table stores
            // milliseconds instead.
            values.put("timestamp", current / 1000);
            values.put("actentryid", logInfo.getActentryid());
            values.put("entrytype", logInfo.getEntrytype());
            values.put("visitplatform", logInfo.getVisitplatform());
            values.put("actid", logInfo.getActid());
            values.put("subactid", logInfo.getSubactid());
            values.put("materialid", logInfo.getMaterialid());
            values.put("type", logInfo.getType());
            // Insert failures are swallowed. The finally block still releases the helper, even
            // when acquire itself threw after raising its count.
            database.insert("app_act_log", null, values);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbHelper != null) {
                dbHelper.release();
            }
        }
    }

    public synchronized void deleteLog(int count) {
        try {
            SQLiteDatabase database = dbHelper.acquire();
            // Removes the count rows with the lowest ids, which are the same rows queryLogs(count)
            // returns if nothing is inserted in between; count is joined into the SQL text as an
            // int.
            String sql = "delete from app_act_log where id in (select id from app_act_log order by id asc limit " + count + ")";
            // count() acquires and releases the helper itself. Because this method already holds a
            // reference, the count stays above zero and the database is not closed between calls.
            Log.d("abk", "act deleteLog num1 " + count());
            database.execSQL(sql);
            Log.d("abk", "act deleteLog num2 " + count());
        } catch (Exception e) {
            // The error message is logged under the same tag as the before and after counts.
            Log.d("abk", "act deleteLog " + e.getMessage());
            e.printStackTrace();
        } finally {
            if (dbHelper != null) {
                dbHelper.release();
            }
        }
    }

    public List<AppActBean> queryLogs(int num) {
        List<AppActBean> logList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.acquire();
            // Not synchronized on this store; concurrent callers are coordinated only through the
            // helper's synchronized acquire and release.
            cursor = database.rawQuery("select * from app_act_log order by id asc limit  ? ", new String[]{String.valueOf(num)});
            while (cursor.moveToNext()) {
                AppActBean log = new AppActBean();
                log.setActentryid(cursor.getString(cursor.getColumnIndex("actentryid")));
                log.setEntrytype(cursor.getString(cursor.getColumnIndex("entrytype")));
                log.setVisitplatform(cursor.getString(cursor.getColumnIndex("visitplatform")));
                log.setActid(cursor.getString(cursor.getColumnIndex("actid")));
                log.setSubactid(cursor.getString(cursor.getColumnIndex("subactid")));
                log.setMaterialid(cursor.getString(cursor.getColumnIndex("materialid")));
                log.setType(cursor.getString(cursor.getColumnIndex("type")));
                // batchts receives the stored seconds value as a decimal string, e.g. 12 becomes
                // "12".
                log.setBatchts(Long.toString(cursor.getLong(cursor.getColumnIndex("timestamp"))));
                logList.add(log);
            }
        } catch (Exception e) {
            // An error partway through the read returns the rows collected so far, possibly an
            // empty list.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.release();
            }
        }
        return logList;
    }

    /**
     * Returns 0 both for an empty table and when the query fails.
     */
    public int count() {
        int count = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.acquire();
            cursor = database.rawQuery("select count(*) from app_act_log", null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.release();
            }
        }
        return count;
    }
}
