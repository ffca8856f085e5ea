/*
 * Room data access for the AdPositionConfig table of key, value and desc strings. insert writes
 * one Setting row in a transaction and replaces any conflicting row. getAdPositionByOperation
 * returns the first row whose key equals the given name, or null. The bind indices and the Setting
 * constructor both follow the key, value, desc order.
 */
package com.braranor.elder.db.dao;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdPositionConfigDao_Impl implements AdPositionConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AdPositionData.Setting> __insertionAdapterOfSetting;

  public AdPositionConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<AdPositionData.Setting>(__db) {
      @Override
      public String createQuery() {
        // Column names are quoted in backticks because desc is an SQL keyword and would not parse
        // bare.
        return "INSERT OR REPLACE INTO `AdPositionConfig` (`key`,`value`,`desc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdPositionData.Setting value) {
        // Each absent field binds NULL, at index 1 for key, 2 for value and 3 for desc.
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
  public void insert(final AdPositionData.Setting adPositionConfig) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, which endTransaction rolls back if the insert
    // throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(adPositionConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public AdPositionData.Setting getAdPositionByOperation(final String operationEventName) {
    // SQLite table names are case-insensitive, so adpositionconfig names the same table the insert
    // writes to.
    final String _sql = "SELECT * FROM adpositionconfig where `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and `key` = NULL is never true in SQL, so the query then finds no
    // row and the method returns null.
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
      // Only the first match is read; with no match the result is null.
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
      // The cursor is closed and the pooled statement released on every exit, including when a
      // read throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
