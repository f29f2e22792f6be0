/*
 * Stores and reads a member's answers in question_answers, keyed by network and question id;
 * getAnswers returns every matching row as a list. Writes run inside transactions, and reads use
 * pooled queries that are released after the cursor closes. SurveyChecker reads these answers
 * through getAnswers when its answer resolver returns none.
 */
package net.velbedor.pollpay.mapping.database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DaoQuestionAnswer_Impl implements DaoQuestionAnswer {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter __insertionAdapterOfEntityQuestionAnswer;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAnswers;

    public DaoQuestionAnswer_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds network, question id and answer in the column order of the INSERT.
        this.__insertionAdapterOfEntityQuestionAnswer = new EntityInsertionAdapter<EntityQuestionAnswer>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `question_answers`(`source_id`,`question_id`,`answer`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, EntityQuestionAnswer value) {
                stmt.bindLong(1, value.getNetwork());
                stmt.bindString(2, value.getQuestion());
                stmt.bindString(3, value.getAnswer());
            }
        };
        // Compiled once; acquire hands the statement out and release gives it back, so later
        // deletes reuse it.
        this.__preparedStmtOfDeleteAnswers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM question_answers WHERE source_id = ? AND question_id = ?";
            }
        };
    }

    @Override
    public void insertAnswers(List<EntityQuestionAnswer> answers) {
        __db.beginTransaction();
        try {
            // With OR IGNORE, a row that conflicts with a unique or key constraint is skipped, so
            // storing an answer that is already present does not fail the rest of the batch.
            __insertionAdapterOfEntityQuestionAnswer.insert(answers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAnswers(int network, String question) {
        // Acquired before the transaction and released in the finally block after it ends, so the
        // shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswers.acquire();
        __db.beginTransaction();
        try {
            _stmt.bindLong(1, network);
            _stmt.bindString(2, question);
            // Removes every stored answer for the pair, so getAnswers returns an empty list until
            // new answers are inserted.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAnswers.release(_stmt);
        }
    }

    @Override
    public List<String> getAnswers(int network, String question) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT answer FROM question_answers WHERE source_id = ? AND question_id = ?", 2);
        _statement.bindLong(1, network);
        _statement.bindString(2, question);
        final Cursor _cursor = __db.query(_statement);
        try {
            // getCount sizes the list up front. No matching rows gives an empty list, not null,
            // and SurveyChecker treats that as an unanswered question. Row order is not fixed
            // because the query has no ORDER BY.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean hasAnswer(int network, String question) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) > 0 FROM question_answers WHERE source_id = ? AND question_id = ?", 2);
        _statement.bindLong(1, network);
        _statement.bindString(2, question);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The row holds 1 when any answer exists for the pair, else 0; moveToFirst guards
            // against a cursor with no row.
            return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
