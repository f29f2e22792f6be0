/*
 * Implements ChannelDao on Room for rows of the Channel table. insert, update and deleteAll each
 * wrap one statement in its own transaction, and all three statements are compiled once in the
 * constructor and then reused. The two reads turn each row into a Channel by reading eight columns
 * by name. retrieve returns LiveData that runs its query again whenever the Channel table changes,
 * while retrieveByName queries once, synchronously, on the calling thread.
 */
package com.teltelin.swagbucksmobile.model.storage;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltelin.swagbucksmobile.model.repository.model.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelDao_Impl implements ChannelDao {
    /**
     * Every statement and transaction runs through this database, and retrieve also takes its
     * invalidation tracker from it.
     */
    private final RoomDatabase db;

    /**
     * Holds the compiled INSERT and fills it from a Channel on each insert call.
     */
    private final EntityInsertionAdapter<Channel> insertionAdapterOfChannel;

    /**
     * Reused across update calls; acquire and release must be paired, which update does in its
     * finally block.
     */
    private final SharedSQLiteStatement preparedStmtOfUpdate;

    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public ChannelDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that collides on a unique key replaces the old row
                // instead of raising an error. The placeholder order must match indexes 1 to 8 in
                // bind below.
                return "INSERT OR REPLACE INTO `Channel` (`content_url`,`title`,`thumbnail_url`,`device_id`,`update_at`,`videos_updated_at`,`selectedPos`,`currentPos`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Indexes 1 to 4 are text columns that may be null, so a null field is bound with
            // bindNull rather than passed to bindString. Indexes 5 to 8 are bound with bindLong
            // and no null check.
            @Override
            public void bind(SupportSQLiteStatement stmt, Channel value) {
                if (value.getContent_url() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getContent_url());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                if (value.getThumbnail_url() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getThumbnail_url());
                }
                if (value.getDevice_id() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDevice_id());
                }
                stmt.bindLong(5, value.getUpdate_at());
                stmt.bindLong(6, value.getVideos_updated_at());
                stmt.bindLong(7, value.getSelectedPos());
                stmt.bindLong(8, value.getCurrentPos());
            }
        };
        this.preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order is timestamp, title, device_id, matching the bind indexes in
                // update. A null title or device_id is bound as NULL, and `= NULL` is never true
                // in SQL, so such a call changes no rows.
                final String _query = "UPDATE Channel SET videos_updated_at = ? WHERE title = ? AND device_id = ?";
                return _query;
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // With no WHERE clause, this removes every channel for every device.
                final String _query = "DELETE FROM Channel";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Room check that rejects this blocking call when it is made from inside a coroutine-based
        // transaction.
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and given back in the finally
        // block, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAll.acquire();
        this.db.beginTransaction();
        try {
            // The number of deleted rows is returned here but ignored, so deleting from an empty
            // table ends the same way as deleting many rows.
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void insert(final Channel channel) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // If insert throws, setTransactionSuccessful is skipped, so endTransaction does not commit
            // the insert.
            this.insertionAdapterOfChannel.insert(channel);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    /**
     * The query is built and bound once, then captured by the Callable below, so every later run
     * of the LiveData uses the same device_id. A null device_id binds NULL, which matches no row,
     * so the list comes back empty.
     */
    @Override
    public LiveData<List<Channel>> retrieve(final String device_id) {
        final String _sql = "SELECT * FROM Channel WHERE device_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (device_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, device_id);
        }
        // Watching the "Channel" table means any insert, update or delete on it makes the Callable
        // run again and post a fresh list. The false flag says the query does not need to run
        // inside a transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"Channel"}, false, new Callable<List<Channel>>() {
            @Override
            public List<Channel> call() throws Exception {
                // The false and null arguments ask for no cursor copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(ChannelDao_Impl.this.db, _statement, false, null);
                try {
                    // Columns are found by name on each run, so the table's column order does not
                    // matter; a missing column throws instead of reading the wrong data.
                    final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
                    final int _cursorIndexOfVideosUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "videos_updated_at");
                    final int _cursorIndexOfSelectedPos = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPos");
                    final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPos");
                    // The list is sized to the row count up front; with no matching rows the loop
                    // never runs and an empty list is returned.
                    final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Channel _item;
                        _item = new Channel();
                        final String _tmpContent_url;
                        // Each text column is checked for SQL NULL so the Channel gets a Java null
                        // rather than whatever getString would give.
                        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
                            _tmpContent_url = null;
                        } else {
                            _tmpContent_url = _cursor.getString(_cursorIndexOfContentUrl);
                        }
                        _item.setContent_url(_tmpContent_url);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _item.setTitle(_tmpTitle);
                        final String _tmpThumbnail_url;
                        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                            _tmpThumbnail_url = null;
                        } else {
                            _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                        }
                        _item.setThumbnail_url(_tmpThumbnail_url);
                        final String _tmpDevice_id;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDevice_id = null;
                        } else {
                            _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                        }
                        _item.setDevice_id(_tmpDevice_id);
                        final long _tmpUpdate_at;
                        // The four numeric columns are read without a null check and copied
                        // straight into primitive fields.
                        _tmpUpdate_at = _cursor.getLong(_cursorIndexOfUpdateAt);
                        _item.setUpdate_at(_tmpUpdate_at);
                        final long _tmpVideos_updated_at;
                        _tmpVideos_updated_at = _cursor.getLong(_cursorIndexOfVideosUpdatedAt);
                        _item.setVideos_updated_at(_tmpVideos_updated_at);
                        final int _tmpSelectedPos;
                        _tmpSelectedPos = _cursor.getInt(_cursorIndexOfSelectedPos);
                        _item.setSelectedPos(_tmpSelectedPos);
                        final int _tmpCurrentPos;
                        _tmpCurrentPos = _cursor.getInt(_cursorIndexOfCurrentPos);
                        _item.setCurrentPos(_tmpCurrentPos);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement cannot be released after one run, because the LiveData may run the
            // query again at any time; it is released only when this Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LIMIT 1 together with moveToFirst means only the first matching row is read. If nothing
     * matches, the method returns null, so callers must check for it.
     */
    @Override
    public Channel retrieveByName(final String title, final String device_id) {
        final String _sql = "SELECT * FROM Channel WHERE title = ? AND device_id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (device_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, device_id);
        }
        // Unlike retrieve, this query runs right away on the caller's thread.
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfContentUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "content_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_url");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "update_at");
            final int _cursorIndexOfVideosUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "videos_updated_at");
            final int _cursorIndexOfSelectedPos = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedPos");
            final int _cursorIndexOfCurrentPos = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPos");
            final Channel _result;
            if (_cursor.moveToFirst()) {
                _result = new Channel();
                final String _tmpContent_url;
                if (_cursor.isNull(_cursorIndexOfContentUrl)) {
                    _tmpContent_url = null;
                } else {
                    _tmpContent_url = _cursor.getString(_cursorIndexOfContentUrl);
                }
                _result.setContent_url(_tmpContent_url);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpThumbnail_url;
                if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                    _tmpThumbnail_url = null;
                } else {
                    _tmpThumbnail_url = _cursor.getString(_cursorIndexOfThumbnailUrl);
                }
                _result.setThumbnail_url(_tmpThumbnail_url);
                final String _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
                }
                _result.setDevice_id(_tmpDevice_id);
                final long _tmpUpdate_at;
                _tmpUpdate_at = _cursor.getLong(_cursorIndexOfUpdateAt);
                _result.setUpdate_at(_tmpUpdate_at);
                final long _tmpVideos_updated_at;
                _tmpVideos_updated_at = _cursor.getLong(_cursorIndexOfVideosUpdatedAt);
                _result.setVideos_updated_at(_tmpVideos_updated_at);
                final int _tmpSelectedPos;
                _tmpSelectedPos = _cursor.getInt(_cursorIndexOfSelectedPos);
                _result.setSelectedPos(_tmpSelectedPos);
                final int _tmpCurrentPos;
                _tmpCurrentPos = _cursor.getInt(_cursorIndexOfCurrentPos);
                _result.setCurrentPos(_tmpCurrentPos);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the statement are both released here, because nothing uses the query
            // after this method returns.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final long videos_updated_at, final String title, final String device_id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, videos_updated_at);
        _argIndex = 2;
        if (title == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, title);
        }
        _argIndex = 3;
        if (device_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, device_id);
        }
        // Binding happens before the transaction opens, so a failed bind never leaves a
        // transaction open, and the finally block still returns the statement.
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfUpdate.release(_stmt);
        }
    }

    /**
     * Returns no converters, because every Channel column reads and writes with plain strings and
     * numbers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
