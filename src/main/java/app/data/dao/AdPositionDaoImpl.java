/*
 * Reads and writes AdPositionConfig rows, each a key, a value and a description, through Room.
 * insert replaces any row that clashes on a key, and findByKey returns the first row whose key
 * equals the argument.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.elder.advertisement.data.AdPositionData;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the AdPositionConfig table, one setting per key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdPositionDaoImpl implements AdPositionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdPositionData.Setting> __insertionAdapterOfSetting;

  public AdPositionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<AdPositionData.Setting>(__db) {
      @Override
      public String createQuery() {
        // The key column is backquoted because KEY is an SQL keyword; each null field binds as SQL
        // NULL.
        return "INSERT OR REPLACE INTO `AdPositionConfig` (`key`,`value`,`desc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPositionData.Setting value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
      }
    };
  }

  @Override
  public AdPositionData.Setting findByKey(final String operationEventName) {
    // SQLite table names ignore case, so adpositionconfig here names the same table the insert
    // writes as AdPositionConfig.
    final String _sql = "SELECT * FROM adpositionconfig where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `key` = NULL is never true in SQL, so findByKey(null)
    // returns null even when a row has a NULL key.
    if (operationEventName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, operationEventName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final AdPositionData.Setting _result;
      // Only the first row is mapped; no matching row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        _result = new AdPositionData.Setting(_tmpKey,_tmpValue,_tmpDesc);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the statement to Room's pool even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AdPositionData.Setting adPositionConfig) {
    __db.assertNotSuspendingTransaction();
    // endTransaction without setTransactionSuccessful rolls back, so a failed insert leaves the
    // table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(adPositionConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because this DAO uses no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
