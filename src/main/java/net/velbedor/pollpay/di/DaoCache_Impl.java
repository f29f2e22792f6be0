/*
 * Gives access to the `cache` table of names: add inserts a name, exists tests for one, and remove
 * deletes names that match a pattern. The insert adapter and the delete statement are built once
 * in the constructor and reused on every call. Each write runs in its own transaction on the
 * shared RoomDatabase.
 */
package net.velbedor.pollpay.di;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

@SuppressWarnings("unchecked")
public class DaoCache_Impl implements DaoCache {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfEntityCache;

    private final SharedSQLiteStatement __preparedStmtOfRemove;

    public DaoCache_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityCache = new EntityInsertionAdapter<EntityCache>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes adding a name that is already stored a silent no-op, not a
                // constraint error.
                return "INSERT OR IGNORE INTO `cache`(`name`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityCache value) {
                stmt.bindString(1, value.getName());
            }
        };
        this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE treats the filter as a pattern, so % and _ act as wildcards. For example,
                // "abc%" removes every name that starts with abc.
                return "DELETE FROM cache WHERE name LIKE ?";
            }
        };
    }

    @Override
    public void add(EntityCache entry) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityCache.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean exists(String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) > 0 FROM cache WHERE name = ?", 1);
        _statement.bindString(1, name);
        final Cursor _cursor = __db.query(_statement);
        try {
            // COUNT(*) > 0 yields 1 or 0. An empty cursor also counts as absent.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void remove(String filter) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindString(1, filter);
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The shared statement is released only after the transaction ends, so it can be
            // reused even when the delete throws.
            __preparedStmtOfRemove.release(_stmt);
        }
    }
}
