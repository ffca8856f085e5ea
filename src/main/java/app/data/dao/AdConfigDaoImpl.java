/*
 * Stores and looks up ad configuration rows in the AdConfig table through Room. The constructor
 * builds an insertion adapter whose bind method maps each Admanagers field to one placeholder of
 * an INSERT OR REPLACE statement. findByAdType runs a select and maps the first row back, passing
 * the two converted columns through the same converters in reverse. Both calls must run outside
 * any suspending Room transaction, and insert runs in its own transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.braranor.elder.advertisement.data.AdConfigData;
import com.braranor.elder.advertisement.data.dataConvert.ExceptionsConverter;
import com.braranor.elder.advertisement.data.dataConvert.StringTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room access to the AdConfig table, one row per ad type; exceptions and page_list pass through their converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AdConfigDaoImpl implements AdConfigDao {
  private final RoomDatabase __db;

  // Holds the insert statement and its binding of an Admanagers to the nine columns, reused for
  // every insert.
  private final EntityInsertionAdapter<AdConfigData.Admanagers> __insertionAdapterOfAdmanagers;

  // The DAO creates its converters itself, so the database supplies none; this is why
  // getRequiredConverters returns an empty list.
  private final ExceptionsConverter __exceptionsConverter = new ExceptionsConverter();

  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  public AdConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAdmanagers = new EntityInsertionAdapter<AdConfigData.Admanagers>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that clashes on a unique or primary key is deleted and this one
        // written, so a clashing insert replaces the stored config instead of failing.
        return "INSERT OR REPLACE INTO `AdConfig` (`rules_params`,`ad_source_url`,`notes`,`ad_type`,`ad_source_type`,`rules`,`exceptions`,`page_list`,`display_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AdConfigData.Admanagers value) {
        // Placeholder indices follow the column order of the query above. Each nullable field
        // binds SQL NULL explicitly, because bindString and bindLong take no null.
        if (value.getRules_params() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRules_params());
        }
        if (value.getAd_source_url() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAd_source_url());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
        if (value.getAd_type() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getAd_type());
        }
        if (value.getAd_source_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getAd_source_type());
        }
        if (value.getRules() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRules());
        }
        final String _tmp;
        // The converter's output alone decides between NULL and text, so a null exceptions object
        // is stored however objectToString renders it.
        _tmp = __exceptionsConverter.objectToString(value.getExceptions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __stringTypeConverter.listToString(value.getPage_list());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getDisplay_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDisplay_type());
        }
      }
    };
  }

  @Override
  public AdConfigData.Admanagers findByAdType(final int adType) {
    final String _sql = "SELECT * FROM AdConfig WHERE ad_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, adType);
    // Room's guard: this blocking query may not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException when the column is missing, so a schema
      // without one of these columns fails before any row is read.
      final int _cursorIndexOfRulesParams = CursorUtil.getColumnIndexOrThrow(_cursor, "rules_params");
      final int _cursorIndexOfAdSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_source_url");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_type");
      final int _cursorIndexOfAdSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "ad_source_type");
      final int _cursorIndexOfRules = CursorUtil.getColumnIndexOrThrow(_cursor, "rules");
      final int _cursorIndexOfExceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptions");
      final int _cursorIndexOfPageList = CursorUtil.getColumnIndexOrThrow(_cursor, "page_list");
      final int _cursorIndexOfDisplayType = CursorUtil.getColumnIndexOrThrow(_cursor, "display_type");
      final AdConfigData.Admanagers _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRules_params;
        if (_cursor.isNull(_cursorIndexOfRulesParams)) {
          _tmpRules_params = null;
        } else {
          _tmpRules_params = _cursor.getString(_cursorIndexOfRulesParams);
        }
        final String _tmpAd_source_url;
        if (_cursor.isNull(_cursorIndexOfAdSourceUrl)) {
          _tmpAd_source_url = null;
        } else {
          _tmpAd_source_url = _cursor.getString(_cursorIndexOfAdSourceUrl);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final Integer _tmpAd_type;
        // Without this check getInt would give a number for a NULL ad_type; the boxed Integer
        // keeps NULL as null.
        if (_cursor.isNull(_cursorIndexOfAdType)) {
          _tmpAd_type = null;
        } else {
          _tmpAd_type = _cursor.getInt(_cursorIndexOfAdType);
        }
        final Integer _tmpAd_source_type;
        if (_cursor.isNull(_cursorIndexOfAdSourceType)) {
          _tmpAd_source_type = null;
        } else {
          _tmpAd_source_type = _cursor.getInt(_cursorIndexOfAdSourceType);
        }
        final String _tmpRules;
        if (_cursor.isNull(_cursorIndexOfRules)) {
          _tmpRules = null;
        } else {
          _tmpRules = _cursor.getString(_cursorIndexOfRules);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExceptions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExceptions);
        }
        final AdConfigData.Admanagers.Exceptions _tmpExceptions;
        // The converter receives null when the column is NULL and decides the field's value
        // itself.
        _tmpExceptions = __exceptionsConverter.stringToObject(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPageList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPageList);
        }
        final List<String> _tmpPage_list;
        _tmpPage_list = __stringTypeConverter.stringToList(_tmp_1);
        final Integer _tmpDisplay_type;
        if (_cursor.isNull(_cursorIndexOfDisplayType)) {
          _tmpDisplay_type = null;
        } else {
          _tmpDisplay_type = _cursor.getInt(_cursorIndexOfDisplayType);
        }
        _result = new AdConfigData.Admanagers(_tmpRules_params,_tmpAd_source_url,_tmpNotes,_tmpAd_type,_tmpAd_source_type,_tmpRules,_tmpExceptions,_tmpPage_list,_tmpDisplay_type);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a throw from a column lookup: it closes the cursor and
      // returns the statement to Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final AdConfigData.Admanagers adConfig) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAdmanagers.insert(adConfig);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
