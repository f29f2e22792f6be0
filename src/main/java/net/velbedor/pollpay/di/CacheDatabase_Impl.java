/*
 * Implements a Room database with a single table, `cache`, whose only column, the text `name`, is
 * its primary key. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and
 * validates that schema at version 1, and hands it to the configured SQLite open-helper factory.
 * The invalidation tracker watches the same table. cache() lazily builds one DaoCache_Impl for
 * this database instance, and clearAllTables empties the table away from the main thread.
 */
package net.velbedor.pollpay.di;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class CacheDatabase_Impl extends CacheDatabase {
    private volatile DaoCache _daoCache;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The same identity hash is passed as both the expected and the legacy hash, and it is the
        // one written into room_master_table at creation, so later opens of an unchanged schema
        // match it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The master table keeps one row holding the schema's identity hash, which the
                // open helper checks against the expected hash whenever the database is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c6f1c8fa0bb0d4e0d6e7bd1f0a0ecf11\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `cache`");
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
                // The open database is recorded and the invalidation tracker is set up on it
                // before the registered callbacks run, so their onOpen already sees a tracked
                // database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // After a migration, the real `cache` table must match this description exactly:
                // one non-null TEXT column `name` at primary-key position 1, with no foreign keys
                // and no indices.
                final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(1);
                _columnsCache.put("name", new TableInfo.Column("name", "TEXT", true, 1));
                final TableInfo _infoCache = new TableInfo("cache", _columnsCache, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                final TableInfo _existingCache = TableInfo.read(_db, "cache");
                // On any mismatch, opening fails with both the expected and the found table
                // description in the message.
                if (! _infoCache.equals(_existingCache)) {
                    throw new IllegalStateException("Migration didn't properly handle cache(net.velbedor.pollpay.di.EntityCache).\n"
                            + " Expected:\n" + _infoCache + "\n"
                            + " Found:\n" + _existingCache);
                }
            }
        }, "c6f1c8fa0bb0d4e0d6e7bd1f0a0ecf11", "c6f1c8fa0bb0d4e0d6e7bd1f0a0ecf11");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "cache");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the write-ahead log is fully checkpointed. VACUUM runs
            // only when no outer transaction is still open, because SQLite cannot vacuum inside a
            // transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DaoCache cache() {
        // Double-checked locking: the volatile field lets the unlocked read return a fully built
        // DAO, and the locked re-check keeps two threads from each building one.
        if (_daoCache != null) {
            return _daoCache;
        }
        synchronized (this) {
            if (_daoCache == null) {
                _daoCache = new DaoCache_Impl(this);
            }
            return _daoCache;
        }
    }
}
