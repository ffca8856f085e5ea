/*
 * Keeps search history in the SearchRecord table, where each row holds a numeric id, a last-used
 * time and the word. The constructor builds three adapters, an upsert, a delete by id and an
 * update by id, plus a shared statement that empties the table, and each write runs in its own
 * transaction. last_time travels as java.sql.Date in Java and as a Long in SQL, converted in both
 * directions by the single DateConverters instance. Reads come only as LiveData: observeAll sorts
 * by word, observeRecent sorts by time with a row cap, and both query again after any write to
 * SearchRecord.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.elder.advertisement.data.dataConvert.DateConverters;
import com.braranor.elder.ui.search.data.SearchRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the SearchRecord table of search words; last_time passes through DateConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchRecordDaoImpl implements SearchRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchRecord> __insertionAdapterOfSearchRecord;

  // Deletes by id only; built once and reused for every record passed to delete.
  private final EntityDeletionOrUpdateAdapter<SearchRecord> __deletionAdapterOfSearchRecord;

  // Rewrites a whole row matched by id; reused for every record passed to update.
  private final EntityDeletionOrUpdateAdapter<SearchRecord> __updateAdapterOfSearchRecord;

  // One converter instance, shared by the insert and update adapters and by both readers.
  private final DateConverters __dateConverters = new DateConverters();

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SearchRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchRecord = new EntityInsertionAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so SQLite assigns the id when id is an INTEGER
        // PRIMARY KEY. An id of 7 is written as 7 and, under OR REPLACE, replaces a stored row 7.
        return "INSERT OR REPLACE INTO `SearchRecord` (`id`,`last_time`,`word`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        // The id is a primitive long, so it is always bound and never NULL.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // When the converter returns null, for example for a missing date, the column is stored as
        // NULL.
        _tmp = __dateConverters.dateToTimestamp(value.getLast_time());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
      }
    };
    this.__deletionAdapterOfSearchRecord = new EntityDeletionOrUpdateAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        // Matching uses id alone, so the other fields of the record passed in have no effect.
        return "DELETE FROM `SearchRecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSearchRecord = new EntityDeletionOrUpdateAdapter<SearchRecord>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once as the match, so an update never
        // moves a row to another id. OR ABORT throws on a constraint clash, and the surrounding
        // transaction then rolls back every update from the same call.
        return "UPDATE OR ABORT `SearchRecord` SET `id` = ?,`last_time` = ?,`word` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchRecord value) {
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        _tmp = __dateConverters.dateToTimestamp(value.getLast_time());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SearchRecord";
        return _query;
      }
    };
  }

  @Override
  public LiveData<List<SearchRecord>> observeAll() {
    // DESC sorts words in reverse order, so "zoo" comes before "apple".
    final String _sql = "SELECT * FROM SearchRecord ORDER BY word DESC";
    // No arguments; the pooled statement is held until the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchRecord"}, false, new Callable<List<SearchRecord>>() {
      @Override
      public List<SearchRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final List<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchRecord _item;
            final long _tmpId;
            // The id is read as a primitive, so every row yields a number.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastTime);
            }
            final java.sql.Date _tmpLast_time;
            // A NULL column reaches the converter as a null Long.
            _tmpLast_time = __dateConverters.fromTimestamp(_tmp);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            // The constructor takes only id and time, so the word is set afterwards.
            _item = new SearchRecord(_tmpId,_tmpLast_time);
            _item.setWord(_tmpWord);
            _result.add(_item);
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
  public LiveData<List<SearchRecord>> observeRecent(final int limitNum) {
    // Newest first. SQLite ranks NULL below every number, so rows with no last_time come last and
    // are the first cut by the limit. For example, a limit of 5 over 8 rows gives the 5 latest, 0
    // gives an empty list, and a negative limit means no cap in SQLite.
    final String _sql = "SELECT * FROM SearchRecord ORDER BY last_time DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once here, and the LiveData keeps it for its whole life, so a different
    // limit needs a new call.
    _statement.bindLong(_argIndex, limitNum);
    // Queries again after each write to SearchRecord, including inserts made by update or
    // clearAll.
    return __db.getInvalidationTracker().createLiveData(new String[]{"SearchRecord"}, false, new Callable<List<SearchRecord>>() {
      @Override
      public List<SearchRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final List<SearchRecord> _result = new ArrayList<SearchRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchRecord _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfLastTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfLastTime);
            }
            final java.sql.Date _tmpLast_time;
            _tmpLast_time = __dateConverters.fromTimestamp(_tmp);
            final String _tmpWord;
            if (_cursor.isNull(_cursorIndexOfWord)) {
              _tmpWord = null;
            } else {
              _tmpWord = _cursor.getString(_cursorIndexOfWord);
            }
            _item = new SearchRecord(_tmpId,_tmpLast_time);
            _item.setWord(_tmpWord);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query, with its bound limit, only when the callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared statement is freed
    // even when the delete fails.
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
  public void insert(final SearchRecord words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failure skips setTransactionSuccessful, so endTransaction discards the write.
      __insertionAdapterOfSearchRecord.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchRecord... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each record inside this one transaction. The
      // changed-row count it returns is dropped, so a record whose id is absent passes silently.
      __updateAdapterOfSearchRecord.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SearchRecord... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each record by id in one transaction. Ids that are not stored change nothing and
      // raise no error.
      __deletionAdapterOfSearchRecord.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because the DateConverters instance is created here rather than supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
