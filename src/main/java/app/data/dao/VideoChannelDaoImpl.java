/*
 * Implements the Room DAO for the VideoChannel key/value table. Insert writes through an
 * EntityInsertionAdapter and delete reuses one shared prepared statement; each runs in a
 * transaction that is marked successful only after its statement returns. The three reads build
 * VideoChannelDB objects from the data_key and data_value columns. getAll and getByKey release
 * their pooled RoomSQLiteQuery in a finally block. observeByKey keeps its query for as long as the
 * LiveData callable lives.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.elder.data.VideoChannelDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the VideoChannel table: one JSON value per key, kept or removed by key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoChannelDaoImpl extends VideoChannelDao {
  // The database behind every statement, transaction and invalidation-tracker lookup in this
  // class.
  private final RoomDatabase __db;

  // Compiled lazily from createQuery and reused by every insert call.
  private final EntityInsertionAdapter<VideoChannelDB> __insertionAdapterOfVideoChannelDB;

  // Acquired and released around each delete so the compiled statement is reused, which means
  // every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public VideoChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoChannelDB = new EntityInsertionAdapter<VideoChannelDB>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict SQLite drops the old row and writes this one, so the insert
        // does not fail.
        return "INSERT OR REPLACE INTO `VideoChannel` (`data_key`,`data_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoChannelDB value) {
        // Placeholder 1 is data_key and 2 is data_value, following the column list above; a null
        // field is bound as SQL NULL.
        if (value.getData_key() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getData_key());
        }
        if (value.getData_value() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData_value());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM VideoChannel WHERE data_key = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<VideoChannelDB> observeByKey(final String key) {
    final String _sql = "SELECT * FROM VideoChannel WHERE data_key = ?";
    // One argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and in SQL "data_key = NULL" matches no row, so the result is null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The callable runs again whenever the tracker sees a write to VideoChannel while the LiveData
    // is observed, so the value follows inserts and deletes for this key.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VideoChannel"}, false, new Callable<VideoChannelDB>() {
      @Override
      public VideoChannelDB call() throws Exception {
        // The statement is not released here, because later invalidations run this same query
        // again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
          final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
          final VideoChannelDB _result;
          // Only the first matching row is read; with no match the LiveData receives null.
          if(_cursor.moveToFirst()) {
            final String _tmpData_key;
            if (_cursor.isNull(_cursorIndexOfDataKey)) {
              _tmpData_key = null;
            } else {
              _tmpData_key = _cursor.getString(_cursorIndexOfDataKey);
            }
            final String _tmpData_value;
            if (_cursor.isNull(_cursorIndexOfDataValue)) {
              _tmpData_value = null;
            } else {
              _tmpData_value = _cursor.getString(_cursorIndexOfDataValue);
            }
            _result = new VideoChannelDB(_tmpData_key,_tmpData_value);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<VideoChannelDB> getAll() {
    final String _sql = "SELECT * FROM VideoChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a blocking query is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      // An empty table gives an empty list, not null.
      final List<VideoChannelDB> _result = new ArrayList<VideoChannelDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VideoChannelDB _item;
        final String _tmpData_key;
        if (_cursor.isNull(_cursorIndexOfDataKey)) {
          _tmpData_key = null;
        } else {
          _tmpData_key = _cursor.getString(_cursorIndexOfDataKey);
        }
        final String _tmpData_value;
        if (_cursor.isNull(_cursorIndexOfDataValue)) {
          _tmpData_value = null;
        } else {
          _tmpData_value = _cursor.getString(_cursorIndexOfDataValue);
        }
        _item = new VideoChannelDB(_tmpData_key,_tmpData_value);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VideoChannelDB getByKey(final String key) {
    final String _sql = "SELECT * FROM VideoChannel WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      final VideoChannelDB _result;
      // Same single-row read as observeByKey: extra rows are ignored and no match gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpData_key;
        if (_cursor.isNull(_cursorIndexOfDataKey)) {
          _tmpData_key = null;
        } else {
          _tmpData_key = _cursor.getString(_cursorIndexOfDataKey);
        }
        final String _tmpData_value;
        if (_cursor.isNull(_cursorIndexOfDataValue)) {
          _tmpData_value = null;
        } else {
          _tmpData_value = _cursor.getString(_cursorIndexOfDataValue);
        }
        _result = new VideoChannelDB(_tmpData_key,_tmpData_value);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    // Deleting a key that is absent changes zero rows and raises no error.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the next delete can acquire it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final VideoChannelDB basicLocalData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Goes through the adapter's INSERT OR REPLACE, so writing an existing key overwrites its
      // value.
      __insertionAdapterOfVideoChannelDB.insert(basicLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since both columns are plain strings.
    return Collections.emptyList();
  }
}
