/*
 * Stores and reads news feed items in the NewsFeedData table of a Room database, mapping each
 * NewsBeanResponse to and from 28 columns. Writes go through one insertion adapter and one shared
 * delete statement, each built once in the constructor and reused. Inserts and the clear run
 * inside a transaction that is rolled back if a step throws. Reads bind their arguments into a
 * pooled query, walk the cursor and rebuild one object per row, passing the cover URL list and the
 * last_time date through the same two converter fields used when writing. observeLatest hands its
 * query to the invalidation tracker so its result is recomputed after the table changes, while the
 * two channel lookups run once on the calling thread and return a plain list.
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

import com.braranor.elder.advertisement.data.dataConvert.DateConverters;
import com.braranor.elder.advertisement.data.dataConvert.StringTypeConverter;
import com.braranor.elder.ui.main.fragment.news.data.NewsBeanResponse;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsFeedDaoImpl implements NewsFeedDao {
  // Database that every statement and transaction here runs against; the insertion adapter and the
  // clear statement are bound to it in the constructor.
  private final RoomDatabase __db;

  // Writes one or many NewsBeanResponse objects using the INSERT OR REPLACE statement and the bind
  // method below; it is created once and reused by both insert overloads.
  private final EntityInsertionAdapter<NewsBeanResponse> __insertionAdapterOfNewsBeanResponse;

  // Turns the coverUrls list into one string for the coverUrls column and back again; the same
  // instance serves binding and every read, so the two directions stay in step.
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();

  // Turns last_time into a Long for storage and a stored Long back into a Date; a null on either
  // side is handed to the converter as is.
  private final DateConverters __dateConverters = new DateConverters();

  // Shared delete statement reused by clear(); it must be released after each use so later calls
  // can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the two reusable statements against the given database; no SQL is run until insert or
  // clear is called.
  public NewsFeedDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsBeanResponse = new EntityInsertionAdapter<NewsBeanResponse>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes below: column n takes placeholder n, so adding,
        // removing or moving a column means renumbering every bind call. nullif(?, 0) turns an id
        // of 0 into NULL, so an item with id 0 is not stored under the literal key 0; any other id
        // is written as given. OR REPLACE means a row that clashes with an existing key is
        // overwritten rather than failing the insert.
        return "INSERT OR REPLACE INTO `NewsFeedData` (`id`,`publisher_id`,`cover_url`,`item_id`,`extra1`,`title`,`type`,`content`,`url`,`score`,`category_id`,`publish_time`,`tag`,`item_read_cnt`,`context`,`source`,`adPlatform`,`scm`,`scm_url`,`isAd`,`adInteractionType`,`adType`,`isTopPosition`,`coverUrls`,`disPlayType`,`last_time`,`channelName`,`videoTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsBeanResponse value) {
        // id is a primitive and never null, so it is bound directly; the 0 case is then handled by
        // nullif in the SQL.
        stmt.bindLong(1, value.getId());
        // Each nullable String follows this pattern: a null value is bound as SQL NULL through
        // bindNull, and anything else is bound as text.
        if (value.getPublisher_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPublisher_id());
        }
        if (value.getCover_url() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCover_url());
        }
        if (value.getItem_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getItem_id());
        }
        if (value.getExtra1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExtra1());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        // type, item_read_cnt, adInteractionType, adType and disPlayType are primitive ints and
        // are bound without a null check.
        stmt.bindLong(7, value.getType());
        if (value.getContent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getContent());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getScore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getScore());
        }
        if (value.getCategory_id() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCategory_id());
        }
        if (value.getPublish_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublish_time());
        }
        if (value.getTag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTag());
        }
        stmt.bindLong(14, value.getItem_read_cnt());
        if (value.getContext() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getContext());
        }
        if (value.getSource() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSource());
        }
        if (value.getAdPlatform() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAdPlatform());
        }
        if (value.getScm() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getScm());
        }
        if (value.getScm_url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScm_url());
        }
        final int _tmp;
        // SQLite has no boolean type, so isAd is stored as 1 for true and 0 for false; the reads
        // below treat any nonzero value as true.
        _tmp = value.isAd() ? 1 : 0;
        stmt.bindLong(20, _tmp);
        stmt.bindLong(21, value.getAdInteractionType());
        stmt.bindLong(22, value.getAdType());
        final int _tmp_1;
        // isTopPosition uses the same 1/0 encoding as isAd.
        _tmp_1 = value.isTopPosition() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
        final String _tmp_2;
        // The list is flattened by the converter; if the converter returns null, the column gets
        // NULL instead of a string.
        _tmp_2 = __stringTypeConverter.listToString(value.getCoverUrls());
        if (_tmp_2 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_2);
        }
        stmt.bindLong(25, value.getDisPlayType());
        final Long _tmp_3;
        // last_time is stored as the Long from the date converter; a null result leaves the column
        // NULL, which matters to observeLatest because it orders by this column.
        _tmp_3 = __dateConverters.dateToTimestamp(value.getLast_time());
        if (_tmp_3 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_3);
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getChannelName());
        }
        // videoTag fills the last of the 28 placeholders; the number of bound indexes must equal
        // the number of ? marks in createQuery.
        if (value.getVideoTag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getVideoTag());
        }
      }
    };
    // Built once and shared by every clear() call.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row of NewsFeedData with no condition, leaving the table empty.
        final String _query = "DELETE FROM NewsFeedData";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<NewsBeanResponse> response) {
    // Room check that this blocking write is not being called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any row fails, endTransaction runs
      // without the success mark and none of the rows are kept. An empty list commits without
      // writing anything.
      __insertionAdapterOfNewsBeanResponse.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always closes the transaction; it commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final NewsBeanResponse response) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-item form of the same write; because of OR REPLACE, inserting an item whose id
      // already exists replaces that row.
      __insertionAdapterOfNewsBeanResponse.insert(response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction; once it commits, the invalidation tracker reruns
  // observeLatest's query, so its observers receive an empty list.
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after the
    // transaction ends, in the finally block, so it goes back for reuse even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Returns a LiveData whose list follows the table rather than a one-time snapshot; max is bound
  // once at call time, so a different cap needs a new call.
  @Override
  public LiveData<List<NewsBeanResponse>> observeLatest(final int max) {
    // Rows with the newest last_time come first. SQLite sorts NULL lowest, so rows whose last_time
    // is NULL come last in this descending order. max caps the row count: 0 returns an empty list,
    // and a negative value means no limit in SQLite.
    final String _sql = "SELECT * FROM NewsFeedData ORDER by last_time DESC LIMIT ?";
    // Pooled query with one argument. It stays acquired for as long as the LiveData can rerun it,
    // so it is released in finalize below rather than after the first run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, max);
    // The invalidation tracker watches NewsFeedData and reruns call() after any insert, replace or
    // clear on that table, then pushes the new list to observers. The false argument means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsFeedData"}, false, new Callable<List<NewsBeanResponse>>() {
      @Override
      public List<NewsBeanResponse> call() throws Exception {
        // Each rerun executes the same statement with the same bound max, on the executor the
        // LiveData uses rather than on the thread that called observeLatest.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop.
          // getColumnIndexOrThrow throws if a column is missing from the result, so a renamed
          // column fails at once instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          final int _cursorIndexOfItemReadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "item_read_cnt");
          final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfAdPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "adPlatform");
          final int _cursorIndexOfScm = CursorUtil.getColumnIndexOrThrow(_cursor, "scm");
          final int _cursorIndexOfScmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scm_url");
          final int _cursorIndexOfIsAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAd");
          final int _cursorIndexOfAdInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adInteractionType");
          final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
          final int _cursorIndexOfIsTopPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopPosition");
          final int _cursorIndexOfCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrls");
          final int _cursorIndexOfDisPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "disPlayType");
          final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfVideoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTag");
          // getCount sizes the list to the exact number of rows, so it never has to grow while
          // being filled.
          final List<NewsBeanResponse> _result = new ArrayList<NewsBeanResponse>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsBeanResponse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpPublisher_id;
            // Nullable text columns are checked with isNull first, so a stored NULL comes back as
            // null.
            if (_cursor.isNull(_cursorIndexOfPublisherId)) {
              _tmpPublisher_id = null;
            } else {
              _tmpPublisher_id = _cursor.getString(_cursorIndexOfPublisherId);
            }
            final String _tmpCover_url;
            if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
              _tmpCover_url = null;
            } else {
              _tmpCover_url = _cursor.getString(_cursorIndexOfCoverUrl);
            }
            final String _tmpItem_id;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItem_id = null;
            } else {
              _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
            }
            final String _tmpExtra1;
            if (_cursor.isNull(_cursorIndexOfExtra1)) {
              _tmpExtra1 = null;
            } else {
              _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpScore;
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _tmpScore = null;
            } else {
              _tmpScore = _cursor.getString(_cursorIndexOfScore);
            }
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpPublish_time;
            if (_cursor.isNull(_cursorIndexOfPublishTime)) {
              _tmpPublish_time = null;
            } else {
              _tmpPublish_time = _cursor.getString(_cursorIndexOfPublishTime);
            }
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            final int _tmpItem_read_cnt;
            _tmpItem_read_cnt = _cursor.getInt(_cursorIndexOfItemReadCnt);
            final String _tmpContext;
            if (_cursor.isNull(_cursorIndexOfContext)) {
              _tmpContext = null;
            } else {
              _tmpContext = _cursor.getString(_cursorIndexOfContext);
            }
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpAdPlatform;
            if (_cursor.isNull(_cursorIndexOfAdPlatform)) {
              _tmpAdPlatform = null;
            } else {
              _tmpAdPlatform = _cursor.getString(_cursorIndexOfAdPlatform);
            }
            final String _tmpScm;
            if (_cursor.isNull(_cursorIndexOfScm)) {
              _tmpScm = null;
            } else {
              _tmpScm = _cursor.getString(_cursorIndexOfScm);
            }
            final String _tmpScm_url;
            if (_cursor.isNull(_cursorIndexOfScmUrl)) {
              _tmpScm_url = null;
            } else {
              _tmpScm_url = _cursor.getString(_cursorIndexOfScmUrl);
            }
            final boolean _tmpIsAd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAd);
            // Any nonzero stored value reads as true, matching the 1/0 written by bind.
            _tmpIsAd = _tmp != 0;
            final int _tmpAdInteractionType;
            _tmpAdInteractionType = _cursor.getInt(_cursorIndexOfAdInteractionType);
            final int _tmpAdType;
            _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
            final boolean _tmpIsTopPosition;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopPosition);
            _tmpIsTopPosition = _tmp_1 != 0;
            final List<String> _tmpCoverUrls;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCoverUrls)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCoverUrls);
            }
            // The raw string, or null when the column is NULL, goes back through the converter
            // that produced it on insert to rebuild the list.
            _tmpCoverUrls = __stringTypeConverter.stringToList(_tmp_2);
            final int _tmpDisPlayType;
            _tmpDisPlayType = _cursor.getInt(_cursorIndexOfDisPlayType);
            final Date _tmpLast_time;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastTime)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfLastTime);
            }
            // A NULL last_time becomes a null Long, which is passed to fromTimestamp unchanged.
            _tmpLast_time = __dateConverters.fromTimestamp(_tmp_3);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final String _tmpVideoTag;
            if (_cursor.isNull(_cursorIndexOfVideoTag)) {
              _tmpVideoTag = null;
            } else {
              _tmpVideoTag = _cursor.getString(_cursorIndexOfVideoTag);
            }
            // Arguments follow the parameter order of the NewsBeanResponse constructor, which
            // matches the column order used by the insert.
            _item = new NewsBeanResponse(_tmpId,_tmpPublisher_id,_tmpCover_url,_tmpItem_id,_tmpExtra1,_tmpTitle,_tmpType,_tmpContent,_tmpUrl,_tmpScore,_tmpCategory_id,_tmpPublish_time,_tmpTag,_tmpItem_read_cnt,_tmpContext,_tmpSource,_tmpAdPlatform,_tmpScm,_tmpScm_url,_tmpIsAd,_tmpAdInteractionType,_tmpAdType,_tmpIsTopPosition,_tmpCoverUrls,_tmpDisPlayType,_tmpLast_time,_tmpChannelName,_tmpVideoTag);
            _result.add(_item);
          }
          // Returns an empty list, not null, when the table has no rows.
          return _result;
        } finally {
          // The cursor is closed on every run, including when mapping throws; the statement is
          // kept for the next run.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when this Callable is finalized, because until then the
        // LiveData may rerun the query at any time.
        _statement.release();
      }
    });
  }

  // Returns up to max items of one channel that have the highest ids, with the lowest of those ids
  // first.
  @Override
  public List<NewsBeanResponse> getLatestByChannel(final String channelName, final int max) {
    // The inner query takes the max highest ids in the channel, and the outer query puts them back
    // in ascending id order. With ids 1 to 10 in a channel and max 3, the inner query yields 10,
    // 9, 8 and the method returns 8, 9, 10. 'linshi' is the alias given to the subquery in the
    // outer select.
    final String _sql = "SELECT * FROM (SELECT * FROM NewsFeedData WHERE channelName = ? ORDER BY id DESC LIMIT ?) 'linshi' ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null channelName is bound as NULL. Because channelName = NULL is never true in SQL, the
    // method then returns an empty list.
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, max);
    // Runs synchronously on the caller's thread and must not be called from inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    // Unlike observeLatest, this reads once and returns; later changes to the table are not
    // reflected in the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfItemReadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "item_read_cnt");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAdPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "adPlatform");
      final int _cursorIndexOfScm = CursorUtil.getColumnIndexOrThrow(_cursor, "scm");
      final int _cursorIndexOfScmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scm_url");
      final int _cursorIndexOfIsAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAd");
      final int _cursorIndexOfAdInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adInteractionType");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfIsTopPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopPosition");
      final int _cursorIndexOfCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrls");
      final int _cursorIndexOfDisPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "disPlayType");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfVideoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTag");
      // Sized from the row count, which is at most max when max is not negative.
      final List<NewsBeanResponse> _result = new ArrayList<NewsBeanResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsBeanResponse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPublisher_id;
        // Same null handling as in observeLatest: isNull is tested before getString for every
        // nullable text column.
        if (_cursor.isNull(_cursorIndexOfPublisherId)) {
          _tmpPublisher_id = null;
        } else {
          _tmpPublisher_id = _cursor.getString(_cursorIndexOfPublisherId);
        }
        final String _tmpCover_url;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCover_url = null;
        } else {
          _tmpCover_url = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpExtra1;
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _tmpExtra1 = null;
        } else {
          _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpPublish_time;
        if (_cursor.isNull(_cursorIndexOfPublishTime)) {
          _tmpPublish_time = null;
        } else {
          _tmpPublish_time = _cursor.getString(_cursorIndexOfPublishTime);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpItem_read_cnt;
        _tmpItem_read_cnt = _cursor.getInt(_cursorIndexOfItemReadCnt);
        final String _tmpContext;
        if (_cursor.isNull(_cursorIndexOfContext)) {
          _tmpContext = null;
        } else {
          _tmpContext = _cursor.getString(_cursorIndexOfContext);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpAdPlatform;
        if (_cursor.isNull(_cursorIndexOfAdPlatform)) {
          _tmpAdPlatform = null;
        } else {
          _tmpAdPlatform = _cursor.getString(_cursorIndexOfAdPlatform);
        }
        final String _tmpScm;
        if (_cursor.isNull(_cursorIndexOfScm)) {
          _tmpScm = null;
        } else {
          _tmpScm = _cursor.getString(_cursorIndexOfScm);
        }
        final String _tmpScm_url;
        if (_cursor.isNull(_cursorIndexOfScmUrl)) {
          _tmpScm_url = null;
        } else {
          _tmpScm_url = _cursor.getString(_cursorIndexOfScmUrl);
        }
        final boolean _tmpIsAd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAd);
        // As on the other read paths, any nonzero stored flag is decoded as true.
        _tmpIsAd = _tmp != 0;
        final int _tmpAdInteractionType;
        _tmpAdInteractionType = _cursor.getInt(_cursorIndexOfAdInteractionType);
        final int _tmpAdType;
        _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
        final boolean _tmpIsTopPosition;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopPosition);
        _tmpIsTopPosition = _tmp_1 != 0;
        final List<String> _tmpCoverUrls;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCoverUrls)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCoverUrls);
        }
        // Restores coverUrls through the shared converter, with null passed through when the
        // column is NULL.
        _tmpCoverUrls = __stringTypeConverter.stringToList(_tmp_2);
        final int _tmpDisPlayType;
        _tmpDisPlayType = _cursor.getInt(_cursorIndexOfDisPlayType);
        final Date _tmpLast_time;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _tmpLast_time = __dateConverters.fromTimestamp(_tmp_3);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpVideoTag;
        if (_cursor.isNull(_cursorIndexOfVideoTag)) {
          _tmpVideoTag = null;
        } else {
          _tmpVideoTag = _cursor.getString(_cursorIndexOfVideoTag);
        }
        // Mapping is the same as in observeLatest; a change to the column set has to be made in
        // the insert query, bind and all three read loops.
        _item = new NewsBeanResponse(_tmpId,_tmpPublisher_id,_tmpCover_url,_tmpItem_id,_tmpExtra1,_tmpTitle,_tmpType,_tmpContent,_tmpUrl,_tmpScore,_tmpCategory_id,_tmpPublish_time,_tmpTag,_tmpItem_read_cnt,_tmpContext,_tmpSource,_tmpAdPlatform,_tmpScm,_tmpScm_url,_tmpIsAd,_tmpAdInteractionType,_tmpAdType,_tmpIsTopPosition,_tmpCoverUrls,_tmpDisPlayType,_tmpLast_time,_tmpChannelName,_tmpVideoTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, both in finally, so both are
      // freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getLatestByChannel, with an extra filter on type.
  @Override
  public List<NewsBeanResponse> getLatestByTypeAndChannel(final int type, final String channelName,
      final int max) {
    // Same pattern of taking the highest max ids and returning them in ascending order, filtered
    // by both type and channelName. If the channel holds rows of the given type with ids 3, 5 and
    // 9 and max is 2, the inner query yields 9, 5 and the method returns 5, 9.
    final String _sql = "SELECT * FROM (SELECT * FROM NewsFeedData WHERE type = ? AND channelName = ? ORDER BY id DESC LIMIT ?) 'linshi' ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Arguments are bound by position: 1 is type, 2 is channelName and 3 is max, matching the
    // order of the ? marks in the SQL.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    // A null channelName matches no rows, as in getLatestByChannel.
    if (channelName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelName);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, max);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_url");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_time");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfItemReadCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "item_read_cnt");
      final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfAdPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "adPlatform");
      final int _cursorIndexOfScm = CursorUtil.getColumnIndexOrThrow(_cursor, "scm");
      final int _cursorIndexOfScmUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "scm_url");
      final int _cursorIndexOfIsAd = CursorUtil.getColumnIndexOrThrow(_cursor, "isAd");
      final int _cursorIndexOfAdInteractionType = CursorUtil.getColumnIndexOrThrow(_cursor, "adInteractionType");
      final int _cursorIndexOfAdType = CursorUtil.getColumnIndexOrThrow(_cursor, "adType");
      final int _cursorIndexOfIsTopPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "isTopPosition");
      final int _cursorIndexOfCoverUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrls");
      final int _cursorIndexOfDisPlayType = CursorUtil.getColumnIndexOrThrow(_cursor, "disPlayType");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time");
      final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
      final int _cursorIndexOfVideoTag = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTag");
      // Rows are mapped exactly as in the other two reads.
      final List<NewsBeanResponse> _result = new ArrayList<NewsBeanResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsBeanResponse _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPublisher_id;
        if (_cursor.isNull(_cursorIndexOfPublisherId)) {
          _tmpPublisher_id = null;
        } else {
          _tmpPublisher_id = _cursor.getString(_cursorIndexOfPublisherId);
        }
        final String _tmpCover_url;
        if (_cursor.isNull(_cursorIndexOfCoverUrl)) {
          _tmpCover_url = null;
        } else {
          _tmpCover_url = _cursor.getString(_cursorIndexOfCoverUrl);
        }
        final String _tmpItem_id;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItem_id = null;
        } else {
          _tmpItem_id = _cursor.getString(_cursorIndexOfItemId);
        }
        final String _tmpExtra1;
        if (_cursor.isNull(_cursorIndexOfExtra1)) {
          _tmpExtra1 = null;
        } else {
          _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final String _tmpCategory_id;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategory_id = null;
        } else {
          _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpPublish_time;
        if (_cursor.isNull(_cursorIndexOfPublishTime)) {
          _tmpPublish_time = null;
        } else {
          _tmpPublish_time = _cursor.getString(_cursorIndexOfPublishTime);
        }
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        final int _tmpItem_read_cnt;
        _tmpItem_read_cnt = _cursor.getInt(_cursorIndexOfItemReadCnt);
        final String _tmpContext;
        if (_cursor.isNull(_cursorIndexOfContext)) {
          _tmpContext = null;
        } else {
          _tmpContext = _cursor.getString(_cursorIndexOfContext);
        }
        final String _tmpSource;
        if (_cursor.isNull(_cursorIndexOfSource)) {
          _tmpSource = null;
        } else {
          _tmpSource = _cursor.getString(_cursorIndexOfSource);
        }
        final String _tmpAdPlatform;
        if (_cursor.isNull(_cursorIndexOfAdPlatform)) {
          _tmpAdPlatform = null;
        } else {
          _tmpAdPlatform = _cursor.getString(_cursorIndexOfAdPlatform);
        }
        final String _tmpScm;
        if (_cursor.isNull(_cursorIndexOfScm)) {
          _tmpScm = null;
        } else {
          _tmpScm = _cursor.getString(_cursorIndexOfScm);
        }
        final String _tmpScm_url;
        if (_cursor.isNull(_cursorIndexOfScmUrl)) {
          _tmpScm_url = null;
        } else {
          _tmpScm_url = _cursor.getString(_cursorIndexOfScmUrl);
        }
        final boolean _tmpIsAd;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAd);
        // isAd and isTopPosition are decoded with the same nonzero test used in the other reads.
        _tmpIsAd = _tmp != 0;
        final int _tmpAdInteractionType;
        _tmpAdInteractionType = _cursor.getInt(_cursorIndexOfAdInteractionType);
        final int _tmpAdType;
        _tmpAdType = _cursor.getInt(_cursorIndexOfAdType);
        final boolean _tmpIsTopPosition;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTopPosition);
        _tmpIsTopPosition = _tmp_1 != 0;
        final List<String> _tmpCoverUrls;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCoverUrls)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCoverUrls);
        }
        _tmpCoverUrls = __stringTypeConverter.stringToList(_tmp_2);
        final int _tmpDisPlayType;
        _tmpDisPlayType = _cursor.getInt(_cursorIndexOfDisPlayType);
        final Date _tmpLast_time;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastTime)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfLastTime);
        }
        _tmpLast_time = __dateConverters.fromTimestamp(_tmp_3);
        final String _tmpChannelName;
        if (_cursor.isNull(_cursorIndexOfChannelName)) {
          _tmpChannelName = null;
        } else {
          _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        }
        final String _tmpVideoTag;
        if (_cursor.isNull(_cursorIndexOfVideoTag)) {
          _tmpVideoTag = null;
        } else {
          _tmpVideoTag = _cursor.getString(_cursorIndexOfVideoTag);
        }
        _item = new NewsBeanResponse(_tmpId,_tmpPublisher_id,_tmpCover_url,_tmpItem_id,_tmpExtra1,_tmpTitle,_tmpType,_tmpContent,_tmpUrl,_tmpScore,_tmpCategory_id,_tmpPublish_time,_tmpTag,_tmpItem_read_cnt,_tmpContext,_tmpSource,_tmpAdPlatform,_tmpScm,_tmpScm_url,_tmpIsAd,_tmpAdInteractionType,_tmpAdType,_tmpIsTopPosition,_tmpCoverUrls,_tmpDisPlayType,_tmpLast_time,_tmpChannelName,_tmpVideoTag);
        _result.add(_item);
      }
      // Empty when no row has both the given type and channel.
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if the read
      // fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be supplied from outside; both converters this class uses are
  // created in its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
