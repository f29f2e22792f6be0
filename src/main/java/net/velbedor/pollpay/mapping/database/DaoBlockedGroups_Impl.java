/*
 * Gives Room-backed access to the groups_blocked table, which pairs a network (source_id) with a
 * group id. Inserts go through one prepared insertion adapter inside a transaction. Lookups use
 * pooled queries that are released once their cursor is closed.
 */
package net.velbedor.pollpay.mapping.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.List;

@SuppressWarnings("unchecked")
public class DaoBlockedGroups_Impl implements DaoBlockedGroups {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfEntityBlockedGroup;

    public DaoBlockedGroups_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO and reused for every insert; bind fills the two placeholders in
        // column order, network then group.
        this.__insertionAdapterOfEntityBlockedGroup = new EntityInsertionAdapter<EntityBlockedGroup>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `groups_blocked`(`source_id`,`group_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityBlockedGroup value) {
                stmt.bindLong(1, value.getNetwork());
                stmt.bindLong(2, value.getGroup());
            }
        };
    }

    @Override
    public void add(List<EntityBlockedGroup> surveys) {
        __db.beginTransaction();
        try {
            // With OR IGNORE, a row that conflicts with a unique or key constraint is skipped
            // instead of failing the batch; an empty list commits nothing.
            __insertionAdapterOfEntityBlockedGroup.insert(surveys);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean isBlocked(int network, int group) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) > 0 FROM groups_blocked WHERE source_id = ? AND group_id = ?", 2);
        _statement.bindLong(1, network);
        _statement.bindLong(2, group);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The query yields one row holding 1 or 0, so isBlocked(3, 7) is true only when a (3,
            // 7) row exists.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
