/*
 * Stores push alerts in the push_alert table and reads them back for one member, newest first by
 * the date column. Single inserts go through an upsert adapter. The member update and the two
 * deletes use statements built in the constructor, acquired and released on each call, and each
 * runs in its own transaction. Rows whose member_id is 0 can be handed to a real member with
 * updateMemberId; after that, getAllPushAlerts returns them for that member.
 */
package com.teltelin.swagbucksmobile.model.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushAlertDao_Impl implements PushAlertDao {
  private final RoomDatabase __db;

  /**
   * Writes one PushAlertBean with INSERT OR REPLACE, binding fields in column-list order.
   */
  private final EntityInsertionAdapter<PushAlertBean> __insertionAdapterOfPushAlertBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMemberId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSinglePush;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPush;

  public PushAlertDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPushAlertBean = new EntityInsertionAdapter<PushAlertBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a row_id of 0 as NULL, so a new alert is not stored under key 0.
        // REPLACE overwrites any row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `push_alert` (`row_id`,`title`,`message`,`deeplinkUrl`,`swagcode_alert_type`,`date`,`member_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PushAlertBean entity) {
        statement.bindLong(1, entity.getRow_id());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getDeeplinkUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeeplinkUrl());
        }
        // The alert type is bound as a number with no null branch, so the column always gets a
        // value.
        statement.bindLong(5, entity.getSwagcode_alert_type());
        if (entity.getDate() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDate());
        }
        if (entity.getMember_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMember_id());
        }
      }
    };
    this.__preparedStmtOfUpdateMemberId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Reassigns every row whose member_id is 0 to the given memberId. Rows that already hold
        // another id are left as they are.
        final String _query = "UPDATE push_alert SET member_id = ? WHERE member_id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSinglePush = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the row with this row_id. An id that matches nothing deletes nothing and raises
        // no error.
        final String _query = "DELETE FROM push_alert WHERE row_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllPush = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM push_alert";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PushAlertBean object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPushAlertBean.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMemberId(final String memberId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemberId.acquire();
    if (memberId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, memberId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMemberId.release(_stmt);
    }
  }

  @Override
  public void deleteSinglePush(final int rowId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSinglePush.acquire();
    _stmt.bindLong(1, rowId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSinglePush.release(_stmt);
    }
  }

  @Override
  public void deleteAllPush() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPush.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllPush.release(_stmt);
    }
  }

  @Override
  public List<PushAlertBean> getAllPushAlerts(final String memberId) {
    final String _sql = "SELECT * FROM push_alert WHERE member_id = ? ORDER BY date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (memberId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, memberId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "row_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDeeplinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "deeplinkUrl");
      final int _cursorIndexOfSwagcodeAlertType = CursorUtil.getColumnIndexOrThrow(_cursor, "swagcode_alert_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      // The list is sized from the row count, and an empty result gives an empty list rather than
      // null.
      final List<PushAlertBean> _result = new ArrayList<PushAlertBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PushAlertBean _item;
        _item = new PushAlertBean();
        final int _tmpRow_id;
        // row_id and swagcode_alert_type are read with getInt and no isNull check. The text
        // columns are each checked for NULL.
        _tmpRow_id = _cursor.getInt(_cursorIndexOfRowId);
        _item.setRow_id(_tmpRow_id);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        final String _tmpDeeplinkUrl;
        if (_cursor.isNull(_cursorIndexOfDeeplinkUrl)) {
          _tmpDeeplinkUrl = null;
        } else {
          _tmpDeeplinkUrl = _cursor.getString(_cursorIndexOfDeeplinkUrl);
        }
        _item.setDeeplinkUrl(_tmpDeeplinkUrl);
        final int _tmpSwagcode_alert_type;
        _tmpSwagcode_alert_type = _cursor.getInt(_cursorIndexOfSwagcodeAlertType);
        _item.setSwagcode_alert_type(_tmpSwagcode_alert_type);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpMember_id;
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        }
        _item.setMember_id(_tmpMember_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the query object are both released in finally, even if mapping a row
      // throws.
      _statement.release();
    }
  }

  /**
   * Every column maps straight to a String or int field, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
