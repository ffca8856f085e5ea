/*
 * Keeps the hot-word list in the EHotWord table through Room. insert writes or replaces one word,
 * getAll loads every row, and deleteAll empties the table. The writes run in their own
 * transactions, and every call must run outside any suspending Room transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.elder.ui.search.data.EHotWord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the EHotWord table of hot words, keyed by title.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EHotWordDaoImpl extends EHotWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EHotWord> __insertionAdapterOfEHotWord;

  // One compiled DELETE that acquire and release hand out and take back, so it is reused while no
  // other call holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EHotWordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEHotWord = new EntityInsertionAdapter<EHotWord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `EHotWord` (`type`,`title`,`url`,`gid`,`saveTime`,`isValid`,`updateTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EHotWord value) {
        // type and gid are primitive ints, so they are always bound and never stored as NULL.
        stmt.bindLong(1, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        stmt.bindLong(4, value.getGid());
        if (value.getSaveTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSaveTime());
        }
        // The nullable Boolean is stored as 1, 0 or NULL. Example: false becomes 0, and null stays
        // NULL.
        final Integer _tmp;
        if (value.isValid() == null) {
          _tmp = null;
        } else {
          _tmp = value.isValid() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EHotWord";
        return _query;
      }
    };
  }

  @Override
  public List<EHotWord> getAll() {
    // No ORDER BY, so the list follows SQLite's scan order.
    final String _sql = "SELECT * FROM  EHotWord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<EHotWord> _result = new ArrayList<EHotWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EHotWord _item;
        final int _tmpType;
        // Read without a NULL check, matching the bind side, which never stores NULL in these
        // columns.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpGid;
        _tmpGid = _cursor.getInt(_cursorIndexOfGid);
        final Long _tmpSaveTime;
        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
          _tmpSaveTime = null;
        } else {
          _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
        }
        final Boolean _tmpIsValid;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsValid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsValid);
        }
        // Any non-zero stored value reads back as true, so the 1/0 mapping in bind round-trips;
        // NULL stays null.
        _tmpIsValid = _tmp == null ? null : _tmp != 0;
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item = new EHotWord(_tmpType,_tmpTitle,_tmpUrl,_tmpGid,_tmpSaveTime,_tmpIsValid,_tmpUpdateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and released in finally only after the
    // transaction ends, so it returns to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The delete is committed only when executeUpdateDelete returns normally.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insert(final EHotWord hotWord) {
    __db.assertNotSuspendingTransaction();
    // An insert that throws skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEHotWord.insert(hotWord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty: the Boolean column uses the built-in 1/0 mapping above rather than a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
