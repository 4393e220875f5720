/*
 * Room implementation of PrivateFolderDB: it builds the open helper that creates, migrates and
 * validates the efiles and cam_audio_record tables, sets up change tracking for both, and lazily
 * creates the two DAO implementations. Room calls createOpenHelper when the database is built; on
 * first creation the delegate makes the tables and stores the schema identity hash, and on open
 * Room compares that hash and checks each table's columns against the expected layout.
 * clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.lanrorex.manage.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage.dao.AudioRecordDao;
import app.storage.dao.AudioRecordDaoImpl;
import app.storage.dao.EncryptFileDao;
import app.storage.dao.EncryptFileDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrivateFolderDB_Impl extends PrivateFolderDB {
  /**
   * DAO instances cached on first request; volatile so a thread reading them without the lock sees
   * a fully constructed object.
   */
  public volatile EncryptFileDao encryptFileDao;

  public volatile AudioRecordDao camAudioRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 2 matches the @Database version, which Room compares with the stored
    // version to decide whether migrations run.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `efiles` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT, `path` TEXT, `origin_path` TEXT, `origin_name` TEXT, `file_type` INTEGER NOT NULL, `thumb` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cam_audio_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT, `duration` INTEGER NOT NULL, `type` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `app_name` TEXT)");
        // room_master_table keeps the identity hash in one fixed row; INSERT OR REPLACE overwrites
        // that row rather than adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34f6b1e430ac87e5300b61db2666510e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables for a destructive migration, then notifies every registered callback
        // after the drops so they see the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `efiles`");
        _db.execSQL("DROP TABLE IF EXISTS `cam_audio_record`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and the invalidation tracker set up on it before user
        // callbacks run, so a callback that queries already has change tracking in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected efiles layout: seven columns, id as the sole primary-key column and, with
        // file_type, the only non-null ones; TableInfo.read loads the actual layout and equals
        // compares the two.
        final HashMap<String, TableInfo.Column> _columnsEfiles = new HashMap<String, TableInfo.Column>(7);
        _columnsEfiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEfiles.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEfiles.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEfiles.put("origin_path", new TableInfo.Column("origin_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEfiles.put("origin_name", new TableInfo.Column("origin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEfiles.put("file_type", new TableInfo.Column("file_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEfiles.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEfiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEfiles = new TableInfo("efiles", _columnsEfiles, _foreignKeysEfiles, _indicesEfiles);
        final TableInfo _existingEfiles = TableInfo.read(_db, "efiles");
        // A mismatch returns a failed result naming the table, entity and both layouts, which Room
        // reports as an error instead of using the database.
        if (! _infoEfiles.equals(_existingEfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "efiles(com.lanrorex.manage.storage.db.entity.EncryptFileInfo).\n"
                  + " Expected:\n" + _infoEfiles + "\n"
                  + " Found:\n" + _existingEfiles);
        }
        // Same check for cam_audio_record: six columns, with id, duration, type and create_time
        // non-null.
        final HashMap<String, TableInfo.Column> _columnsCamAudioRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsCamAudioRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamAudioRecord.put("package_name", new TableInfo.Column("package_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamAudioRecord.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamAudioRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamAudioRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCamAudioRecord.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCamAudioRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCamAudioRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCamAudioRecord = new TableInfo("cam_audio_record", _columnsCamAudioRecord, _foreignKeysCamAudioRecord, _indicesCamAudioRecord);
        final TableInfo _existingCamAudioRecord = TableInfo.read(_db, "cam_audio_record");
        if (! _infoCamAudioRecord.equals(_existingCamAudioRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "cam_audio_record(com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo).\n"
                  + " Expected:\n" + _infoCamAudioRecord + "\n"
                  + " Found:\n" + _existingCamAudioRecord);
        }
        // Reached only when both tables match their expected layouts exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34f6b1e430ac87e5300b61db2666510e", "06b1605c085472fe1d4c70030a4b7665");
    // Builds the helper configuration from the builder's context and database name, and lets the
    // configured factory create the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so the tracker watches only the two entity tables by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "efiles","cam_audio_record");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so if either throws, neither table's deletion is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `efiles`");
      _db.execSQL("DELETE FROM `cam_audio_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally so it runs even when a DELETE fails: the WAL checkpoint moves pending pages
      // into the main file, and VACUUM, which SQLite rejects inside a transaction, runs only when
      // no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converters its implementation needs, so Room can match them
    // against those registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EncryptFileDao.class, EncryptFileDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AudioRecordDao.class, AudioRecordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AudioRecordDao camAudioRecordDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (camAudioRecordDao != null) {
      return camAudioRecordDao;
    }
    synchronized (this) {
      if (camAudioRecordDao == null) {
        camAudioRecordDao = new AudioRecordDaoImpl(this);
      }
      return camAudioRecordDao;
    }
  }

  @Override
  public EncryptFileDao encryptFileDao() {
    // Same lazy pattern as camAudioRecordDao, locking on this database object.
    if (encryptFileDao != null) {
      return encryptFileDao;
    }
    synchronized (this) {
      if (encryptFileDao == null) {
        encryptFileDao = new EncryptFileDaoImpl(this);
      }
      return encryptFileDao;
    }
  }
}
