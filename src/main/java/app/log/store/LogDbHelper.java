/*
 * Owns the single SQLite file behind all the user log stores and shares one open connection among
 * them by reference counting. Callers pair every acquire with a release: the first acquire opens
 * the writable database, and the release that brings the count back to zero closes it. The file
 * holds three tables for page stays, button clicks and app activity, and all three are created
 * together on first open.
 */
package app.log.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 用户日志 sqlite持久化
 */

public class LogDbHelper extends SQLiteOpenHelper {

    /**
     * The connection handed to every caller. It stays set after being closed and is replaced on
     * the next first acquire.
     */
    public SQLiteDatabase database;
    /**
     * Number of callers currently holding the connection; nested acquires from the same thread are
     * counted separately.
     */
    public AtomicInteger openCount = new AtomicInteger();
    public static LogDbHelper instance;

    public LogDbHelper(Context context) {
        // Defaults to the file app_log.db at schema version 1.
        this(context, "app_log.db");
    }

    public LogDbHelper(Context context, String name) {
        this(context, name, 1);
    }

    public LogDbHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    public LogDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static LogDbHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (LogDbHelper.class) {
                if (instance == null) {
                    instance = new LogDbHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Only the release that brings the count to zero closes the connection. For example, with two
     * holders the count goes from 2 to 1 and nothing closes, then from 1 to 0 and it closes. A
     * release with no earlier acquire drives the count below zero.
     */
    public synchronized void release() {
        if (openCount.decrementAndGet() == 0) {
            if (database != null) {
                database.close();
            }
        }
    }

    /**
     * Only the caller that raises the count from 0 to 1 opens the database; later callers get the
     * same object. If getWritableDatabase throws, the count has still been raised, so the caller's
     * release must still run.
     */
    public synchronized SQLiteDatabase acquire() {
        if (openCount.incrementAndGet() == 1) {
            database = getWritableDatabase();
        }
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //页面停留
        String sql_page_online = "create table page_online_log(" +
                "id  integer primary key autoincrement not null," +
                "date text," +
                "timestamp integer," +
                "object text)";
        db.execSQL(sql_page_online);
        //按钮点击
        String sql_btn_click = "create table btn_click_log(" +
                "id  integer primary key autoincrement not null," +
                "date text," +
                "timestamp integer," +
                "object text)";
        db.execSQL(sql_btn_click);
        //app行为日志
        String sql_app_act = "create table app_act_log(" +
                "id  integer primary key autoincrement not null," +
                "date text," +
                "timestamp integer," +
                "actentryid text," +
                "entrytype text," +
                "visitplatform text," +
                "actid text," +
                "subactid text," +
                "materialid text," +
                "type text)";
        db.execSQL(sql_app_act);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Databases older than version 2 get only the app_act_log table; the other two tables are
        // left as they were.
        if (oldVersion < 2) {
            //用户行为日志
            String sql_app_act = "create table app_act_log(" +
                    "id  integer primary key autoincrement not null," +
                    "date text," +
                    "timestamp integer," +
                    "actentryid text," +
                    "entrytype text," +
                    "visitplatform text," +
                    "actid text," +
                    "subactid text," +
                    "materialid text," +
                    "type text)";
            db.execSQL(sql_app_act);
        }
    }
}
