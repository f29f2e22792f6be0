/*
 * The constructor builds one insertion adapter, one update adapter and four shared statements on
 * the given database. Each write method binds its arguments, runs inside a transaction and then
 * returns any shared statement it acquired. retrieve and retriveFavVideos hand their query to
 * Room's invalidation tracker as LiveData, while getVideo reads once on the caller's thread. Every
 * read goes through readVideos and every entity write through bindVideo. A change to the Video
 * columns must therefore be made in those two methods and in the insert and update SQL together.
 */
package com.teltelin.swagbucksmobile.model.storage;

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

import com.teltelin.swagbucksmobile.model.repository.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for the Video table, written in the shape Room generates for VideoDao (the generated
 * file was not kept). The columns, their order and types are those of the Video table that
 * SBMobildDB_Impl creates. Each write runs in its own transaction and first checks that it is not
 * called from inside a suspending transaction.
 */
public final class VideoDao_Impl implements VideoDao {
  /**
   * The database every statement runs against; its transactions wrap each write below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  /**
   * A shared statement is compiled once and reused: acquire hands it out and release returns it.
   * That is why every acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateVideoFav;

  private final SharedSQLiteStatement __preparedStmtOfResetFavVideo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteVideos;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVideoData;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter reuses one compiled INSERT statement across calls; insert(video) binds
    // and runs it.
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a video whose link (the primary key) is already stored replaces that
        // row, isFavorite included. The placeholder order is the bind order in bindVideo.
        return "INSERT OR REPLACE INTO `Video` (`title`,`link`,`thumbUrl`,`isFavorite`,`publish_date`,`guid`,`duration`,`isPermaLink`,`description`,`player_url`,`credit`,`videoid`,`category`,`offset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Video entity) {
        // The insertion and update adapters both call bindVideo, so both write the same 14 values
        // in the same positions.
        bindVideo(statement, entity);
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // Matches by the primary key only; a video whose link is not stored updates nothing.
        return "UPDATE OR ABORT `Video` SET `title` = ?,`link` = ?,`thumbUrl` = ?,`isFavorite` = ?,`publish_date` = ?,`guid` = ?,`duration` = ?,`isPermaLink` = ?,`description` = ?,`player_url` = ?,`credit` = ?,`videoid` = ?,`category` = ?,`offset` = ? WHERE `link` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Video entity) {
        bindVideo(statement, entity);
        // The WHERE placeholder is the 15th, after the 14 SET values. It takes the same link that
        // position 2 sets, so the row keeps its key. Example: a Video with link L binds L at 2 and
        // at 15.
        statement.bindString(15, entity.getLink());
      }
    };
    this.__preparedStmtOfUpdateVideoFav = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches by guid, not by link, so every row that shares the guid changes.
        final String _query = "UPDATE Video SET isFavorite = ? WHERE guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfResetFavVideo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this clears the flag on every row of every channel.
        final String _query = "UPDATE Video SET isFavorite = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteVideos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // category holds the channel title, so this drops one channel's videos and leaves the
        // others.
        final String _query = "DELETE FROM Video WHERE category = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllVideoData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This empties the table, favorites included.
        final String _query = "DELETE FROM Video";
        return _query;
      }
    };
  }

  /**
   * Binds the 14 columns at positions 1 to 14, in table order. Booleans are stored as 1 or 0.
   */
  private static void bindVideo(SupportSQLiteStatement statement, Video entity) {
    statement.bindString(1, entity.getTitle());
    statement.bindString(2, entity.getLink());
    statement.bindString(3, entity.getThumbUrl());
    // Example: a favorite binds 1 at position 4, and readVideos turns any non-zero value back into
    // true.
    final int _tmp = entity.isFavorite() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindString(5, entity.getPublish_date());
    statement.bindString(6, entity.getGuid());
    statement.bindString(7, entity.getDuration());
    final int _tmp_1 = entity.isPermaLink() ? 1 : 0;
    statement.bindLong(8, _tmp_1);
    statement.bindString(9, entity.getDescription());
    statement.bindString(10, entity.getPlayer_url());
    statement.bindString(11, entity.getCredit());
    statement.bindLong(12, entity.getVideoid());
    statement.bindString(13, entity.getCategory());
    // videoid and offset both go through bindLong; readVideos reads them back as int and long.
    statement.bindLong(14, entity.getOffset());
  }

  @Override
  public void insert(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(video);
      // If insert throws, this line is skipped and endTransaction in the finally block rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which this method drops.
      __updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose guid matched. A null guid matches nothing.
   */
  @Override
  public int updateVideoFav(final String guid, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVideoFav.acquire();
    // Arguments bind by position: 1 is the flag, 2 is the guid.
    int _argIndex = 1;
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is returned only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is returned after endTransaction, so it goes back for reuse even when the
      // update throws.
      __preparedStmtOfUpdateVideoFav.release(_stmt);
    }
  }

