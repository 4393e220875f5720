/*
 * Implements AudioRecordDao on top of Room. The constructor prepares an insertion adapter and a
 * reusable update statement, and insert and updateDuration each run one of them inside their own
 * transaction. Each query builds and binds a RoomSQLiteQuery once, then hands a Callable to the
 * invalidation tracker. The tracker wraps that Callable in LiveData, which reruns the query
 * whenever cam_audio_record changes. Each run maps cursor rows to CamAudioRecordInfo objects by
 * column name, and the bound query is released only when the Callable is finalized.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioRecordDaoImpl implements AudioRecordDao {
  // Every statement, transaction and LiveData here goes through this database.
  public final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call.
  public final EntityInsertionAdapter<CamAudioRecordInfo> __insertionAdapterOfCamAudioRecordInfo;

  // A pooled update statement: each updateDuration call must acquire it and release it when done.
  public final SharedSQLiteStatement __preparedStmtOfUpdateDuration;

  public AudioRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCamAudioRecordInfo = new EntityInsertionAdapter<CamAudioRecordInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, leaving SQLite to assign one, while a nonzero id
        // replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `cam_audio_record` (`id`,`package_name`,`duration`,`type`,`create_time`,`app_name`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CamAudioRecordInfo value) {
        // Binding positions follow the column list of the query. Nullable strings bind NULL
        // explicitly because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getPackageName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPackageName());
        }
        stmt.bindLong(3, value.getDuration());
        stmt.bindLong(4, value.getType());
        stmt.bindLong(5, value.getCreateTime());
        if (value.getAppName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppName());
        }
      }
    };
    this.__preparedStmtOfUpdateDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update cam_audio_record set duration = ? where id = ?";
        return _query;
      }
    };
  }

  // Binds duration to the first placeholder and id to the second, matching the order in the SQL.
  // Swapping them would write the id into duration.
  @Override
  public void updateDuration(final long id, final long duration) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuration.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, duration);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // The transaction makes the update commit as a unit. endTransaction rolls it back if
    // setTransactionSuccessful was not reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool even when the update throws, so the next call can
      // acquire it.
      __preparedStmtOfUpdateDuration.release(_stmt);
    }
  }

  // Returns the rowid of the written row, so a caller that inserts an entity with id 0 learns the
  // id SQLite assigned.
  @Override
  public long insert(final CamAudioRecordInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCamAudioRecordInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Builds the IN list at call time with one placeholder per argument. For type {1, 3} the SQL
  // becomes IN (?,?), with 1 bound at index 1 and 3 at index 2.
  @Override
  public LiveData<List<CamAudioRecordInfo>> getByTypes(final int... type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from cam_audio_record where type IN (");
    final int _inputSize = type.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY create_time DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : type) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Only cam_audio_record is observed, and false runs the Callable outside a transaction. Each
    // rerun after an invalidation reuses the same bound statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cam_audio_record"}, false, new Callable<List<CamAudioRecordInfo>>() {
      @Override
      public List<CamAudioRecordInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          // The list is sized to the row count, and an empty result gives an empty list rather
          // than null.
          final List<CamAudioRecordInfo> _result = new ArrayList<CamAudioRecordInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final CamAudioRecordInfo _item;
            _item = new CamAudioRecordInfo(_tmpPackageName,_tmpDuration,_tmpType,_tmpCreateTime,_tmpAppName);
            // The constructor takes no id, so the id is read from its own column and set
            // afterwards.
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the Callable is garbage-collected, because the
      // LiveData may rerun it at any time before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Follows the same LiveData pattern as getByTypes but with a single fixed placeholder bound to
  // timeM.
  @Override
  public LiveData<List<CamAudioRecordInfo>> getSince(final long timeM) {
    final String _sql = "select * from cam_audio_record where create_time>? ORDER BY create_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, timeM);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cam_audio_record"}, false, new Callable<List<CamAudioRecordInfo>>() {
      @Override
      public List<CamAudioRecordInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
          final List<CamAudioRecordInfo> _result = new ArrayList<CamAudioRecordInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpAppName;
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            final CamAudioRecordInfo _item;
            _item = new CamAudioRecordInfo(_tmpPackageName,_tmpDuration,_tmpType,_tmpCreateTime,_tmpAppName);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, since every mapped field is a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
