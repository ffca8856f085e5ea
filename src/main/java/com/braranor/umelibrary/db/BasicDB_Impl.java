/*
 * Opens and describes a SQLite database with two tables: key/value rows keyed by data_key, and
 * download records keyed by downTime. It also hands out one DAO of each kind. createOpenHelper
 * plugs a delegate into the platform open helper. On first open the delegate creates the tables
 * and records the identity hash. On every open it checks the live schema against expected column
 * lists, and it passes create, open and destructive-migration events to registered callbacks. The
 * invalidation tracker watches both tables, and DAOs are created on first request and then reused.
 */
package com.braranor.umelibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db2.DownloadFileDao;
import app.db2.DownloadFileDaoImpl;
import app.db2.LocalDataDao;
import app.db2.LocalDataDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The basic database of schema version 2: key/value rows and download records. The identity hashes
 * are MD5 digests of the two CREATE statements below; a stored file must carry one of them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasicDB_Impl extends BasicDB {
  // Volatile, so a DAO assigned inside the lock in localDataDao is seen fully built by threads
  // that read the field without locking.
  private volatile LocalDataDao _localDataDao;

  private volatile DownloadFileDao _downloadFileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) sets schema version 2, which the helper compares with the file's stored version
    // to choose create, migrate or plain open. The two hash strings passed after the delegate are
    // what the stored identity hash is checked against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasicLocalData` (`data_key` TEXT NOT NULL, `data_value` TEXT NOT NULL, PRIMARY KEY(`data_key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownLoadFileData` (`url` TEXT NOT NULL, `fileName` TEXT NOT NULL, `contentLength` INTEGER NOT NULL, `downTime` INTEGER NOT NULL, `range` INTEGER NOT NULL, `speed` TEXT NOT NULL, `progress` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `isStatus` TEXT, `fileTaskStatus` INTEGER, `isReloadChecked` INTEGER, `localPath` TEXT, `isEdit` INTEGER, `downLoadErrorMessage` TEXT, `downValue` TEXT, `resourcesId` INTEGER, PRIMARY KEY(`downTime`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the single identity hash; INSERT OR REPLACE keeps it one row even if
        // this runs against an existing master table.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c37d337c7e5a0f14f7f81cd79b0e0202')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `BasicLocalData`");
        _db.execSQL("DROP TABLE IF EXISTS `DownLoadFileData`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before any callback runs, so a callback
        // that queries or observes in onOpen finds them ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // A file migrated from version 1 has speed with a default value; expected columns give no
      // default, so that column still matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBasicLocalData = new HashMap<String, TableInfo.Column>(2);
        // The arguments are name, declared type, not-null flag, position in the primary key (1 for
        // the only key column, 0 otherwise), default value and origin. All must equal what
        // TableInfo.read finds, so any change to a CREATE statement needs the same change here.
        _columnsBasicLocalData.put("data_key", new TableInfo.Column("data_key", "TEXT", true, 1, null, 1));
        _columnsBasicLocalData.put("data_value", new TableInfo.Column("data_value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicLocalData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicLocalData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasicLocalData = new TableInfo("BasicLocalData", _columnsBasicLocalData, _foreignKeysBasicLocalData, _indicesBasicLocalData);
        final TableInfo _existingBasicLocalData = TableInfo.read(_db, "BasicLocalData");
        // Tables are checked in order and the first mismatch returns, so a file wrong in both
        // tables reports only BasicLocalData. A false result makes the helper refuse to open the
        // database and show this message.
        if (! _infoBasicLocalData.equals(_existingBasicLocalData)) {
          return new RoomOpenHelper.ValidationResult(false, "BasicLocalData(com.braranor.umelibrary.data.BasicLocalData).\n"
                  + " Expected:\n" + _infoBasicLocalData + "\n"
                  + " Found:\n" + _existingBasicLocalData);
        }
        // Sized for its 16 columns. The first eight are NOT NULL and the last eight nullable,
        // mirroring the CREATE statement. downTime is the only key column, so two records with the
        // same downTime cannot both be stored.
        final HashMap<String, TableInfo.Column> _columnsDownLoadFileData = new HashMap<String, TableInfo.Column>(16);
        _columnsDownLoadFileData.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDownLoadFileData.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columnsDownLoadFileData.put("contentLength", new TableInfo.Column("contentLength", "INTEGER", true, 0, null, 1));
        _columnsDownLoadFileData.put("downTime", new TableInfo.Column("downTime", "INTEGER", true, 1, null, 1));
        _columnsDownLoadFileData.put("range", new TableInfo.Column("range", "INTEGER", true, 0, null, 1));
        _columnsDownLoadFileData.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, 1));
        _columnsDownLoadFileData.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsDownLoadFileData.put("mime_type", new TableInfo.Column("mime_type", "TEXT", true, 0, null, 1));
        _columnsDownLoadFileData.put("isStatus", new TableInfo.Column("isStatus", "TEXT", false, 0, null, 1));
        _columnsDownLoadFileData.put("fileTaskStatus", new TableInfo.Column("fileTaskStatus", "INTEGER", false, 0, null, 1));
        _columnsDownLoadFileData.put("isReloadChecked", new TableInfo.Column("isReloadChecked", "INTEGER", false, 0, null, 1));
        _columnsDownLoadFileData.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, 1));
        _columnsDownLoadFileData.put("isEdit", new TableInfo.Column("isEdit", "INTEGER", false, 0, null, 1));
        _columnsDownLoadFileData.put("downLoadErrorMessage", new TableInfo.Column("downLoadErrorMessage", "TEXT", false, 0, null, 1));
        _columnsDownLoadFileData.put("downValue", new TableInfo.Column("downValue", "TEXT", false, 0, null, 1));
        _columnsDownLoadFileData.put("resourcesId", new TableInfo.Column("resourcesId", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownLoadFileData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownLoadFileData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownLoadFileData = new TableInfo("DownLoadFileData", _columnsDownLoadFileData, _foreignKeysDownLoadFileData, _indicesDownLoadFileData);
        final TableInfo _existingDownLoadFileData = TableInfo.read(_db, "DownLoadFileData");
        if (! _infoDownLoadFileData.equals(_existingDownLoadFileData)) {
          return new RoomOpenHelper.ValidationResult(false, "DownLoadFileData(com.braranor.umelibrary.data.DownLoadFileData).\n"
                  + " Expected:\n" + _infoDownLoadFileData + "\n"
                  + " Found:\n" + _existingDownLoadFileData);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c37d337c7e5a0f14f7f81cd79b0e0202", "66b4cfcee6869869351be4794be47269");
    // The file name and helper factory come from the configuration; with a null name the platform
    // helper keeps the database in memory only.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so observers are notified only of writes to these two
    // table names.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BasicLocalData","DownLoadFileData");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread. Both deletes share one transaction, so both tables are
    // emptied or neither is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BasicLocalData`");
      _db.execSQL("DELETE FROM `DownLoadFileData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even when a delete failed. The FULL checkpoint writes the log back into
      // the main file so VACUUM can then shrink it. SQLite rejects VACUUM inside a transaction, so
      // it is skipped while a caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is mapped to the converter classes it requires, so the base class can check them
    // against the converters supplied when the database is built.
    _typeConvertersMap.put(LocalDataDao.class, LocalDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DownloadFileDao.class, DownloadFileDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LocalDataDao localDataDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // second null check inside the lock stops two threads from each creating a LocalDataDaoImpl.
    if (_localDataDao != null) {
      return _localDataDao;
    } else {
      synchronized(this) {
        if(_localDataDao == null) {
          _localDataDao = new LocalDataDaoImpl(this);
        }
        return _localDataDao;
      }
    }
  }

  @Override
  public DownloadFileDao downloadFileDao() {
    // Same pattern as localDataDao with its own field, but locked on the same database object.
    if (_downloadFileDao != null) {
      return _downloadFileDao;
    } else {
      synchronized(this) {
        if(_downloadFileDao == null) {
          _downloadFileDao = new DownloadFileDaoImpl(this);
        }
        return _downloadFileDao;
      }
    }
  }
}