  @Override
  public int resetFavVideo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetFavVideo.acquire();
    __db.beginTransaction();
    try {
      // This counts every row the UPDATE touched, including rows already at 0. Example: with 20
      // stored videos, 3 of them favorites, it returns 20.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetFavVideo.release(_stmt);
    }
  }

  @Override
  public void deleteVideos(final String category) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideos.acquire();
    int _argIndex = 1;
    if (category == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, category);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteVideos.release(_stmt);
    }
  }

  @Override
  public void deleteAllVideoData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVideoData.acquire();
    __db.beginTransaction();
    try {
      // As in deleteVideos, the deleted count is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVideoData.release(_stmt);
    }
  }

  /**
   * Room re-runs the query and emits a new list whenever the Video table changes. The query is
   * kept for every run and released only when the callable is collected.
   */
  @Override
  public LiveData<List<Video>> retrieve(final String category) {
    // The category is bound once, here, so each LiveData refresh re-runs the query for the same
    // category.
    final String _sql = "SELECT * FROM Video WHERE category = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // false means the query is not wrapped in a transaction. Room runs call() off the caller's
    // thread while the LiveData is observed, and again after each change to the Video table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Video"}, false, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        // Each run opens a new cursor and closes it in finally, so repeated refreshes do not leave
        // cursors open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readVideos(_cursor);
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
  public LiveData<List<Video>> retriveFavVideos() {
    // isFavorite is stored as 1 or 0, so =1 picks the favorites of all categories; the query has
    // no arguments.
    final String _sql = "SELECT * FROM Video WHERE isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Video"}, false, new Callable<List<Video>>() {
      @Override
      public List<Video> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readVideos(_cursor);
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

  /**
   * Returns the stored video with this link, or null when none is stored (or link is null).
   */
  @Override
  public Video getVideo(final String link) {
    final String _sql = "SELECT * FROM Video WHERE link = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (link == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, link);
    }
    // Unlike the two LiveData queries, this one runs synchronously on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Video> _rows = readVideos(_cursor);
      // link is the primary key, so at most one row matches. Example: a stored link gives a
      // one-element list, and its first item is returned.
      return _rows.isEmpty() ? null : _rows.get(0);
    } finally {
      _cursor.close();
      // The pooled query is released right after this single read, not kept for later runs.
      _statement.release();
    }
  }

  /**
   * Maps every row of a SELECT * FROM Video cursor. Columns are found by name, so the order of
   * SELECT * does not matter. An empty cursor gives an empty list, never null.
   */
  private static List<Video> readVideos(final Cursor _cursor) {
    // Column indexes are looked up once per cursor, before the loop; a column missing from the
    // cursor throws here.
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
    final int _cursorIndexOfThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbUrl");
    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
    final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
    final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
    final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
    final int _cursorIndexOfIsPermaLink = CursorUtil.getColumnIndexOrThrow(_cursor, "isPermaLink");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
    final int _cursorIndexOfPlayerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "player_url");
    final int _cursorIndexOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "credit");
    final int _cursorIndexOfVideoid = CursorUtil.getColumnIndexOrThrow(_cursor, "videoid");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
    // The list is sized to the row count up front, so it does not grow while it is filled.
    final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Video _item = new Video();
      // Every column is NOT NULL, so the text columns are read without a null check.
      _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
      _item.setLink(_cursor.getString(_cursorIndexOfLink));
      _item.setThumbUrl(_cursor.getString(_cursorIndexOfThumbUrl));
      _item.setFavorite(_cursor.getInt(_cursorIndexOfIsFavorite) != 0);
      _item.setPublish_date(_cursor.getString(_cursorIndexOfPublishDate));
      _item.setGuid(_cursor.getString(_cursorIndexOfGuid));
      _item.setDuration(_cursor.getString(_cursorIndexOfDuration));
      _item.setPermaLink(_cursor.getInt(_cursorIndexOfIsPermaLink) != 0);
      _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
      _item.setPlayer_url(_cursor.getString(_cursorIndexOfPlayerUrl));
      _item.setCredit(_cursor.getString(_cursorIndexOfCredit));
      // videoid is read as an int and offset as a long, matching the bindLong calls in bindVideo.
      _item.setVideoid(_cursor.getInt(_cursorIndexOfVideoid));
      _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
      _item.setOffset(_cursor.getLong(_cursorIndexOfOffset));
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Video's columns are all strings, integers and booleans, so this returns an empty list of type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
