/*
 * Reads button click records from the btn_click_log table of the shared log database, oldest
 * first, and returns them as a JSON array. Around each query it takes a database reference from
 * the shared helper and hands it back.
 */
package app.log.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;

import org.json.JSONArray;

/**
 * 用户日志 btn点击
 */

public class BtnClickLogStore {

    public static BtnClickLogStore instance;
    public LogDbHelper dbHelper;

    public BtnClickLogStore(Context context) {
        new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
        dbHelper = LogDbHelper.getInstance(context);
    }

    public static BtnClickLogStore getInstance(Context context) {
        if (instance == null) {
            synchronized (BtnClickLogStore.class) {
                if (instance == null) {
                    instance = new BtnClickLogStore(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public JSONArray queryObjects(int num) {
        JSONArray jsonArray = new JSONArray();
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.acquire();
            // Reads at most num rows in ascending id order. Each stored object text goes into the
            // array as a plain string and is not parsed as JSON.
            cursor = database.rawQuery("select object from btn_click_log order by id asc limit  ? ", new String[]{String.valueOf(num)});
            while (cursor.moveToNext()) {
                String object = cursor.getString(cursor.getColumnIndex("object"));
                jsonArray.put(object);
            }
        } catch (Exception e) {
            // On failure the rows read so far are returned, so the array may be empty.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.release();
            }
        }
        return jsonArray;
    }
}
