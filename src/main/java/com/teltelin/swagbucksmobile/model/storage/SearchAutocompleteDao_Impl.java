/*
 * Keeps a table of search keywords, Search_autocomplete_table, in a Room database. The constructor
 * builds one insertion adapter, and each insert reuses it inside a transaction. getAllKeywords
 * reads every stored keyword, and isKeywordExist counts how many rows hold an exact keyword. Each
 * query takes a pooled RoomSQLiteQuery and gives it back in a finally block, after the cursor is
 * closed.
 */
package com.teltelin.swagbucksmobile.model.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltelin.swagbucksmobile.model.repository.model.SearchAutocompleteBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchAutocompleteDao_Impl implements SearchAutocompleteDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert, so the INSERT text is prepared
   * against this database and not for each call.
   */
  private final EntityInsertionAdapter<SearchAutocompleteBean> __insertionAdapterOfSearchAutocompleteBean;

  public SearchAutocompleteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchAutocompleteBean = new EntityInsertionAdapter<SearchAutocompleteBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for a row_id of 0, so a bean with row_id 0 asks SQLite for a
        // new key. OR REPLACE makes a row that conflicts on a unique or primary key replace the
        // old row instead of failing.
        return "INSERT OR REPLACE INTO `Search_autocomplete_table` (`row_id`,`keyword`,`create_time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchAutocompleteBean value) {
        stmt.bindLong(1, value.getRow_id());
        if (value.getKeyword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKeyword());
        }
        stmt.bindLong(3, value.getCreate_time());
      }
    };
  }

  /**
   * This DAO needs no type converters, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<String> getAllKeywords() {
    final String _sql = "SELECT keyword FROM Search_autocomplete_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so a table of 5 keywords gives a list of
      // capacity 5.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A keyword bound as NULL reads back as a null entry, so callers can get nulls in the
        // list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final SearchAutocompleteBean searchAutocompleteBean) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchAutocompleteBean.insert(searchAutocompleteBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int isKeywordExist(final String mkeyword) {
    final String _sql = "SELECT count(keyword) FROM Search_autocomplete_table WHERE keyword =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null keyword binds NULL, and keyword = NULL is never true in SQL, so the count is 0.
    if (mkeyword == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mkeyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count() with no GROUP BY returns one row even for an empty table; the else branch yields 0
      // if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
