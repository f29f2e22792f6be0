/*
 * Records which surveys of each network the member has used, in surveys_used, and reports whether
 * a given one was used. SurveyChecker drops any survey for which isUsed is true. Writes go through
 * a single prepared adapter inside a transaction, and reads use pooled queries.
 */
package net.velbedor.pollpay.mapping.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import java.util.List;

@SuppressWarnings("unchecked")
public class DaoUsedSurvey_Impl implements DaoUsedSurvey {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfEntityUsedSurvey;

    public DaoUsedSurvey_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEntityUsedSurvey = new EntityInsertionAdapter<EntityUsedSurvey>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `surveys_used`(`source_id`,`survey_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityUsedSurvey value) {
                stmt.bindLong(1, value.getNetwork());
                stmt.bindString(2, value.getSurvey());
            }
        };
    }

    @Override
    public void add(EntityUsedSurvey... surveys) {
        __db.beginTransaction();
        try {
            // The varargs and list overloads differ only in how the entities arrive. In both, an
            // exception before setTransactionSuccessful makes endTransaction roll back, so either
            // all rows are stored or none.
            __insertionAdapterOfEntityUsedSurvey.insert(surveys);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void add(List<EntityUsedSurvey> surveys) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntityUsedSurvey.insert(surveys);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public boolean isUsed(int network, String survey) {
        // isUsed(2, "abc") turns true once a (2, "abc") row exists; the survey id is compared as a
        // string.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) > 0 FROM surveys_used WHERE source_id = ? AND survey_id = ?", 2);
        _statement.bindLong(1, network);
        _statement.bindString(2, survey);
        final Cursor _cursor = __db.query(_statement);
        try {
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        // Counts used surveys over all networks, not just one; there are no bind arguments, hence
        // the 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM surveys_used", 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // An empty table still gives one row holding 0; the moveToFirst fallback also yields
            // 0.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
