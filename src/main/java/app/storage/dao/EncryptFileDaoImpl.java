/*
 * Implements EncryptFileDao on Room. The constructor builds an insertion adapter and a
 * delete-by-id adapter, and each write method runs one of them inside its own transaction.
 * getByFileType binds the file type into a pooled query once and returns LiveData whose Callable
 * reruns that query whenever efiles is invalidated. Each run maps rows through the setters of
 * EncryptFileInfo. The pooled query is released only when that Callable is finalized.
 */
package app.storage.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EncryptFileDaoImpl implements EncryptFileDao {
  // All adapters, transactions and LiveData here go through this database.
  public final RoomDatabase __db;

  // Reused by every insert, and it writes all seven columns.
  public final EntityInsertionAdapter<EncryptFileInfo> __insertionAdapterOfEncryptFileInfo;

  // Reused by every delete. It matches on id alone, so only the id of the entity matters.
  public final EntityDeletionOrUpdateAdapter<EncryptFileInfo> __deletionAdapterOfEncryptFileInfo;

  public EncryptFileDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptFileInfo = new EntityInsertionAdapter<EncryptFileInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL, leaving SQLite to assign one. Any other id replaces
        // the row it conflicts with.
        return "INSERT OR REPLACE INTO `efiles` (`id`,`file_name`,`path`,`origin_path`,`origin_name`,`file_type`,`thumb`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptFileInfo value) {
        // Binding positions follow the column list of the query. Each nullable string binds NULL
        // explicitly because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getOriginPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginPath());
        }
        if (value.getOriginFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginFileName());
        }
        stmt.bindLong(6, value.getFileType());
        if (value.getThumb() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumb());
        }
      }
    };
    this.__deletionAdapterOfEncryptFileInfo = new EntityDeletionOrUpdateAdapter<EncryptFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `efiles` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptFileInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
    new EntityDeletionOrUpdateAdapter<EncryptFileInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `efiles` SET `id` = ?,`file_name` = ?,`path` = ?,`origin_path` = ?,`origin_name` = ?,`file_type` = ?,`thumb` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptFileInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getOriginPath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOriginPath());
        }
        if (value.getOriginFileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOriginFileName());
        }
        stmt.bindLong(6, value.getFileType());
        if (value.getThumb() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumb());
        }
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Commits the insert as a unit. No row id is returned, so a caller cannot learn the id assigned
  // for an entity with id 0.
  @Override
  public void insert(final EncryptFileInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEncryptFileInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the id of this entity. The affected-row count from handle is discarded,
  // so deleting an id that is not stored changes nothing and raises no error.
  @Override
  public void delete(final EncryptFileInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEncryptFileInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // fileType is bound once, and the same bound statement serves every rerun of the LiveData query.
  @Override
  public LiveData<List<EncryptFileInfo>> getByFileType(final int fileType) {
    final String _sql = "select * from efiles where file_type=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileType);
    // Only efiles is observed, and false runs the Callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"efiles"}, false, new Callable<List<EncryptFileInfo>>() {
      @Override
      public List<EncryptFileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name on each run, so a renamed column throws rather than
          // misreading data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_path");
          final int _cursorIndexOfOriginFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
          final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "file_type");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final List<EncryptFileInfo> _result = new ArrayList<EncryptFileInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EncryptFileInfo _item;
            // Built with the no-argument constructor and filled field by field through setters,
            // including the id.
            _item = new EncryptFileInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.setFileName(_tmpFileName);
            final String _tmpPath;
            _tmpPath = _cursor.getString(_cursorIndexOfPath);
            _item.setPath(_tmpPath);
            final String _tmpOriginPath;
            _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
            _item.setOriginPath(_tmpOriginPath);
            final String _tmpOriginFileName;
            _tmpOriginFileName = _cursor.getString(_cursorIndexOfOriginFileName);
            _item.setOriginFileName(_tmpOriginFileName);
            final int _tmpFileType;
            _tmpFileType = _cursor.getInt(_cursorIndexOfFileType);
            _item.setFileType(_tmpFileType);
            final String _tmpThumb;
            _tmpThumb = _cursor.getString(_cursorIndexOfThumb);
            _item.setThumb(_tmpThumb);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the Callable is garbage-collected, because the LiveData
      // may rerun it until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // This list is empty because every field maps directly to a long, int or String column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
