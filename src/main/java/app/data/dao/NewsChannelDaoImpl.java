/*
 * Reads and writes key/value rows of the NewsChannel table through Room. The constructor builds
 * one insert adapter and one shared delete statement over the given database. Each method borrows
 * a compiled statement, binds its arguments, runs it and hands the statement back. Writes run
 * inside a transaction, and any write to NewsChannel makes the LiveData from observeByKey query
 * again, while getAll and getByKey block the caller and return a one-time snapshot.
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

import com.braranor.elder.data.NewsChannelDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the NewsChannel table: one JSON value per key, kept or removed by key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsChannelDaoImpl extends NewsChannelDao {
  // Database that every adapter, statement and query here runs against; its invalidation tracker
  // is what ties writes to the live query.
  private final RoomDatabase __db;

  // Compiles its INSERT once and reuses it for every row passed to insert.
  private final EntityInsertionAdapter<NewsChannelDB> __insertionAdapterOfNewsChannelDB;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NewsChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsChannelDB = new EntityInsertionAdapter<NewsChannelDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE drops a stored row that clashes with the new one on a unique or primary key
        // column before writing, so insert also serves as an update.
        return "INSERT OR REPLACE INTO `NewsChannel` (`data_key`,`data_value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsChannelDB value) {
        // A Java null is bound as SQL NULL, because bindString does not accept null.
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
    // Shares one compiled DELETE between callers, and builds a fresh one only while the shared one
    // is in use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // "= ?" is never true for NULL, so delete(null) removes nothing.
        final String _query = "DELETE FROM NewsChannel WHERE data_key = ?";
        return _query;
      }
    };
  }

  @Override
  public LiveData<NewsChannelDB> observeByKey(final String key) {
    final String _sql = "SELECT * FROM NewsChannel WHERE data_key = ?";
    // Borrows a pooled query with one argument slot; it stays bound for the whole life of the
    // LiveData because the callable reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and "data_key = NULL" matches no row, so observeByKey(null) only ever
    // emits null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // false means the query is not wrapped in a transaction; the callable runs off the main thread
    // when the LiveData becomes active and again after each write to NewsChannel.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsChannel"}, false, new Callable<NewsChannelDB>() {
      @Override
      public NewsChannelDB call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
          final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
          final NewsChannelDB _result;
          // Only the first row is read; an empty result makes the LiveData emit null.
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
            _result = new NewsChannelDB(_tmpData_key,_tmpData_value);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run, but the statement is kept for the next rerun.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this callable is garbage collected, that is, once
      // nothing holds the LiveData any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<NewsChannelDB> getAll() {
    final String _sql = "SELECT * FROM NewsChannel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room throws here if a suspending transaction is open, because this is a blocking call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      // The list is sized to the row count, so an empty table gives an empty list, not null.
      final List<NewsChannelDB> _result = new ArrayList<NewsChannelDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsChannelDB _item;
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
        _item = new NewsChannelDB(_tmpData_key,_tmpData_value);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-time query, so the pooled statement is released in the same finally block
      // that closes the cursor.
      _statement.release();
    }
  }

  @Override
  public NewsChannelDB getByKey(final String key) {
    final String _sql = "SELECT * FROM NewsChannel WHERE data_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Same blocking path as getAll. A missing key, or a null key, returns null instead of
    // throwing.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataKey = CursorUtil.getColumnIndexOrThrow(_cursor, "data_key");
      final int _cursorIndexOfDataValue = CursorUtil.getColumnIndexOrThrow(_cursor, "data_value");
      final NewsChannelDB _result;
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
        _result = new NewsChannelDB(_tmpData_key,_tmpData_value);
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
    // The delete runs in its own transaction. When executeUpdateDelete throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so deleting an absent key is silent.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and even on failure, so the shared
      // statement stays free for the next caller.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void insert(final NewsChannelDB basicLocalData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, the transaction is never marked successful and endTransaction
      // undoes the write.
      __insertionAdapterOfNewsChannelDB.insert(basicLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because this DAO needs no type converters from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
