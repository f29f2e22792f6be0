/*
 * Caches user status records in the Room table UserStatusResponseBean, looked up by memberId. An
 * insertion adapter maps all 26 bean fields to columns, storing booleans as 1 or 0 and nullable
 * strings as NULL. Two shared statements handle the other writes: one sets the bucks value for a
 * member and one deletes every row. retrieve returns a LiveData that runs its query again each
 * time the table is invalidated. Each write runs in a transaction, and each shared statement is
 * released in a finally block so the next call can reuse it.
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

import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Created once in the constructor. Its 26 placeholders are filled by bind in the same order as
   * the column list in createQuery.
   */
  private final EntityInsertionAdapter<UserStatusResponseBean> __insertionAdapterOfUserStatusResponseBean;

  /**
   * Compiled once and handed out through acquire/release, so repeated bucks updates reuse one
   * prepared statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSb;

  /**
   * Has no parameters, so the acquired statement can be executed as it is.
   */
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserStatusResponseBean = new EntityInsertionAdapter<UserStatusResponseBean>(__db) {
      @Override
      public String createQuery() {
        // The column order here must match the bind indexes 1 to 26 below; if one shifts, values
        // land in the wrong columns. OR REPLACE overwrites a row that conflicts on a unique or
        // primary key, so inserting a fresh status for the same member replaces the stored one.
        return "INSERT OR REPLACE INTO `UserStatusResponseBean` (`memberId`,`emailVerified`,`expgrids`,`isOtpExempt`,`isGdprMember`,`lifetimeEarnings`,`loggedIn`,`memberStatus`,`needsDataPrivacyResponse`,`needsGdprConsent`,`newUser`,`otpVerified`,`pendingEarnings`,`phoneNumberLastFour`,`profileComplete`,`rateApp`,`registeredDate`,`requireEmailReverification`,`requireReverification`,`bucks`,`verificationEarningThreshold`,`xpBalance`,`bitlabsUid`,`httpStatus`,`isSuccess`,`errorCodes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserStatusResponseBean value) {
        stmt.bindLong(1, value.getMemberId());
        final int _tmp;
        // Booleans are stored as 1 or 0. retrieve reads them back with != 0, so any nonzero value
        // counts as true.
        _tmp = value.getEmailVerified() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // A null string is bound as SQL NULL, and retrieve turns it back into null through its
        // isNull check.
        if (value.getExpgrids() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getExpgrids());
        }
        final int _tmp_1;
        _tmp_1 = value.isOtpExempt() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isGdprMember() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // Numeric fields are bound with bindLong whatever their Java type. retrieve reads them
        // back with getInt.
        stmt.bindLong(6, value.getLifetimeEarnings());
        final int _tmp_3;
        _tmp_3 = value.getLoggedIn() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        if (value.getMemberStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMemberStatus());
        }
        final int _tmp_4;
        _tmp_4 = value.getNeedsDataPrivacyResponse() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getNeedsGdprConsent() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getNewUser() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getOtpVerified() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        stmt.bindLong(13, value.getPendingEarnings());
        if (value.getPhoneNumberLastFour() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPhoneNumberLastFour());
        }
        final int _tmp_8;
        _tmp_8 = value.getProfileComplete() ? 1 : 0;
        stmt.bindLong(15, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getRateApp() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        if (value.getRegisteredDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRegisteredDate());
        }
        final int _tmp_10;
        _tmp_10 = value.getRequireEmailReverification() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getRequireReverification() ? 1 : 0;
        stmt.bindLong(19, _tmp_11);
        stmt.bindLong(20, value.getBucks());
        stmt.bindLong(21, value.getVerificationEarningThreshold());
        stmt.bindLong(22, value.getXpBalance());
        if (value.getBitlabsUid() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBitlabsUid());
        }
        stmt.bindLong(24, value.getHttpStatus());
        final int _tmp_12;
        _tmp_12 = value.isSuccess() ? 1 : 0;
        stmt.bindLong(25, _tmp_12);
        // errorCodes is the last placeholder, index 26, matching the last column in the INSERT
        // list.
        stmt.bindLong(26, value.getErrorCodes());
      }
    };
    // Shared statement for updateSb. Its first placeholder is the new bucks value and its second
    // is the memberId.
    this.__preparedStmtOfUpdateSb = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE UserStatusResponseBean SET bucks = ? WHERE memberId = ?";
        return _query;
      }
    };
    // Shared statement for nuke, holding the DELETE with no WHERE clause.
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserStatusResponseBean";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserStatusResponseBean user) {
    // The write happens in a transaction so that a failed insert is rolled back by endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserStatusResponseBean.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSb(final String memberId, final int sb) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. Its parameters are rebound below, so values
    // from an earlier call are overwritten.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSb.acquire();
    int _argIndex = 1;
    // sb fills placeholder 1 (bucks) and memberId fills placeholder 2, matching the order of the
    // placeholders in the UPDATE.
    _stmt.bindLong(_argIndex, sb);
    _argIndex = 2;
    // A null memberId binds NULL, and memberId = NULL matches no row, so the update changes
    // nothing.
    if (memberId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, memberId);
    }
    __db.beginTransaction();
    try {
      // A memberId that matches no stored row leaves the table unchanged without an error. The
      // affected-row count is not returned to callers.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so it runs even when the update throws. It returns the
      // cached statement for the next call; without it, later calls would each compile a new one.
      __preparedStmtOfUpdateSb.release(_stmt);
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause this removes every user row. Observers of retrieve are then
      // invalidated and receive null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Rolls the delete back if it threw before setTransactionSuccessful, then release returns
      // the shared statement in either case.
      __db.endTransaction();
      __preparedStmtOfNuke.release(_stmt);
    }
  }

  @Override
  public LiveData<UserStatusResponseBean> retrieve(final String memberId) {
    // LIMIT 1 means at most one row is read even if several rows share a memberId.
    final String _sql = "SELECT DISTINCT * FROM UserStatusResponseBean WHERE memberId = ? LIMIT 1";
    // Unlike the other queries, this statement is not released when the method returns. It belongs
    // to the callable below, which runs it again on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null memberId binds NULL, which matches no row, so the LiveData emits null.
    if (memberId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, memberId);
    }
    // The LiveData watches the UserStatusResponseBean table. Each change to it, such as insert,
    // updateSb or nuke, runs the callable again while the LiveData has observers. The false
    // argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserStatusResponseBean"}, false, new Callable<UserStatusResponseBean>() {
      @Override
      public UserStatusResponseBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed order in this code. A
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "memberId");
          final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "emailVerified");
          final int _cursorIndexOfExpgrids = CursorUtil.getColumnIndexOrThrow(_cursor, "expgrids");
          final int _cursorIndexOfIsOtpExempt = CursorUtil.getColumnIndexOrThrow(_cursor, "isOtpExempt");
          final int _cursorIndexOfIsGdprMember = CursorUtil.getColumnIndexOrThrow(_cursor, "isGdprMember");
          final int _cursorIndexOfLifetimeEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "lifetimeEarnings");
          final int _cursorIndexOfLoggedIn = CursorUtil.getColumnIndexOrThrow(_cursor, "loggedIn");
          final int _cursorIndexOfMemberStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "memberStatus");
          final int _cursorIndexOfNeedsDataPrivacyResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "needsDataPrivacyResponse");
          final int _cursorIndexOfNeedsGdprConsent = CursorUtil.getColumnIndexOrThrow(_cursor, "needsGdprConsent");
          final int _cursorIndexOfNewUser = CursorUtil.getColumnIndexOrThrow(_cursor, "newUser");
          final int _cursorIndexOfOtpVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "otpVerified");
          final int _cursorIndexOfPendingEarnings = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingEarnings");
          final int _cursorIndexOfPhoneNumberLastFour = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumberLastFour");
          final int _cursorIndexOfProfileComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "profileComplete");
          final int _cursorIndexOfRateApp = CursorUtil.getColumnIndexOrThrow(_cursor, "rateApp");
          final int _cursorIndexOfRegisteredDate = CursorUtil.getColumnIndexOrThrow(_cursor, "registeredDate");
          final int _cursorIndexOfRequireEmailReverification = CursorUtil.getColumnIndexOrThrow(_cursor, "requireEmailReverification");
          final int _cursorIndexOfRequireReverification = CursorUtil.getColumnIndexOrThrow(_cursor, "requireReverification");
          final int _cursorIndexOfBucks = CursorUtil.getColumnIndexOrThrow(_cursor, "bucks");
          final int _cursorIndexOfVerificationEarningThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationEarningThreshold");
          final int _cursorIndexOfXpBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "xpBalance");
          final int _cursorIndexOfBitlabsUid = CursorUtil.getColumnIndexOrThrow(_cursor, "bitlabsUid");
          final int _cursorIndexOfHttpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "httpStatus");
          final int _cursorIndexOfIsSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccess");
          final int _cursorIndexOfErrorCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCodes");
          final UserStatusResponseBean _result;
          // An empty result gives null instead of an empty bean, so observers must handle null
          // both before any insert and after nuke.
          if(_cursor.moveToFirst()) {
            _result = new UserStatusResponseBean();
            // memberId is read back with getInt, though insert binds it as a long.
            _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
            final boolean _tmpEmailVerified;
            // Each boolean column is rebuilt from its stored integer, so 1 becomes true and 0
            // becomes false.
            _tmpEmailVerified = _cursor.getInt(_cursorIndexOfEmailVerified) != 0;
            _result.setEmailVerified(_tmpEmailVerified);
            final String _tmpExpgrids;
            // The isNull check keeps a NULL column as a null field, matching the NULL that insert
            // binds for a null string.
            if (_cursor.isNull(_cursorIndexOfExpgrids)) {
              _tmpExpgrids = null;
            } else {
              _tmpExpgrids = _cursor.getString(_cursorIndexOfExpgrids);
            }
            _result.setExpgrids(_tmpExpgrids);
            final boolean _tmpIsOtpExempt;
            _tmpIsOtpExempt = _cursor.getInt(_cursorIndexOfIsOtpExempt) != 0;
            _result.setOtpExempt(_tmpIsOtpExempt);
            final boolean _tmpIsGdprMember;
            _tmpIsGdprMember = _cursor.getInt(_cursorIndexOfIsGdprMember) != 0;
            _result.setGdprMember(_tmpIsGdprMember);
            _result.setLifetimeEarnings(_cursor.getInt(_cursorIndexOfLifetimeEarnings));
            final boolean _tmpLoggedIn;
            _tmpLoggedIn = _cursor.getInt(_cursorIndexOfLoggedIn) != 0;
            _result.setLoggedIn(_tmpLoggedIn);
            final String _tmpMemberStatus;
            if (_cursor.isNull(_cursorIndexOfMemberStatus)) {
              _tmpMemberStatus = null;
            } else {
              _tmpMemberStatus = _cursor.getString(_cursorIndexOfMemberStatus);
            }
            _result.setMemberStatus(_tmpMemberStatus);
            final boolean _tmpNeedsDataPrivacyResponse;
            _tmpNeedsDataPrivacyResponse = _cursor.getInt(_cursorIndexOfNeedsDataPrivacyResponse) != 0;
            _result.setNeedsDataPrivacyResponse(_tmpNeedsDataPrivacyResponse);
            final boolean _tmpNeedsGdprConsent;
            _tmpNeedsGdprConsent = _cursor.getInt(_cursorIndexOfNeedsGdprConsent) != 0;
            _result.setNeedsGdprConsent(_tmpNeedsGdprConsent);
            final boolean _tmpNewUser;
            _tmpNewUser = _cursor.getInt(_cursorIndexOfNewUser) != 0;
            _result.setNewUser(_tmpNewUser);
            final boolean _tmpOtpVerified;
            _tmpOtpVerified = _cursor.getInt(_cursorIndexOfOtpVerified) != 0;
            _result.setOtpVerified(_tmpOtpVerified);
            _result.setPendingEarnings(_cursor.getInt(_cursorIndexOfPendingEarnings));
            final String _tmpPhoneNumberLastFour;
            if (_cursor.isNull(_cursorIndexOfPhoneNumberLastFour)) {
              _tmpPhoneNumberLastFour = null;
            } else {
              _tmpPhoneNumberLastFour = _cursor.getString(_cursorIndexOfPhoneNumberLastFour);
            }
            _result.setPhoneNumberLastFour(_tmpPhoneNumberLastFour);
            final boolean _tmpProfileComplete;
            _tmpProfileComplete = _cursor.getInt(_cursorIndexOfProfileComplete) != 0;
            _result.setProfileComplete(_tmpProfileComplete);
            final boolean _tmpRateApp;
            _tmpRateApp = _cursor.getInt(_cursorIndexOfRateApp) != 0;
            _result.setRateApp(_tmpRateApp);
            final String _tmpRegisteredDate;
            if (_cursor.isNull(_cursorIndexOfRegisteredDate)) {
              _tmpRegisteredDate = null;
            } else {
              _tmpRegisteredDate = _cursor.getString(_cursorIndexOfRegisteredDate);
            }
            _result.setRegisteredDate(_tmpRegisteredDate);
            final boolean _tmpRequireEmailReverification;
            _tmpRequireEmailReverification = _cursor.getInt(_cursorIndexOfRequireEmailReverification) != 0;
            _result.setRequireEmailReverification(_tmpRequireEmailReverification);
            final boolean _tmpRequireReverification;
            _tmpRequireReverification = _cursor.getInt(_cursorIndexOfRequireReverification) != 0;
            _result.setRequireReverification(_tmpRequireReverification);
            // bucks is the column that updateSb rewrites, so a bucks update reaches observers as a
            // new bean with the new value.
            _result.setBucks(_cursor.getInt(_cursorIndexOfBucks));
            _result.setVerificationEarningThreshold(_cursor.getInt(_cursorIndexOfVerificationEarningThreshold));
            _result.setXpBalance(_cursor.getInt(_cursorIndexOfXpBalance));
            final String _tmpBitlabsUid;
            if (_cursor.isNull(_cursorIndexOfBitlabsUid)) {
              _tmpBitlabsUid = null;
            } else {
              _tmpBitlabsUid = _cursor.getString(_cursorIndexOfBitlabsUid);
            }
            _result.setBitlabsUid(_tmpBitlabsUid);
            _result.setHttpStatus(_cursor.getInt(_cursorIndexOfHttpStatus));
            final boolean _tmpIsSuccess;
            _tmpIsSuccess = _cursor.getInt(_cursorIndexOfIsSuccess) != 0;
            _result.setSuccess(_tmpIsSuccess);
            // errorCodes is the last of the 26 columns copied into the bean, which completes the
            // mirror of the insert binding.
            _result.setErrorCodes(_cursor.getInt(_cursorIndexOfErrorCodes));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run. The statement stays open for the next refresh until
          // finalize releases it.
          _cursor.close();
        }
      }

      // The query is reused for every refresh, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
