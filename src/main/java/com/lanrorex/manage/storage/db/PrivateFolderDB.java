/*
 * Room database over the EncryptFileInfo and CamAudioRecordInfo entities, reached through a lazily
 * built process-wide instance. getInstance builds it on first call with the app context, registers
 * the step from schema version 1 to 2, and lets Room wipe and recreate the database when no step
 * covers a version change. Callers then obtain the two DAOs from the returned instance.
 */
package com.lanrorex.manage.storage.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;
import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import app.base.AppHelper;
import app.storage.dao.AudioRecordDao;
import app.storage.dao.EncryptFileDao;

@Database(entities = {EncryptFileInfo.class, CamAudioRecordInfo.class}, version = 2)
public abstract class PrivateFolderDB extends RoomDatabase {

    public abstract AudioRecordDao camAudioRecordDao();

    public abstract EncryptFileDao encryptFileDao();

    public volatile static PrivateFolderDB instance;

    // synchronized ensures concurrent first calls build only one instance; allowMainThreadQueries
    // lets the DAOs run on the UI thread without Room throwing.
    public synchronized static PrivateFolderDB getInstance() {
        if (instance == null) {
            instance = Room.databaseBuilder(AppHelper.getApp(), PrivateFolderDB.class, "pfolder.db")
                    .allowMainThreadQueries().addMigrations(new Migration(1, 2) {
                        @Override
                        public void migrate(@NonNull SupportSQLiteDatabase database) {
                            // The 1-to-2 step only adds cam_audio_record; the existing efiles
                            // table is left as it was.
                            database.execSQL("CREATE TABLE cam_audio_record (id INTEGER NOT NULL, package_name TEXT,type INTEGER NOT NULL,duration INTEGER NOT NULL,create_time INTEGER NOT NULL," +
                                    "app_name TEXT, PRIMARY KEY(id))");
                        }
                    }).fallbackToDestructiveMigration().build();
        }
        return instance;
    }
}
