/*
 * Stores merchant rows in the merchant_access table and reads them back as MerchantsBean objects
 * through Room. Writes use two mechanisms: one insertion adapter for batch upserts, and three
 * shared statements built in the constructor that each call acquires and then releases. Each write
 * runs inside its own transaction. Reads walk a cursor and copy every column onto a new bean,
 * turning SQL NULL into Java null for text columns. The full-list read is returned as LiveData,
 * which Room re-runs whenever merchant_access is invalidated by a write; the other reads run once
 * on the calling thread.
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

import com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse.MerchantsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MerchantDao_Impl implements MerchantDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes one bean or a list of beans with the INSERT OR REPLACE query below, binding fields in
   * column-list order.
   */
  private final EntityInsertionAdapter<MerchantsBean> __insertionAdapterOfMerchantsBean;

  /**
   * Update statement for the "no thanks" answer, built once and handed out through acquire/release
   * on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMerchantNo;

  /**
   * Update statement for the "yes" answer; used the same way as the "no thanks" statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMerchantYes;

  /**
   * Delete statement that clears the table; used the same way as the update statements.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public MerchantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMerchantsBean =
        new EntityInsertionAdapter<MerchantsBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an s_NO of 0 as NULL, so a bean whose key was never set is not stored
        // under key 0. INSERT OR REPLACE makes a row that clashes on a unique key overwrite the
        // stored row instead of failing.
        return "INSERT OR REPLACE INTO `merchant_access` (`s_NO`,`merchant_id`,`merchant_name`,`merchant_desc`,`prevCashback`,`source_url`,`no_thanks_time`,`yes_time`,`no_thanks`,`yes_thanks`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MerchantsBean entity) {
        // Placeholders are 1-based and follow the column list above: s_NO is 1 and yes_thanks is
        // 10. Reordering the columns in the query means renumbering these binds too.
        statement.bindLong(1, entity.getS_NO());
        // Each nullable text field is checked so that a Java null is written as SQL NULL through
        // bindNull rather than passed to bindString.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDesc1() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDesc1());
        }
        if (entity.getPrevCashback() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrevCashback());
        }
        if (entity.getSource_url() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSource_url());
        }
        // The two times are bound with bindLong and no null branch, so these columns always
        // receive a number.
        statement.bindLong(7, entity.getNo_thanks_time());
        statement.bindLong(8, entity.getYes_time());
        if (entity.getNo_thanks() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNo_thanks());
        }
        if (entity.getYes_thanks() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getYes_thanks());
        }
      }
    };
    this.__preparedStmtOfUpdateMerchantNo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the answer and its time on every row with the given merchant_id. If no row matches,
        // nothing changes and no error is raised.
        final String _query = "UPDATE merchant_access SET no_thanks = ?, no_thanks_time = ? WHERE merchant_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMerchantYes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE merchant_access SET yes_thanks = ?, yes_time = ? WHERE merchant_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every merchant row is removed.
        final String _query = "DELETE FROM merchant_access";
        return _query;
      }
    };
  }

  @Override
  public void insertMerchant(final List<MerchantsBean> merchantListResponses) {
    // This Room check throws if the thread is inside a suspending transaction; every blocking
    // method here starts with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMerchantsBean.insert(merchantListResponses);
      // This line is reached only after every insert succeeds. Without it, endTransaction rolls
      // back all the inserts.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMerchantNo(final String merchantId, final String noThanks,
      final long timeNoThanks) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMerchantNo.acquire();
    if (noThanks == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, noThanks);
    }
    _stmt.bindLong(2, timeNoThanks);
    // A null merchantId binds NULL. Because merchant_id = NULL is never true in SQL, no row is
    // updated in that case.
    if (merchantId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, merchantId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMerchantNo.release(_stmt);
    }
  }

  @Override
  public void updateMerchantYes(final String merchantId, final String yesThanks,
      final long timeYesThanks) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMerchantYes.acquire();
    if (yesThanks == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, yesThanks);
    }
    _stmt.bindLong(2, timeYesThanks);
    if (merchantId == null) {
      _stmt.bindNull(3);
    } else {
      _stmt.bindString(3, merchantId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMerchantYes.release(_stmt);
    }
  }

  @Override
  public void deleteData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<MerchantsBean>> getMerchantListFromDB() {
    final String _sql = "SELECT * FROM merchant_access";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument tells Room not to wrap each run of the callable in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"merchant_access"}, false, new Callable<List<MerchantsBean>>() {
      @Override
      public List<MerchantsBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up on each run. getColumnIndexOrThrow fails at once if the
          // result lacks any expected column.
          final int _cursorIndexOfSNO = CursorUtil.getColumnIndexOrThrow(_cursor, "s_NO");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
          final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_desc");
          final int _cursorIndexOfPrevCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "prevCashback");
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
          final int _cursorIndexOfNoThanksTime = CursorUtil.getColumnIndexOrThrow(_cursor, "no_thanks_time");
          final int _cursorIndexOfYesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_time");
          final int _cursorIndexOfNoThanks = CursorUtil.getColumnIndexOrThrow(_cursor, "no_thanks");
          final int _cursorIndexOfYesThanks = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_thanks");
          // The list is sized from the row count, so an empty table yields an empty list, not
          // null.
          final List<MerchantsBean> _result = new ArrayList<MerchantsBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MerchantsBean _item;
            _item = new MerchantsBean();
            final int _tmpS_NO;
            // s_NO and the two time columns are read into primitive locals with no isNull check.
            _tmpS_NO = _cursor.getInt(_cursorIndexOfSNO);
            _item.setS_NO(_tmpS_NO);
            final String _tmpId;
            // Each text column is checked with isNull so that SQL NULL becomes a Java null field
            // on the bean.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDesc1;
            if (_cursor.isNull(_cursorIndexOfDesc1)) {
              _tmpDesc1 = null;
            } else {
              _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
            }
            _item.setDesc1(_tmpDesc1);
            final String _tmpPrevCashback;
            if (_cursor.isNull(_cursorIndexOfPrevCashback)) {
              _tmpPrevCashback = null;
            } else {
              _tmpPrevCashback = _cursor.getString(_cursorIndexOfPrevCashback);
            }
            _item.setPrevCashback(_tmpPrevCashback);
            final String _tmpSource_url;
            if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
              _tmpSource_url = null;
            } else {
              _tmpSource_url = _cursor.getString(_cursorIndexOfSourceUrl);
            }
            _item.setSource_url(_tmpSource_url);
            final long _tmpNo_thanks_time;
            _tmpNo_thanks_time = _cursor.getLong(_cursorIndexOfNoThanksTime);
            _item.setNo_thanks_time(_tmpNo_thanks_time);
            final long _tmpYes_time;
            _tmpYes_time = _cursor.getLong(_cursorIndexOfYesTime);
            _item.setYes_time(_tmpYes_time);
            final String _tmpNo_thanks;
            if (_cursor.isNull(_cursorIndexOfNoThanks)) {
              _tmpNo_thanks = null;
            } else {
              _tmpNo_thanks = _cursor.getString(_cursorIndexOfNoThanks);
            }
            _item.setNo_thanks(_tmpNo_thanks);
            final String _tmpYes_thanks;
            if (_cursor.isNull(_cursorIndexOfYesThanks)) {
              _tmpYes_thanks = null;
            } else {
              _tmpYes_thanks = _cursor.getString(_cursorIndexOfYesThanks);
            }
            _item.setYes_thanks(_tmpYes_thanks);
            // Rows are added in cursor order. The query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The query object itself is kept, because later
          // runs reuse it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared query object to Room's pool only when the callable is finalized,
        // since every re-run needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public int isTableEmpty() {
    final String _sql = "SELECT count(*) FROM merchant_access";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields exactly one row, so the fallback of 0 only applies if the cursor comes
      // back with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released right after use, because this query runs only once.
      _statement.release();
    }
  }

  @Override
  public MerchantsBean getMerchantInfo(final String sourceUrl) {
    final String _sql = "SELECT * FROM merchant_access WHERE source_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sourceUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sourceUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSNO = CursorUtil.getColumnIndexOrThrow(_cursor, "s_NO");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
      final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_desc");
      final int _cursorIndexOfPrevCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "prevCashback");
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
      final int _cursorIndexOfNoThanksTime = CursorUtil.getColumnIndexOrThrow(_cursor, "no_thanks_time");
      final int _cursorIndexOfYesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_time");
      final int _cursorIndexOfNoThanks = CursorUtil.getColumnIndexOrThrow(_cursor, "no_thanks");
      final int _cursorIndexOfYesThanks = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_thanks");
      final MerchantsBean _result;
      // moveToFirst is false for an empty result, and that case takes the branch that returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new MerchantsBean();
        final int _tmpS_NO;
        _tmpS_NO = _cursor.getInt(_cursorIndexOfSNO);
        _result.setS_NO(_tmpS_NO);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDesc1;
        if (_cursor.isNull(_cursorIndexOfDesc1)) {
          _tmpDesc1 = null;
        } else {
          _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
        }
        _result.setDesc1(_tmpDesc1);
        final String _tmpPrevCashback;
        if (_cursor.isNull(_cursorIndexOfPrevCashback)) {
          _tmpPrevCashback = null;
        } else {
          _tmpPrevCashback = _cursor.getString(_cursorIndexOfPrevCashback);
        }
        _result.setPrevCashback(_tmpPrevCashback);
        final String _tmpSource_url;
        if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
          _tmpSource_url = null;
        } else {
          _tmpSource_url = _cursor.getString(_cursorIndexOfSourceUrl);
        }
        _result.setSource_url(_tmpSource_url);
        final long _tmpNo_thanks_time;
        _tmpNo_thanks_time = _cursor.getLong(_cursorIndexOfNoThanksTime);
        _result.setNo_thanks_time(_tmpNo_thanks_time);
        final long _tmpYes_time;
        _tmpYes_time = _cursor.getLong(_cursorIndexOfYesTime);
        _result.setYes_time(_tmpYes_time);
        final String _tmpNo_thanks;
        if (_cursor.isNull(_cursorIndexOfNoThanks)) {
          _tmpNo_thanks = null;
        } else {
          _tmpNo_thanks = _cursor.getString(_cursorIndexOfNoThanks);
        }
        _result.setNo_thanks(_tmpNo_thanks);
        final String _tmpYes_thanks;
        if (_cursor.isNull(_cursorIndexOfYesThanks)) {
          _tmpYes_thanks = null;
        } else {
          _tmpYes_thanks = _cursor.getString(_cursorIndexOfYesThanks);
        }
        _result.setYes_thanks(_tmpYes_thanks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MerchantsBean getMerchantInfoById(final String merchantId) {
    final String _sql = "SELECT * FROM merchant_access WHERE merchant_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (merchantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, merchantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSNO = CursorUtil.getColumnIndexOrThrow(_cursor, "s_NO");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_name");
      final int _cursorIndexOfDesc1 = CursorUtil.getColumnIndexOrThrow(_cursor, "merchant_desc");
      final int _cursorIndexOfPrevCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "prevCashback");
      final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "source_url");
      final int _cursorIndexOfNoThanksTime = CursorUtil.getColumnIndexOrThrow(_cursor, "no_thanks_time");
      final int _cursorIndexOfYesTime = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_time");
      final int _cursorIndexOfNoThanks = CursorUtil.getColumnIndexOrThrow(_cursor, "no_thanks");
      final int _cursorIndexOfYesThanks = CursorUtil.getColumnIndexOrThrow(_cursor, "yes_thanks");
      final MerchantsBean _result;
      if(_cursor.moveToFirst()) {
        _result = new MerchantsBean();
        final int _tmpS_NO;
        _tmpS_NO = _cursor.getInt(_cursorIndexOfSNO);
        _result.setS_NO(_tmpS_NO);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDesc1;
        if (_cursor.isNull(_cursorIndexOfDesc1)) {
          _tmpDesc1 = null;
        } else {
          _tmpDesc1 = _cursor.getString(_cursorIndexOfDesc1);
        }
        _result.setDesc1(_tmpDesc1);
        final String _tmpPrevCashback;
        if (_cursor.isNull(_cursorIndexOfPrevCashback)) {
          _tmpPrevCashback = null;
        } else {
          _tmpPrevCashback = _cursor.getString(_cursorIndexOfPrevCashback);
        }
        _result.setPrevCashback(_tmpPrevCashback);
        final String _tmpSource_url;
        if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
          _tmpSource_url = null;
        } else {
          _tmpSource_url = _cursor.getString(_cursorIndexOfSourceUrl);
        }
        _result.setSource_url(_tmpSource_url);
        final long _tmpNo_thanks_time;
        _tmpNo_thanks_time = _cursor.getLong(_cursorIndexOfNoThanksTime);
        _result.setNo_thanks_time(_tmpNo_thanks_time);
        final long _tmpYes_time;
        _tmpYes_time = _cursor.getLong(_cursorIndexOfYesTime);
        _result.setYes_time(_tmpYes_time);
        final String _tmpNo_thanks;
        if (_cursor.isNull(_cursorIndexOfNoThanks)) {
          _tmpNo_thanks = null;
        } else {
          _tmpNo_thanks = _cursor.getString(_cursorIndexOfNoThanks);
        }
        _result.setNo_thanks(_tmpNo_thanks);
        final String _tmpYes_thanks;
        if (_cursor.isNull(_cursorIndexOfYesThanks)) {
          _tmpYes_thanks = null;
        } else {
          _tmpYes_thanks = _cursor.getString(_cursorIndexOfYesThanks);
        }
        _result.setYes_thanks(_tmpYes_thanks);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every column maps straight to a String, int or long field, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
