/*
 * Caches a tab list as name/url rows in the TabDataItem table. The constructor prepares an upsert
 * adapter and a shared statement that empties the table, and insertAll and clearAll each run in
 * their own transaction. getAll reads the whole table as a blocking snapshot, observeAll delivers
 * it as LiveData, and observeByName delivers the first row whose name contains a given text. Each
 * LiveData queries again after any write to TabDataItem.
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

import com.braranor.elder.ui.main.data.TabDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the TabDataItem table of bottom tabs, keyed by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TabDataItemDaoImpl extends TabDataDao {
  private final RoomDatabase __db;

  // Compiled once and reused for every tab passed to insertAll.
  private final EntityInsertionAdapter<TabDataItem> __insertionAdapterOfTabDataItem;

  // Shared statement that deletes every tab.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public TabDataItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTabDataItem = new EntityInsertionAdapter<TabDataItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a row that clashes on a unique or primary key column overwrite the
        // stored one instead of aborting the batch.
        return "INSERT OR REPLACE INTO `TabDataItem` (`name`,`url`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TabDataItem value) {
        // Each null field is bound as SQL NULL, because bindString does not accept null.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TabDataItem";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<TabDataItem>> observeAll() {
    // There is no ORDER BY, so tabs arrive in whatever order SQLite returns.
    final String _sql = "SELECT * FROM TabDataItem";
    // Held for the life of the LiveData, because the callable reruns this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no wrapping transaction. The callable runs off the main thread when the LiveData
    // becomes active and after each write to TabDataItem.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TabDataItem"}, false, new Callable<List<TabDataItem>>() {
      @Override
      public List<TabDataItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          // The list is sized to the row count, so an empty table emits an empty list, not null.
          final List<TabDataItem> _result = new ArrayList<TabDataItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TabDataItem _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item = new TabDataItem(_tmpName,_tmpUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement returns only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TabDataItem> getAll() {
    final String _sql = "SELECT * FROM TabDataItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read; Room throws here if a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<TabDataItem> _result = new ArrayList<TabDataItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TabDataItem _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item = new TabDataItem(_tmpName,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-time query, so the statement goes back to the pool right away, even if
      // reading throws.
      _statement.release();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after endTransaction, so a failed clear still
    // frees the shared statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public LiveData<TabDataItem> observeByName(final String like) {
    // The argument is wrapped in % wildcards, so "new" matches "News" or "renew", since SQLite's
    // LIKE ignores ASCII case by default. A % or _ inside the argument also acts as a wildcard,
    // and a null argument makes the whole pattern NULL, so nothing matches.
    final String _sql = "SELECT * FROM TabDataItem WHERE name LIKE '%'|| ? ||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (like == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, like);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TabDataItem"}, false, new Callable<TabDataItem>() {
      @Override
      public TabDataItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final TabDataItem _result;
          // Only the first row is read, and without ORDER BY it is not fixed which of several
          // matches comes first. No match emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _result = new TabDataItem(_tmpName,_tmpUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run while the statement is kept for reruns.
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
  public void insertAll(final List<TabDataItem> tab) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each tab is inserted in turn within one transaction, so a failure partway rolls back all
      // tabs from this call. An empty list writes nothing.
      __insertionAdapterOfTabDataItem.insert(tab);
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
