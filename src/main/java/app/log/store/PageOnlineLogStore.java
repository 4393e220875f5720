/*
 * Stores page stay records as opaque text in the page_online_log table of the shared log database
 * and reads them back oldest first as parsed beans. Each method brackets its work with the
 * helper's acquire and release. insertLog appends rows, queryLogs reads the lowest ids and
 * deleteLog removes the same number of lowest ids, so a batch can be read and then dropped. count
 * reports how many rows are waiting.
 */
package app.log.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lanrorex.manage.stats.applog.bean.OnlineLogBean;

import com.blankj.utilcode.util.GsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 用户日志 页面停留
 */

public class PageOnlineLogStore {
    public static PageOnlineLogStore instance;
    /**
     * Writes the date column with two spaces between date and time; it is used only inside the
     * synchronized insertLog.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
    public LogDbHelper dbHelper;

    public PageOnlineLogStore(Context context) {
        dbHelper = LogDbHelper.getInstance(context);
    }

    public static PageOnlineLogStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PageOnlineLogStore.class) {
                if (instance == null) {
                    instance = new PageOnlineLogStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized void insertLog(String object) {
        try {
            SQLiteDatabase database = dbHelper.acquire();
            long current = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put("date", dateFormat.format(new Date(current)));
            // Stored in milliseconds, unlike the app activity table, which stores seconds.
            values.put("timestamp", current);
            // The text is stored as given and is parsed only when queryLogs reads it back.
            values.put("object", object);
            database.insert("page_online_log", null, values);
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
            // Deletes the count rows with the lowest ids, matching what queryLogs(count) returned
            // if nothing was inserted in between; a count larger than the table deletes every row.
            String sql = "delete from page_online_log where id in (select id from page_online_log order by id asc limit " + count + ")";
            database.execSQL(sql);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (dbHelper != null) {
                dbHelper.release();
            }
        }
    }

    public List<OnlineLogBean> queryLogs(int num) {
        List<OnlineLogBean> logList = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.acquire();
            // Reads at most num rows in ascending id order, and only the object column.
            cursor = database.rawQuery("select object from page_online_log order by id asc limit  ? ", new String[]{String.valueOf(num)});
            while (cursor.moveToNext()) {
                String object = cursor.getString(cursor.getColumnIndex("object"));
                // Whatever GsonUtils returns, including null, is added unchanged.
                OnlineLogBean log = GsonUtils.fromJson(object, OnlineLogBean.class);
                logList.add(log);
            }
        } catch (Exception e) {
            // A failure while reading returns the beans parsed so far.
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
     * Returns 0 for an empty table and also when the query fails, so the two cases look the same.
     */
    public int count() {
        int count = 0;
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.acquire();
            cursor = database.rawQuery("select count(*) from page_online_log", null);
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
