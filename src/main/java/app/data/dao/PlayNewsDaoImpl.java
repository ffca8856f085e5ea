/*
 * Stores and reads PlayNews rows, each holding a channel name, an item id and an image url. The
 * constructor prepares one upsert adapter and two shared DELETE statements, one for the whole
 * table and one for a single channel. Each write binds its arguments, runs inside its own
 * transaction and then releases its statement. getByChannel blocks the caller and returns a fresh
 * list.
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

import com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to the PlayNews table, the items of a channel queued for reading aloud.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlayNewsDaoImpl extends PlayNewsDao {
  private final RoomDatabase __db;

  // Reused by both insertAll and the varargs insert.
  private final EntityInsertionAdapter<SmallNewsShowBean> __insertionAdapterOfSmallNewsShowBean;

  // Shared statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Shared statement that removes every row of one channel.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChannel;

  public PlayNewsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmallNewsShowBean = new EntityInsertionAdapter<SmallNewsShowBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique or primary key column replace the stored
        // one instead of failing the transaction.
        return "INSERT OR REPLACE INTO `PlayNews` (`channelName`,`item_id`,`image_url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmallNewsShowBean value) {
        // Each null field is bound as SQL NULL, because bindString does not accept null.
        if (value.getChannelName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChannelName());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItem_id());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url());
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PlayNews";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByChannel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // "channelName=?" is never true for NULL, so deleteByChannel(null) leaves rows with a null
        // channelName in place.
        final String _query = "DELETE FROM PlayNews WHERE channelName=?";
        return _query;
      }
    };
  }

  @Override
  public List<SmallNewsShowBean> getByChannel(final String c_n) {
    final String _sql = "SELECT * FROM PlayNews WHERE channelName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, which matches nothing, so getByChannel(null) returns an empty list.
    if (c_n == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, c_n);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
      // The list is presized to the row count. Rows arrive in whatever order SQLite returns, since
      // there is no ORDER BY.
      final List<SmallNewsShowBean> _result = new ArrayList<SmallNewsShowBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SmallNewsShowBean _item;
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpImage_url;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImage_url = null;
        } else {
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        }
        // Arguments go to the constructor by position (channelName, item_id, image_url), so
        // reordering that constructor would silently swap fields.
        _item = new SmallNewsShowBean(_tmpChannelName,_tmpItem_id,_tmpImage_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned even when reading throws.
      _statement.release();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so a
    // failed delete still frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored; clearing an empty table is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public void deleteByChannel(final String c_n) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChannel.acquire();
    int _argIndex = 1;
    if (c_n == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, c_n);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChannel.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<SmallNewsShowBean> smallNewsShowBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted in turn inside one transaction, so an exception partway rolls
      // back the rows already written in this call. An empty list commits nothing.
      __insertionAdapterOfSmallNewsShowBean.insert(smallNewsShowBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SmallNewsShowBean... smallNewsShowBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The varargs form behaves the same way, all or nothing, and a call with no arguments writes
      // nothing.
      __insertionAdapterOfSmallNewsShowBean.insert(smallNewsShowBean);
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
