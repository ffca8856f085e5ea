/*
 * Defines and opens a SQLite database of ten tables through Room, covering search records, ad
 * settings, channel lists, news feed items, tabs and hot words. Room calls createOpenHelper first,
 * and its delegate creates, drops, opens and checks the schema against the expected layout at
 * schema version 8. createInvalidationTracker tells Room which tables to watch for changes. The
 * DAO getters each build their DAO lazily, once per database instance, and hand it this database.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.braranor.elder.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.AdConfigDao;
import app.data.dao.AdConfigDaoImpl;
import app.data.dao.AdPositionDao;
import app.data.dao.AdPositionDaoImpl;
import app.data.dao.EHotWordDao;
import app.data.dao.EHotWordDaoImpl;
import app.data.dao.HotListChannelDao;
import app.data.dao.HotListChannelDaoImpl;
import app.data.dao.NewsFeedDao;
import app.data.dao.NewsFeedDaoImpl;
import app.data.dao.NewsChannelDao;
import app.data.dao.NewsChannelDaoImpl;
import app.data.dao.SearchRecordDao;
import app.data.dao.SearchRecordDaoImpl;
import app.data.dao.PlayNewsDao;
import app.data.dao.PlayNewsDaoImpl;
import app.data.dao.TabDataDao;
import app.data.dao.TabDataItemDaoImpl;
import app.data.dao.VideoChannelDao;
import app.data.dao.VideoChannelDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database for the abstract DataBase type; every table name used here must match in
 * the create, drop, validate, tracker and clear steps, or observers and schema checks will
 * disagree with the real file.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DataBase_Impl extends DataBase {
  // Each DAO field is volatile so a thread that sees it non-null also sees the fully built DAO;
  // the getters below use this for double-checked lazy creation.
  private volatile SearchRecordDao searchRecordDao;

  private volatile AdConfigDao adConfigDao;

  private volatile AdPositionDao adPositionDao;

  private volatile NewsChannelDao newsChannelDao;

  private volatile VideoChannelDao videoChannelDao;

  private volatile HotListChannelDao hotListChannelDao;

  private volatile PlayNewsDao playNewsDao;

  private volatile NewsFeedDao newsFeedDao;

  private volatile TabDataDao tabDataDao;

  private volatile EHotWordDao hotWordDao;

  // Builds the SQLite helper that Room uses for every connection; the callback created here
  // decides what happens when the file is new, older than version 8, or opened.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 8 is the schema version. When a file on disk has a lower version, Room runs
    // migrations, or a destructive rebuild through dropAllTables and createAllTables, before
    // onOpen. The two hash strings passed after the delegate identify this exact schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs when the database file is new, and after dropAllTables on a destructive rebuild; IF
      // NOT EXISTS lets each statement run again without error.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT means SQLite never reuses the id of a deleted row, so ids keep growing
        // even after clearAllTables deletes every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `last_time` INTEGER NOT NULL, `word` TEXT)");
        // The unique index rejects a second row with the same word, so inserts must handle the
        // conflict; SQLite still allows many rows whose word is NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchRecord_word` ON `SearchRecord` (`word`)");
        // The primary key ad_type is not declared NOT NULL, and onValidateSchema expects exactly
        // that, so adding NOT NULL here alone would fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdConfig` (`rules_params` TEXT, `ad_source_url` TEXT, `notes` TEXT, `ad_type` INTEGER, `ad_source_type` INTEGER, `rules` TEXT, `exceptions` TEXT, `page_list` TEXT, `display_type` INTEGER, PRIMARY KEY(`ad_type`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdPositionConfig` (`key` TEXT NOT NULL, `value` TEXT, `desc` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsChannel` (`data_key` TEXT NOT NULL, `data_value` TEXT, PRIMARY KEY(`data_key`))");
        // item_id is the key here, while channelName is only a required column, so one item can
        // belong to only one channel row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PlayNews` (`channelName` TEXT NOT NULL, `item_id` TEXT NOT NULL, `image_url` TEXT, PRIMARY KEY(`item_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoChannel` (`data_key` TEXT NOT NULL, `data_value` TEXT, PRIMARY KEY(`data_key`))");
        // Holds 28 columns; every NOT NULL column here must also be marked not-null in the
        // NewsFeedData block of onValidateSchema, or opening the file reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewsFeedData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publisher_id` TEXT, `cover_url` TEXT, `item_id` TEXT NOT NULL, `extra1` TEXT, `title` TEXT, `type` INTEGER NOT NULL, `content` TEXT, `url` TEXT, `score` TEXT, `category_id` TEXT, `publish_time` TEXT, `tag` TEXT, `item_read_cnt` INTEGER NOT NULL, `context` TEXT, `source` TEXT, `adPlatform` TEXT, `scm` TEXT, `scm_url` TEXT, `isAd` INTEGER NOT NULL, `adInteractionType` INTEGER NOT NULL, `adType` INTEGER NOT NULL, `isTopPosition` INTEGER NOT NULL, `coverUrls` TEXT, `disPlayType` INTEGER NOT NULL, `last_time` INTEGER NOT NULL, `channelName` TEXT NOT NULL, `videoTag` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TabDataItem` (`name` TEXT NOT NULL, `url` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HotListChannel` (`data_key` TEXT NOT NULL, `data_value` TEXT, PRIMARY KEY(`data_key`))");
        // The key is title, not type or gid, so two hot words with the same title replace or
        // conflict with each other whatever their type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EHotWord` (`type` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `gid` INTEGER NOT NULL, `saveTime` INTEGER, `isValid` INTEGER, `updateTime` INTEGER, PRIMARY KEY(`title`))");
        // Room's own bookkeeping table stores the schema's identity hash so a later open can tell
        // whether the file matches this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same string passed to RoomOpenHelper below; changing one
        // without the other makes Room treat the schema as changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '77f54f85d04f7623f457b775cbe769ce')");
      }

      // Used for destructive migration: it removes all ten tables, then lets each registered
      // callback react before the tables are created again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `SearchRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `AdConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `AdPositionConfig`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsChannel`");
        _db.execSQL("DROP TABLE IF EXISTS `PlayNews`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoChannel`");
        _db.execSQL("DROP TABLE IF EXISTS `NewsFeedData`");
        _db.execSQL("DROP TABLE IF EXISTS `TabDataItem`");
        _db.execSQL("DROP TABLE IF EXISTS `HotListChannel`");
        _db.execSQL("DROP TABLE IF EXISTS `EHotWord`");
        // mCallbacks may be null when no callback was registered, so the loop is guarded; an
        // indexed loop avoids building an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Gives registered callbacks a chance to seed or adjust data once the schema exists in a new
      // file.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step, so the schema is final here.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker and
        // the DAOs reach the database through this base class.
        mDatabase = _db;
        // Sets up change tracking on this connection so observers of the ten tables get notified;
        // user onOpen callbacks run after it and so see a ready tracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's full-text sync triggers before migrations run, so schema changes are not
      // blocked or affected by them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration here; validation runs separately through
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in the file against the expected layout, in the same order as
      // createAllTables, and stops at the first mismatch. The result carries the table name, its
      // entity class, and the expected and found descriptions. For example, if SearchRecord lacks
      // its word index, only that table is reported and later tables are not checked.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 3 matches the column count; it only sizes the map and does not
        // limit it.
        final HashMap<String, TableInfo.Column> _columnsSearchRecord = new HashMap<String, TableInfo.Column>(3);
        // The arguments are column name, declared type, not-null flag and position in the primary
        // key; 1 means the first key column and 0 means not part of the key.
        _columnsSearchRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchRecord.put("last_time", new TableInfo.Column("last_time", "INTEGER", true, 0, null, 1));
        _columnsSearchRecord.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchRecord = new HashSet<TableInfo.Index>(1);
        // The index must match by name, uniqueness and column list; true here pairs with CREATE
        // UNIQUE INDEX in createAllTables.
        _indicesSearchRecord.add(new TableInfo.Index("index_SearchRecord_word", true, Arrays.asList("word")));
        final TableInfo _infoSearchRecord = new TableInfo("SearchRecord", _columnsSearchRecord, _foreignKeysSearchRecord, _indicesSearchRecord);
        // Reads columns, foreign keys and indices from the live file, so equality compares the
        // expected and actual layouts, not the SQL text.
        final TableInfo _existingSearchRecord = TableInfo.read(_db, "SearchRecord");
        // A mismatch returns a failed result right away; Room then refuses to use the file rather
        // than run queries against a wrong layout.
        if (! _infoSearchRecord.equals(_existingSearchRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchRecord(com.braranor.elder.ui.search.data.SearchRecord).\n"
                  + " Expected:\n" + _infoSearchRecord + "\n"
                  + " Found:\n" + _existingSearchRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsAdConfig = new HashMap<String, TableInfo.Column>(9);
        _columnsAdConfig.put("rules_params", new TableInfo.Column("rules_params", "TEXT", false, 0, null, 1));
        _columnsAdConfig.put("ad_source_url", new TableInfo.Column("ad_source_url", "TEXT", false, 0, null, 1));
        _columnsAdConfig.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        // ad_type has not-null false but primary-key position 1, matching the CREATE TABLE line
        // that leaves it nullable.
        _columnsAdConfig.put("ad_type", new TableInfo.Column("ad_type", "INTEGER", false, 1, null, 1));
        _columnsAdConfig.put("ad_source_type", new TableInfo.Column("ad_source_type", "INTEGER", false, 0, null, 1));
        _columnsAdConfig.put("rules", new TableInfo.Column("rules", "TEXT", false, 0, null, 1));
        _columnsAdConfig.put("exceptions", new TableInfo.Column("exceptions", "TEXT", false, 0, null, 1));
        _columnsAdConfig.put("page_list", new TableInfo.Column("page_list", "TEXT", false, 0, null, 1));
        _columnsAdConfig.put("display_type", new TableInfo.Column("display_type", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdConfig = new TableInfo("AdConfig", _columnsAdConfig, _foreignKeysAdConfig, _indicesAdConfig);
        final TableInfo _existingAdConfig = TableInfo.read(_db, "AdConfig");
        if (! _infoAdConfig.equals(_existingAdConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AdConfig(com.braranor.elder.advertisement.data.AdConfigData.Admanagers).\n"
                  + " Expected:\n" + _infoAdConfig + "\n"
                  + " Found:\n" + _existingAdConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsAdPositionConfig = new HashMap<String, TableInfo.Column>(3);
        _columnsAdPositionConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsAdPositionConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsAdPositionConfig.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdPositionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdPositionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdPositionConfig = new TableInfo("AdPositionConfig", _columnsAdPositionConfig, _foreignKeysAdPositionConfig, _indicesAdPositionConfig);
        final TableInfo _existingAdPositionConfig = TableInfo.read(_db, "AdPositionConfig");
        if (! _infoAdPositionConfig.equals(_existingAdPositionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "AdPositionConfig(com.braranor.elder.advertisement.data.AdPositionData.Setting).\n"
                  + " Expected:\n" + _infoAdPositionConfig + "\n"
                  + " Found:\n" + _existingAdPositionConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsNewsChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsNewsChannel.put("data_key", new TableInfo.Column("data_key", "TEXT", true, 1, null, 1));
        _columnsNewsChannel.put("data_value", new TableInfo.Column("data_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsChannel = new TableInfo("NewsChannel", _columnsNewsChannel, _foreignKeysNewsChannel, _indicesNewsChannel);
        final TableInfo _existingNewsChannel = TableInfo.read(_db, "NewsChannel");
        if (! _infoNewsChannel.equals(_existingNewsChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsChannel(com.braranor.elder.data.NewsChannelDB).\n"
                  + " Expected:\n" + _infoNewsChannel + "\n"
                  + " Found:\n" + _existingNewsChannel);
        }
        final HashMap<String, TableInfo.Column> _columnsPlayNews = new HashMap<String, TableInfo.Column>(3);
        _columnsPlayNews.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
        // item_id has key position 1 while channelName above has 0, so only item_id forms the key,
        // as in the PlayNews CREATE TABLE.
        _columnsPlayNews.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, 1));
        _columnsPlayNews.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlayNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlayNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlayNews = new TableInfo("PlayNews", _columnsPlayNews, _foreignKeysPlayNews, _indicesPlayNews);
        final TableInfo _existingPlayNews = TableInfo.read(_db, "PlayNews");
        if (! _infoPlayNews.equals(_existingPlayNews)) {
          return new RoomOpenHelper.ValidationResult(false, "PlayNews(com.braranor.elder.ui.main.fragment.news.data.SmallNewsShowBean).\n"
                  + " Expected:\n" + _infoPlayNews + "\n"
                  + " Found:\n" + _existingPlayNews);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsVideoChannel.put("data_key", new TableInfo.Column("data_key", "TEXT", true, 1, null, 1));
        _columnsVideoChannel.put("data_value", new TableInfo.Column("data_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoChannel = new TableInfo("VideoChannel", _columnsVideoChannel, _foreignKeysVideoChannel, _indicesVideoChannel);
        final TableInfo _existingVideoChannel = TableInfo.read(_db, "VideoChannel");
        if (! _infoVideoChannel.equals(_existingVideoChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "VideoChannel(com.braranor.elder.data.VideoChannelDB).\n"
                  + " Expected:\n" + _infoVideoChannel + "\n"
                  + " Found:\n" + _existingVideoChannel);
        }
        // Capacity 28 equals the number of columns put below; a column added to the table must
        // also be added here, or validation fails on every open.
        final HashMap<String, TableInfo.Column> _columnsNewsFeedData = new HashMap<String, TableInfo.Column>(28);
        _columnsNewsFeedData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNewsFeedData.put("publisher_id", new TableInfo.Column("publisher_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("cover_url", new TableInfo.Column("cover_url", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, 1));
        _columnsNewsFeedData.put("extra1", new TableInfo.Column("extra1", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("publish_time", new TableInfo.Column("publish_time", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("tag", new TableInfo.Column("tag", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("item_read_cnt", new TableInfo.Column("item_read_cnt", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("adPlatform", new TableInfo.Column("adPlatform", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("scm", new TableInfo.Column("scm", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("scm_url", new TableInfo.Column("scm_url", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("isAd", new TableInfo.Column("isAd", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("adInteractionType", new TableInfo.Column("adInteractionType", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("isTopPosition", new TableInfo.Column("isTopPosition", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("coverUrls", new TableInfo.Column("coverUrls", "TEXT", false, 0, null, 1));
        _columnsNewsFeedData.put("disPlayType", new TableInfo.Column("disPlayType", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("last_time", new TableInfo.Column("last_time", "INTEGER", true, 0, null, 1));
        _columnsNewsFeedData.put("channelName", new TableInfo.Column("channelName", "TEXT", true, 0, null, 1));
        _columnsNewsFeedData.put("videoTag", new TableInfo.Column("videoTag", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewsFeedData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewsFeedData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewsFeedData = new TableInfo("NewsFeedData", _columnsNewsFeedData, _foreignKeysNewsFeedData, _indicesNewsFeedData);
        final TableInfo _existingNewsFeedData = TableInfo.read(_db, "NewsFeedData");
        if (! _infoNewsFeedData.equals(_existingNewsFeedData)) {
          return new RoomOpenHelper.ValidationResult(false, "NewsFeedData(com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse).\n"
                  + " Expected:\n" + _infoNewsFeedData + "\n"
                  + " Found:\n" + _existingNewsFeedData);
        }
        final HashMap<String, TableInfo.Column> _columnsTabDataItem = new HashMap<String, TableInfo.Column>(2);
        _columnsTabDataItem.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsTabDataItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabDataItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabDataItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabDataItem = new TableInfo("TabDataItem", _columnsTabDataItem, _foreignKeysTabDataItem, _indicesTabDataItem);
        final TableInfo _existingTabDataItem = TableInfo.read(_db, "TabDataItem");
        if (! _infoTabDataItem.equals(_existingTabDataItem)) {
          return new RoomOpenHelper.ValidationResult(false, "TabDataItem(com.braranor.elder.ui.main.data.TabDataItem).\n"
                  + " Expected:\n" + _infoTabDataItem + "\n"
                  + " Found:\n" + _existingTabDataItem);
        }
        final HashMap<String, TableInfo.Column> _columnsHotListChannel = new HashMap<String, TableInfo.Column>(2);
        _columnsHotListChannel.put("data_key", new TableInfo.Column("data_key", "TEXT", true, 1, null, 1));
        _columnsHotListChannel.put("data_value", new TableInfo.Column("data_value", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotListChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotListChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotListChannel = new TableInfo("HotListChannel", _columnsHotListChannel, _foreignKeysHotListChannel, _indicesHotListChannel);
        final TableInfo _existingHotListChannel = TableInfo.read(_db, "HotListChannel");
        if (! _infoHotListChannel.equals(_existingHotListChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "HotListChannel(com.braranor.elder.data.HotListChannelDB).\n"
                  + " Expected:\n" + _infoHotListChannel + "\n"
                  + " Found:\n" + _existingHotListChannel);
        }
        // In EHotWord, title holds key position 1 although type is put first; map order does not
        // matter, only the flags on each column.
        final HashMap<String, TableInfo.Column> _columnsEHotWord = new HashMap<String, TableInfo.Column>(7);
        _columnsEHotWord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsEHotWord.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsEHotWord.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsEHotWord.put("gid", new TableInfo.Column("gid", "INTEGER", true, 0, null, 1));
        _columnsEHotWord.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, 1));
        _columnsEHotWord.put("isValid", new TableInfo.Column("isValid", "INTEGER", false, 0, null, 1));
        _columnsEHotWord.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEHotWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEHotWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEHotWord = new TableInfo("EHotWord", _columnsEHotWord, _foreignKeysEHotWord, _indicesEHotWord);
        final TableInfo _existingEHotWord = TableInfo.read(_db, "EHotWord");
        if (! _infoEHotWord.equals(_existingEHotWord)) {
          return new RoomOpenHelper.ValidationResult(false, "EHotWord(com.braranor.elder.ui.search.data.EHotWord).\n"
                  + " Expected:\n" + _infoEHotWord + "\n"
                  + " Found:\n" + _existingEHotWord);
        }
        // Reached only when all ten tables matched; the null message means there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "77f54f85d04f7623f457b775cbe769ce", "2f8f301f1db5fa9ba00c8572020b4876");
    // A null name from the configuration gives an in-memory database in SupportSQLiteOpenHelper;
    // otherwise it names the file in the app's database directory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the SQLite backend can be swapped without
    // touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because the schema has no full-text shadow tables and no views; the table
  // list must name every table a DAO may observe.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table missing from this list would still work for queries, but observers of it would never
    // be told of changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchRecord","AdConfig","AdPositionConfig","NewsChannel","PlayNews","VideoChannel","NewsFeedData","TabDataItem","HotListChannel","EHotWord");
  }

  // Deletes every row in all ten tables while keeping the schema, then reclaims disk space.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can take long
    // enough to freeze the UI.
    super.assertNotMainThread();
    // Opening the writable database here may trigger create or migrate callbacks if this is the
    // first access.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten deletes share one transaction, so a failure part way leaves every table as it was
      // instead of half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchRecord`");
      _db.execSQL("DELETE FROM `AdConfig`");
      _db.execSQL("DELETE FROM `AdPositionConfig`");
      _db.execSQL("DELETE FROM `NewsChannel`");
      _db.execSQL("DELETE FROM `PlayNews`");
      _db.execSQL("DELETE FROM `VideoChannel`");
      _db.execSQL("DELETE FROM `NewsFeedData`");
      _db.execSQL("DELETE FROM `TabDataItem`");
      _db.execSQL("DELETE FROM `HotListChannel`");
      _db.execSQL("DELETE FROM `EHotWord`");
      // Without this mark, endTransaction rolls back all the deletes.
      super.setTransactionSuccessful();
    } finally {
      // The finally block always closes the transaction, even when a delete throws, so the
      // connection is not left holding it.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file so that VACUUM next can
      // shrink the file; the query result is closed at once because only its side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converter classes its implementation needs, so Room can
  // check at build time that those converters were supplied.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SearchRecordDao.class, SearchRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdConfigDao.class, AdConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AdPositionDao.class, AdPositionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NewsChannelDao.class, NewsChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoChannelDao.class, VideoChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HotListChannelDao.class, HotListChannelDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlayNewsDao.class, PlayNewsDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NewsFeedDao.class, NewsFeedDaoImpl.getRequiredConverters());
    // TabDataDao pairs with TabDataItemDaoImpl; the key must be the interface the tabDataDao
    // getter returns, not the implementation class.
    _typeConvertersMap.put(TabDataDao.class, TabDataItemDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EHotWordDao.class, EHotWordDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Lazily builds one DAO per database instance. The first check skips the lock once the DAO
  // exists, and the second check inside the lock stops two racing threads from each building one.
  @Override
  public SearchRecordDao searchRecordDao() {
    // Reads the volatile field without locking; a non-null value is always a complete DAO because
    // it was published through the volatile write.
    if (searchRecordDao != null) {
      return searchRecordDao;
    } else {
      // Locks on the database itself, so all ten getters share one lock; creating one DAO briefly
      // blocks the first call of any other getter.
      synchronized(this) {
        // Another thread may have created the DAO while this one waited for the lock, so it is
        // checked again.
        if(searchRecordDao == null) {
          searchRecordDao = new SearchRecordDaoImpl(this);
        }
        return searchRecordDao;
      }
    }
  }

  @Override
  public AdConfigDao adConfigDao() {
    if (adConfigDao != null) {
      return adConfigDao;
    } else {
      synchronized(this) {
        if(adConfigDao == null) {
          adConfigDao = new AdConfigDaoImpl(this);
        }
        return adConfigDao;
      }
    }
  }

  @Override
  public AdPositionDao adPositionDao() {
    if (adPositionDao != null) {
      return adPositionDao;
    } else {
      synchronized(this) {
        if(adPositionDao == null) {
          adPositionDao = new AdPositionDaoImpl(this);
        }
        return adPositionDao;
      }
    }
  }

  @Override
  public NewsChannelDao newsChannelDao() {
    if (newsChannelDao != null) {
      return newsChannelDao;
    } else {
      synchronized(this) {
        if(newsChannelDao == null) {
          newsChannelDao = new NewsChannelDaoImpl(this);
        }
        return newsChannelDao;
      }
    }
  }

  @Override
  public VideoChannelDao videoChannelDao() {
    if (videoChannelDao != null) {
      return videoChannelDao;
    } else {
      synchronized(this) {
        if(videoChannelDao == null) {
          videoChannelDao = new VideoChannelDaoImpl(this);
        }
        return videoChannelDao;
      }
    }
  }

  // Named hotListDao although the field is hotListChannelDao; the abstract DataBase type defines
  // the name, so renaming must change both.
  @Override
  public HotListChannelDao hotListDao() {
    if (hotListChannelDao != null) {
      return hotListChannelDao;
    } else {
      synchronized(this) {
        if(hotListChannelDao == null) {
          hotListChannelDao = new HotListChannelDaoImpl(this);
        }
        return hotListChannelDao;
      }
    }
  }

  @Override
  public PlayNewsDao playNewsDao() {
    if (playNewsDao != null) {
      return playNewsDao;
    } else {
      synchronized(this) {
        if(playNewsDao == null) {
          playNewsDao = new PlayNewsDaoImpl(this);
        }
        return playNewsDao;
      }
    }
  }

  // Stores a TabDataItemDaoImpl behind the TabDataDao interface; callers only ever see the
  // interface.
  @Override
  public TabDataDao tabDataDao() {
    if (tabDataDao != null) {
      return tabDataDao;
    } else {
      synchronized(this) {
        if(tabDataDao == null) {
          tabDataDao = new TabDataItemDaoImpl(this);
        }
        return tabDataDao;
      }
    }
  }

  @Override
  public NewsFeedDao newsFeedDao() {
    if (newsFeedDao != null) {
      return newsFeedDao;
    } else {
      synchronized(this) {
        if(newsFeedDao == null) {
          newsFeedDao = new NewsFeedDaoImpl(this);
        }
        return newsFeedDao;
      }
    }
  }

  // Same lazy once-only pattern as the other getters; the DAO keeps this database for all its
  // queries and change notifications.
  @Override
  public EHotWordDao hotWordDao() {
    if (hotWordDao != null) {
      return hotWordDao;
    } else {
      synchronized(this) {
        if(hotWordDao == null) {
          hotWordDao = new EHotWordDaoImpl(this);
        }
        return hotWordDao;
      }
    }
  }
}
