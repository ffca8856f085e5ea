/*
 * Stores and reads string key/value rows in the BasicLocalData table through Room, mapping each
 * row to a BasicLocalData built from its data_key and data_value columns. The constructor builds
 * two reusable statements once, an insert adapter and a shared delete statement, and the write
 * methods borrow them. The read methods instead acquire a pooled RoomSQLiteQuery on each call and
 * release it when done. Writes run in their own transaction, and blocking reads return either the
 * first matching row or the full list. findLiveByKey returns LiveData that Room's invalidation
 * tracker re-queries whenever the table changes. A null key is bound as SQL NULL, and since
 * "data_key = NULL" never matches in SQL, such lookups find nothing and such deletes remove
 * nothing.
 */
package app.db2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.umelibrary.data.BasicLocalData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocalDataDaoImpl extends LocalDataDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR REPLACE statement once and binds one entity per insert; a row that
   * conflicts with an existing one on a unique constraint replaces it instead of failing.
   */
  private final EntityInsertionAdapter<BasicLocalData> __insertionAdapterOfBasicLocalData;

  /**
   * Pooled DELETE statement; delete acquires it and must release it afterwards so later calls can
   * reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public LocalDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasicLocalData = new EntityInsertionAdapter<BasicLocalData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BasicLocalData` (`data_key`,`data_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicLocalData value) {
        // Parameter 1 is data_key and 2 is data_value, matching the column order in the query;
        // null fields are stored as SQL NULL rather than as text.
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
        final String _query = "DELETE FROM BasicLocalData WHERE data_key = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BasicLocalData basicLocalData) {
    // Room throws here instead of running this blocking write when the calling thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic; if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasicLocalData.insert(basicLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String key) {
    __db.assertNotSuspendingTransaction();
    // The key is bound before the transaction opens, and the statement is released only in
    // finally, after endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<BasicLocalData> findLiveByKey(final String key) {
    final String _sql = "SELECT * FROM BasicLocalData WHERE data_key = ?";
    // The second argument is the number of ? placeholders, here the single key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Registers the query against the BasicLocalData table with inTransaction false; while the
    // LiveData is observed, every invalidation of that table re-runs call() with the same bound
    // statement, so call() must not release it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BasicLocalData"}, false, new Callable<BasicLocalData>() {
      @Override
      public BasicLocalData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
          final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
          final BasicLocalData _result;
          // Only the first row is mapped; when no row matches, the LiveData emits null.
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
            _result = new BasicLocalData(_tmpData_key,_tmpData_value);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to the pool only when this callable is garbage collected,
      // because it has to outlive every re-query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<BasicLocalData> getAll() {
    final String _sql = "SELECT * FROM BasicLocalData";
    // Zero bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      // Capacity comes from the row count; an empty table yields an empty list, never null.
      final List<BasicLocalData> _result = new ArrayList<BasicLocalData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, including the
      // first.
      while(_cursor.moveToNext()) {
        final BasicLocalData _item;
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
        _item = new BasicLocalData(_tmpData_key,_tmpData_value);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are freed in finally, so a failure while mapping still
      // releases them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BasicLocalData findByKey(final String key) {
    final String _sql = "SELECT * FROM BasicLocalData WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread with no cancellation signal; getColumnIndexOrThrow
    // below throws if a column is absent from the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      final BasicLocalData _result;
      // If several rows match, only the first is used; with no match the method returns null.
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
        _result = new BasicLocalData(_tmpData_key,_tmpData_value);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no type converters, since both columns map directly to String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
