/*
 * Stores and reads DownLoadFileData objects as rows of the DownLoadFileData SQLite table through
 * Room, using the single RoomDatabase passed to the constructor. The constructor builds four
 * statements on that database: two insert adapters that bind the same sixteen columns but differ
 * only in conflict policy (replace or abort), a delete adapter keyed on downTime, and a reusable
 * delete-by-url statement. Each write method wraps its statement in a begin, mark-successful, end
 * transaction. The three read methods run SELECT * and rebuild objects column by column, turning
 * 0/1 integers back into Booleans and stored names back into Status values through the two private
 * converters. getAllLive hands the same mapping to the invalidation tracker, so observers receive
 * a fresh list whenever the table changes.
 */
package app.db2;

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

import com.braranor.umelibrary.data.DownLoadFileData;
import com.braranor.umelibrary.data.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class DownloadFileDaoImpl extends DownloadFileDao {
  /**
   * Database that owns every statement, cursor and transaction in this class; every adapter below
   * is bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR REPLACE, used only by insertReplace: a new row that conflicts
   * on a key or unique constraint removes the old row and takes its place instead of failing.
   */
  private final EntityInsertionAdapter<DownLoadFileData> __insertionAdapterOfDownLoadFileData;

  /**
   * Insert adapter using INSERT OR ABORT, used only by insertFile: a conflicting row makes the
   * statement fail with an exception, and the existing row is kept.
   */
  private final EntityInsertionAdapter<DownLoadFileData> __insertionAdapterOfDownLoadFileData_1;

  /**
   * Delete adapter whose WHERE clause compares only downTime, so it removes every row sharing the
   * given object's downTime, not just one.
   */
  private final EntityDeletionOrUpdateAdapter<DownLoadFileData> __deletionAdapterOfDownLoadFileData;

  /**
   * Shared compiled DELETE ... WHERE url = ? statement; deleteByUrl acquires it for one call and
   * must release it afterwards so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public DownloadFileDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownLoadFileData = new EntityInsertionAdapter<DownLoadFileData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 16, which bind() below fills by
        // number; adding, removing or reordering a column means changing both this list and every
        // index in bind().
        return "INSERT OR REPLACE INTO `DownLoadFileData` (`url`,`fileName`,`contentLength`,`downTime`,`range`,`speed`,`progress`,`mime_type`,`isStatus`,`fileTaskStatus`,`isReloadChecked`,`localPath`,`isEdit`,`downLoadErrorMessage`,`downValue`,`resourcesId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownLoadFileData value) {
        // Reference-typed fields get an explicit null branch so a missing value is stored as SQL
        // NULL rather than being passed to bindString.
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        // contentLength, downTime and range are bound as integers with no NULL branch, so these
        // columns always receive a number from this adapter.
        stmt.bindLong(3, value.getContentLength());
        stmt.bindLong(4, value.getDownTime());
        stmt.bindLong(5, value.getRange());
        if (value.getSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpeed());
        }
        // progress is likewise bound as a number with no NULL branch.
        stmt.bindLong(7, value.getProgress());
        if (value.getMime_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMime_type());
        }
        // The status is stored as text, the enum constant's name, so Status.PAUSED is written as
        // "PAUSED"; __Status_stringToEnum turns that text back on read.
        if (value.isStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __Status_enumToString(value.isStatus()));
        }
        // Nullable Boolean columns are stored as INTEGER in three states: true becomes 1, false
        // becomes 0 and null stays NULL, so a round trip through the reads below restores all
        // three.
        final Integer _tmp_1;
        if (value.getFileTaskStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFileTaskStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        // Same three-state Boolean mapping for isReloadChecked into column 11.
        final Integer _tmp_2;
        if (value.isReloadChecked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isReloadChecked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
        // Same three-state Boolean mapping for isEdit into column 13.
        final Integer _tmp_3;
        if (value.isEdit() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isEdit() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        if (value.getDownLoadErrorMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDownLoadErrorMessage());
        }
        if (value.getDownValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownValue());
        }
        // resourcesId is a nullable number: NULL when absent, otherwise widened to long for
        // bindLong.
        if (value.getResourcesId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getResourcesId());
        }
      }
    };
    // Second insert adapter with bindings identical to the first; keep both bind() bodies in step
    // whenever a column changes.
    this.__insertionAdapterOfDownLoadFileData_1 = new EntityInsertionAdapter<DownLoadFileData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT rather than OR REPLACE: a row that breaks a constraint makes insert throw
        // instead of overwriting.
        return "INSERT OR ABORT INTO `DownLoadFileData` (`url`,`fileName`,`contentLength`,`downTime`,`range`,`speed`,`progress`,`mime_type`,`isStatus`,`fileTaskStatus`,`isReloadChecked`,`localPath`,`isEdit`,`downLoadErrorMessage`,`downValue`,`resourcesId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds positions 1 to 16 exactly as the replace adapter does.
      @Override
      public void bind(SupportSQLiteStatement stmt, DownLoadFileData value) {
        if (value.getUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        stmt.bindLong(3, value.getContentLength());
        stmt.bindLong(4, value.getDownTime());
        stmt.bindLong(5, value.getRange());
        if (value.getSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSpeed());
        }
        stmt.bindLong(7, value.getProgress());
        if (value.getMime_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMime_type());
        }
        if (value.isStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __Status_enumToString(value.isStatus()));
        }
        final Integer _tmp_1;
        if (value.getFileTaskStatus() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFileTaskStatus() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isReloadChecked() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isReloadChecked() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocalPath());
        }
        final Integer _tmp_3;
        if (value.isEdit() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isEdit() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        if (value.getDownLoadErrorMessage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDownLoadErrorMessage());
        }
        if (value.getDownValue() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDownValue());
        }
        if (value.getResourcesId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getResourcesId());
        }
      }
    };
    // Delete adapter used by delete(); only downTime is taken from the object.
    this.__deletionAdapterOfDownLoadFileData = new EntityDeletionOrUpdateAdapter<DownLoadFileData>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on downTime alone; url and the other columns play no part in which rows
        // go.
        return "DELETE FROM `DownLoadFileData` WHERE `downTime` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownLoadFileData value) {
        // Only downTime is read from the object, so even an object whose other fields are out of
        // date still deletes the rows with that downTime.
        stmt.bindLong(1, value.getDownTime());
      }
    };
    // Compiled once and handed out through acquire/release, so repeated deleteByUrl calls reuse
    // the same statement instead of recompiling the SQL.
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DownLoadFileData WHERE url = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one object, replacing any conflicting row, inside its own transaction.
   */
  @Override
  public void insertReplace(final DownLoadFileData basicLocalData) {
    __db.assertNotSuspendingTransaction();
    // endTransaction commits only if setTransactionSuccessful was reached; if insert throws, the
    // finally block still ends the transaction and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownLoadFileData.insert(basicLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one object inside its own transaction; on a constraint conflict the abort adapter
   * throws, setTransactionSuccessful is skipped and nothing is written.
   */
  @Override
  public void insertFile(final DownLoadFileData basicLocalData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDownLoadFileData_1.insert(basicLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all rows whose downTime equals this object's downTime, inside a transaction that rolls
   * back if the delete throws.
   */
  @Override
  public void delete(final DownLoadFileData basicLocalData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds downTime and runs the delete; the number of rows removed is not returned to
      // the caller.
      __deletionAdapterOfDownLoadFileData.handle(basicLocalData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose url equals the argument, using the shared statement.
   */
  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotSuspendingTransaction();
    // The placeholder is bound before the transaction opens; the statement stays acquired until
    // the finally block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    int _argIndex = 1;
    // A null url is bound as NULL, and since url = NULL is never true in SQL, a null argument
    // deletes no rows.
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      // Runs the DELETE; the affected-row count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  /**
   * Returns the object for the first row whose url matches, or null when no row matches.
   */
  @Override
  public DownLoadFileData findByUrl(final String url) {
    final String _sql = "SELECT * FROM DownLoadFileData WHERE url = ?";
    // Borrows a query object sized for one bound argument; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteByUrl, a null url binds NULL, matches nothing and makes this method return
    // null.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before reading the row; a column missing from
      // the table makes this throw rather than read the wrong column.
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
      final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downTime");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
      final int _cursorIndexOfFileTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTaskStatus");
      final int _cursorIndexOfIsReloadChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isReloadChecked");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdit");
      final int _cursorIndexOfDownLoadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadErrorMessage");
      final int _cursorIndexOfDownValue = CursorUtil.getColumnIndexOrThrow(_cursor, "downValue");
      final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesId");
      final DownLoadFileData _result;
      // Only the first row is used; without an ORDER BY, which of several rows sharing a url comes
      // first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmpUrl;
        // Nullable text columns are checked with isNull first, so SQL NULL comes back as a Java
        // null.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        // contentLength, downTime, range and progress are read with no NULL check, matching the
        // inserts, which always bind a number to them.
        final long _tmpContentLength;
        _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
        final long _tmpDownTime;
        _tmpDownTime = _cursor.getLong(_cursorIndexOfDownTime);
        final long _tmpRange;
        _tmpRange = _cursor.getLong(_cursorIndexOfRange);
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpMime_type;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMime_type = null;
        } else {
          _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Status _tmpIsStatus;
        // isStatus is read with no isNull check; the converter returns null for a null string and
        // throws for any text other than the six stored names.
        _tmpIsStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfIsStatus));
        final Boolean _tmpFileTaskStatus;
        // Integer columns holding Booleans are read in two steps: NULL becomes null, otherwise any
        // nonzero value becomes true, so a stored 1 or even 2 reads as true and 0 as false.
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFileTaskStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFileTaskStatus);
        }
        if (_tmp_1 == null) {
          _tmpFileTaskStatus = null;
        } else {
          _tmpFileTaskStatus = _tmp_1 != 0;
        }
        final Boolean _tmpIsReloadChecked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsReloadChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsReloadChecked);
        }
        if (_tmp_2 == null) {
          _tmpIsReloadChecked = null;
        } else {
          _tmpIsReloadChecked = _tmp_2 != 0;
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Boolean _tmpIsEdit;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsEdit)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdit);
        }
        if (_tmp_3 == null) {
          _tmpIsEdit = null;
        } else {
          _tmpIsEdit = _tmp_3 != 0;
        }
        final String _tmpDownLoadErrorMessage;
        if (_cursor.isNull(_cursorIndexOfDownLoadErrorMessage)) {
          _tmpDownLoadErrorMessage = null;
        } else {
          _tmpDownLoadErrorMessage = _cursor.getString(_cursorIndexOfDownLoadErrorMessage);
        }
        final String _tmpDownValue;
        if (_cursor.isNull(_cursorIndexOfDownValue)) {
          _tmpDownValue = null;
        } else {
          _tmpDownValue = _cursor.getString(_cursorIndexOfDownValue);
        }
        // resourcesId is read back as a nullable Integer, so NULL stays null instead of becoming
        // 0.
        final Integer _tmpResourcesId;
        if (_cursor.isNull(_cursorIndexOfResourcesId)) {
          _tmpResourcesId = null;
        } else {
          _tmpResourcesId = _cursor.getInt(_cursorIndexOfResourcesId);
        }
        // Arguments are passed by position and must follow the constructor's parameter order, the
        // same order as the insert's column list.
        _result = new DownLoadFileData(_tmpUrl,_tmpFileName,_tmpContentLength,_tmpDownTime,_tmpRange,_tmpSpeed,_tmpProgress,_tmpMime_type,_tmpIsStatus,_tmpFileTaskStatus,_tmpIsReloadChecked,_tmpLocalPath,_tmpIsEdit,_tmpDownLoadErrorMessage,_tmpDownValue,_tmpResourcesId);
      } else {
        // No matching row yields null rather than an exception; callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released even when a converter throws partway
      // through the row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table once, in whatever order SQLite returns them, and builds a new
   * list.
   */
  @Override
  public List<DownLoadFileData> getAll() {
    final String _sql = "SELECT * FROM  DownLoadFileData";
    // Zero bound arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
      final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downTime");
      final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
      final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
      final int _cursorIndexOfFileTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTaskStatus");
      final int _cursorIndexOfIsReloadChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isReloadChecked");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdit");
      final int _cursorIndexOfDownLoadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadErrorMessage");
      final int _cursorIndexOfDownValue = CursorUtil.getColumnIndexOrThrow(_cursor, "downValue");
      final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesId");
      // The list is sized to the cursor's row count up front; an empty table gives an empty list,
      // never null.
      final List<DownLoadFileData> _result = new ArrayList<DownLoadFileData>(_cursor.getCount());
      // moveToNext starts before the first row, so this loop visits each row exactly once, using
      // the same column mapping as findByUrl.
      while(_cursor.moveToNext()) {
        final DownLoadFileData _item;
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final long _tmpContentLength;
        _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
        final long _tmpDownTime;
        _tmpDownTime = _cursor.getLong(_cursorIndexOfDownTime);
        final long _tmpRange;
        _tmpRange = _cursor.getLong(_cursorIndexOfRange);
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final int _tmpProgress;
        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        final String _tmpMime_type;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMime_type = null;
        } else {
          _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
        }
        final Status _tmpIsStatus;
        _tmpIsStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfIsStatus));
        final Boolean _tmpFileTaskStatus;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFileTaskStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFileTaskStatus);
        }
        if (_tmp_1 == null) {
          _tmpFileTaskStatus = null;
        } else {
          _tmpFileTaskStatus = _tmp_1 != 0;
        }
        final Boolean _tmpIsReloadChecked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsReloadChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsReloadChecked);
        }
        if (_tmp_2 == null) {
          _tmpIsReloadChecked = null;
        } else {
          _tmpIsReloadChecked = _tmp_2 != 0;
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        final Boolean _tmpIsEdit;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsEdit)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdit);
        }
        if (_tmp_3 == null) {
          _tmpIsEdit = null;
        } else {
          _tmpIsEdit = _tmp_3 != 0;
        }
        final String _tmpDownLoadErrorMessage;
        if (_cursor.isNull(_cursorIndexOfDownLoadErrorMessage)) {
          _tmpDownLoadErrorMessage = null;
        } else {
          _tmpDownLoadErrorMessage = _cursor.getString(_cursorIndexOfDownLoadErrorMessage);
        }
        final String _tmpDownValue;
        if (_cursor.isNull(_cursorIndexOfDownValue)) {
          _tmpDownValue = null;
        } else {
          _tmpDownValue = _cursor.getString(_cursorIndexOfDownValue);
        }
        final Integer _tmpResourcesId;
        if (_cursor.isNull(_cursorIndexOfResourcesId)) {
          _tmpResourcesId = null;
        } else {
          _tmpResourcesId = _cursor.getInt(_cursorIndexOfResourcesId);
        }
        // Each row becomes its own new object, built by position in the constructor's parameter
        // order.
        _item = new DownLoadFileData(_tmpUrl,_tmpFileName,_tmpContentLength,_tmpDownTime,_tmpRange,_tmpSpeed,_tmpProgress,_tmpMime_type,_tmpIsStatus,_tmpFileTaskStatus,_tmpIsReloadChecked,_tmpLocalPath,_tmpIsEdit,_tmpDownLoadErrorMessage,_tmpDownValue,_tmpResourcesId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData whose list is rebuilt each time the DownLoadFileData table is reported as
   * changed while the LiveData is observed.
   */
  @Override
  public LiveData<List<DownLoadFileData>> getAllLive() {
    final String _sql = "SELECT * FROM  DownLoadFileData";
    // The query object is acquired once here and reused by every refresh, so it cannot be released
    // after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker which writes trigger a refresh; false
    // means the query is not run inside a transaction, and the Callable below is the work run on
    // each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DownLoadFileData"}, false, new Callable<List<DownLoadFileData>>() {
      @Override
      public List<DownLoadFileData> call() throws Exception {
        // Each run opens a new cursor over the same query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfContentLength = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLength");
          final int _cursorIndexOfDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "downTime");
          final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "range");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mime_type");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfFileTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fileTaskStatus");
          final int _cursorIndexOfIsReloadChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isReloadChecked");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final int _cursorIndexOfIsEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "isEdit");
          final int _cursorIndexOfDownLoadErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "downLoadErrorMessage");
          final int _cursorIndexOfDownValue = CursorUtil.getColumnIndexOrThrow(_cursor, "downValue");
          final int _cursorIndexOfResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesId");
          // Each refresh builds a new list sized to the current row count, so observers get an
          // empty list, not null, once the table is emptied.
          final List<DownLoadFileData> _result = new ArrayList<DownLoadFileData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownLoadFileData _item;
            final String _tmpUrl;
            // The per-column mapping here has to stay identical to the one in getAll and
            // findByUrl; a change to one needs the same change in all three.
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final long _tmpContentLength;
            _tmpContentLength = _cursor.getLong(_cursorIndexOfContentLength);
            final long _tmpDownTime;
            _tmpDownTime = _cursor.getLong(_cursorIndexOfDownTime);
            final long _tmpRange;
            _tmpRange = _cursor.getLong(_cursorIndexOfRange);
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final String _tmpMime_type;
            if (_cursor.isNull(_cursorIndexOfMimeType)) {
              _tmpMime_type = null;
            } else {
              _tmpMime_type = _cursor.getString(_cursorIndexOfMimeType);
            }
            final Status _tmpIsStatus;
            _tmpIsStatus = __Status_stringToEnum(_cursor.getString(_cursorIndexOfIsStatus));
            final Boolean _tmpFileTaskStatus;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFileTaskStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFileTaskStatus);
            }
            if (_tmp_1 == null) {
              _tmpFileTaskStatus = null;
            } else {
              _tmpFileTaskStatus = _tmp_1 != 0;
            }
            final Boolean _tmpIsReloadChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsReloadChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsReloadChecked);
            }
            if (_tmp_2 == null) {
              _tmpIsReloadChecked = null;
            } else {
              _tmpIsReloadChecked = _tmp_2 != 0;
            }
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final Boolean _tmpIsEdit;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsEdit)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsEdit);
            }
            if (_tmp_3 == null) {
              _tmpIsEdit = null;
            } else {
              _tmpIsEdit = _tmp_3 != 0;
            }
            final String _tmpDownLoadErrorMessage;
            if (_cursor.isNull(_cursorIndexOfDownLoadErrorMessage)) {
              _tmpDownLoadErrorMessage = null;
            } else {
              _tmpDownLoadErrorMessage = _cursor.getString(_cursorIndexOfDownLoadErrorMessage);
            }
            final String _tmpDownValue;
            if (_cursor.isNull(_cursorIndexOfDownValue)) {
              _tmpDownValue = null;
            } else {
              _tmpDownValue = _cursor.getString(_cursorIndexOfDownValue);
            }
            final Integer _tmpResourcesId;
            if (_cursor.isNull(_cursorIndexOfResourcesId)) {
              _tmpResourcesId = null;
            } else {
              _tmpResourcesId = _cursor.getInt(_cursorIndexOfResourcesId);
            }
            _item = new DownLoadFileData(_tmpUrl,_tmpFileName,_tmpContentLength,_tmpDownTime,_tmpRange,_tmpSpeed,_tmpProgress,_tmpMime_type,_tmpIsStatus,_tmpFileTaskStatus,_tmpIsReloadChecked,_tmpLocalPath,_tmpIsEdit,_tmpDownLoadErrorMessage,_tmpDownValue,_tmpResourcesId);
            _result.add(_item);
          }
          // The list returned here is what the LiveData delivers to its observers.
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays alive for later
          // refreshes.
          _cursor.close();
        }
      }

      // The shared query object is released only when this Callable is finalized, because every
      // refresh until then reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps each of the six Status constants to its exact stored name, with null giving null; the
   * spelling "Failed" is mixed case and must match the reader exactly, and a constant with no case
   * here makes an insert throw.
   */
  private String __Status_enumToString(final Status _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case PENDING:
        return "PENDING";
      case STARTED:
        return "STARTED";
      case PAUSED:
        return "PAUSED";
      case RESUME:
        return "RESUME";
      case Failed:
        return "Failed";
      case COMPLETED:
        return "COMPLETED";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverse mapping with exact, case-sensitive string matching: "Failed" gives Status.Failed,
   * while "FAILED" or "paused" throws IllegalArgumentException and aborts the whole read.
   */
  private Status __Status_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "PAUSED":
        return Status.PAUSED;
      case "RESUME":
        return Status.RESUME;
      case "STARTED":
        return Status.STARTED;
      case "PENDING":
        return Status.PENDING;
      case "COMPLETED":
        return Status.COMPLETED;
      case "Failed":
        return Status.Failed;
      default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Reports that this DAO needs no separate type-converter classes; the Status and Boolean
   * conversions are done inline by the methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
