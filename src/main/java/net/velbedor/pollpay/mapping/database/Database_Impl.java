/*
 * Provides the Room database for three tables, each keyed by a numeric source id plus one more
 * column: question answers, used surveys and blocked groups. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates and drops the tables, runs registered callbacks and checks
 * the on-disk schema after a migration, then hands that callback to the configured helper factory.
 * The invalidation tracker watches the same three tables, so observers hear about writes to any of
 * them. Each DAO is built lazily at most once per database instance and shares this database
 * object.
 */
package net.velbedor.pollpay.mapping.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class Database_Impl extends Database {

    /**
     * Volatile so the unlocked first check in the accessor below sees either null or a fully
     * constructed DAO, never a partly built one.
     */
    private volatile DaoQuestionAnswer _daoQuestionAnswer;

    private volatile DaoUsedSurvey _daoUsedSurvey;

    private volatile DaoBlockedGroups _daoBlockedGroups;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is given schema version 3. The first string passed to RoomOpenHelper must
        // equal the identity hash that createAllTables writes into room_master_table, because
        // RoomOpenHelper compares the stored value with it when the file is opened to detect a
        // schema mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The primary key spans all three columns, so one source may store several answers
                // to a question, but the same answer for the same source and question can exist
                // only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `question_answers` (`source_id` INTEGER NOT NULL, `question_id` TEXT NOT NULL, `answer` TEXT NOT NULL, PRIMARY KEY(`source_id`, `question_id`, `answer`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `surveys_used` (`source_id` INTEGER NOT NULL, `survey_id` TEXT NOT NULL, PRIMARY KEY(`source_id`, `survey_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `groups_blocked` (`source_id` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, PRIMARY KEY(`source_id`, `group_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash that RoomOpenHelper reads back on later opens.
                // INSERT OR REPLACE keeps a single row even when this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6d434f7dac7a0f46c86b8e2841f57430\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped. room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `question_answers`");
                _db.execSQL("DROP TABLE IF EXISTS `surveys_used`");
                _db.execSQL("DROP TABLE IF EXISTS `groups_blocked`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when no callbacks were registered. Callbacks run in
                // registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first so that the invalidation tracker setup and any open
                // callbacks already work against the opened database.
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
                // For each table, an expected TableInfo is built and compared with TableInfo.read
                // on the real file. The last Column argument is the primary-key position, here
                // source_id 1, question_id 2 and answer 3, matching the PRIMARY KEY order. No
                // foreign keys or indices are expected. Any difference throws
                // IllegalStateException listing both the expected and the found layout.
                final HashMap<String, TableInfo.Column> _columnsQuestionAnswers = new HashMap<String, TableInfo.Column>(3);
                _columnsQuestionAnswers.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 1));
                _columnsQuestionAnswers.put("question_id", new TableInfo.Column("question_id", "TEXT", true, 2));
                _columnsQuestionAnswers.put("answer", new TableInfo.Column("answer", "TEXT", true, 3));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionAnswers = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQuestionAnswers = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoQuestionAnswers = new TableInfo("question_answers", _columnsQuestionAnswers, _foreignKeysQuestionAnswers, _indicesQuestionAnswers);
                final TableInfo _existingQuestionAnswers = TableInfo.read(_db, "question_answers");
                if (! _infoQuestionAnswers.equals(_existingQuestionAnswers)) {
                    throw new IllegalStateException("Migration didn't properly handle question_answers(net.velbedor.pollpay.mapping.database.EntityQuestionAnswer).\n"
                            + " Expected:\n" + _infoQuestionAnswers + "\n"
                            + " Found:\n" + _existingQuestionAnswers);
                }
                // Same check for surveys_used: two non-null columns, both in the primary key.
                final HashMap<String, TableInfo.Column> _columnsSurveysUsed = new HashMap<String, TableInfo.Column>(2);
                _columnsSurveysUsed.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 1));
                _columnsSurveysUsed.put("survey_id", new TableInfo.Column("survey_id", "TEXT", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSurveysUsed = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSurveysUsed = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSurveysUsed = new TableInfo("surveys_used", _columnsSurveysUsed, _foreignKeysSurveysUsed, _indicesSurveysUsed);
                final TableInfo _existingSurveysUsed = TableInfo.read(_db, "surveys_used");
                if (! _infoSurveysUsed.equals(_existingSurveysUsed)) {
                    throw new IllegalStateException("Migration didn't properly handle surveys_used(net.velbedor.pollpay.mapping.database.EntityUsedSurvey).\n"
                            + " Expected:\n" + _infoSurveysUsed + "\n"
                            + " Found:\n" + _existingSurveysUsed);
                }
                // Same check for groups_blocked. Note that group_id is INTEGER here, unlike the
                // TEXT ids in the other tables.
                final HashMap<String, TableInfo.Column> _columnsGroupsBlocked = new HashMap<String, TableInfo.Column>(2);
                _columnsGroupsBlocked.put("source_id", new TableInfo.Column("source_id", "INTEGER", true, 1));
                _columnsGroupsBlocked.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 2));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupsBlocked = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupsBlocked = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGroupsBlocked = new TableInfo("groups_blocked", _columnsGroupsBlocked, _foreignKeysGroupsBlocked, _indicesGroupsBlocked);
                final TableInfo _existingGroupsBlocked = TableInfo.read(_db, "groups_blocked");
                if (! _infoGroupsBlocked.equals(_existingGroupsBlocked)) {
                    throw new IllegalStateException("Migration didn't properly handle groups_blocked(net.velbedor.pollpay.mapping.database.EntityBlockedGroup).\n"
                            + " Expected:\n" + _infoGroupsBlocked + "\n"
                            + " Found:\n" + _existingGroupsBlocked);
                }
            }
        }, "6d434f7dac7a0f46c86b8e2841f57430", "74db1c8aa3733ce18609e682f14b7188");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the configuration, so the underlying SQLite implementation can be
        // swapped without changing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the tables created above. Writes to a table that is not listed
        // here notify no observers.
        return new InvalidationTracker(this, "question_answers","surveys_used","groups_blocked");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs run in one transaction, so either every table is emptied or none
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `question_answers`");
            _db.execSQL("DELETE FROM `surveys_used`");
            _db.execSQL("DELETE FROM `groups_blocked`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is closed even if a DELETE throws.
            // The FULL WAL checkpoint then writes the deletions back into the main file, and its
            // cursor is closed at once. VACUUM runs only outside an enclosing transaction, because
            // SQLite refuses VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public DaoQuestionAnswer questionAnswers() {
        // Fast path without a lock. The synchronized block re-checks the field, so two threads
        // racing here still create only one DaoQuestionAnswer_Impl.
        if (_daoQuestionAnswer != null) {
            return _daoQuestionAnswer;
        } else {
            synchronized(this) {
                if(_daoQuestionAnswer == null) {
                    _daoQuestionAnswer = new DaoQuestionAnswer_Impl(this);
                }
                return _daoQuestionAnswer;
            }
        }
    }

    @Override
    public DaoUsedSurvey usedSurveys() {
        // Same lazy, once-only creation as questionAnswers, guarded by the same lock on this.
        if (_daoUsedSurvey != null) {
            return _daoUsedSurvey;
        } else {
            synchronized(this) {
                if(_daoUsedSurvey == null) {
                    _daoUsedSurvey = new DaoUsedSurvey_Impl(this);
                }
                return _daoUsedSurvey;
            }
        }
    }

    @Override
    public DaoBlockedGroups blockedGroups() {
        // Same pattern again, sharing the lock on this with the other two accessors.
        if (_daoBlockedGroups != null) {
            return _daoBlockedGroups;
        } else {
            synchronized(this) {
                if(_daoBlockedGroups == null) {
                    _daoBlockedGroups = new DaoBlockedGroups_Impl(this);
                }
                return _daoBlockedGroups;
            }
        }
    }
}
