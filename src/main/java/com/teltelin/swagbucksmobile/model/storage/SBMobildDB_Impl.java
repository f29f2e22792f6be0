/*
 * Sets up the SQLite storage behind SBMobildDB with Room: six tables, their creation and removal,
 * a schema check each time the file is opened, a bulk clear, and one lazily built DAO object per
 * table group. createOpenHelper wraps a RoomOpenHelper delegate in the configured
 * SupportSQLiteOpenHelper. On a new file the delegate creates the tables and writes the identity
 * hash row. On every open it stores the database, starts the invalidation tracker and forwards to
 * registered callbacks, and onValidateSchema compares the live tables with the expected
 * descriptions. The six table names are repeated in createAllTables, dropAllTables,
 * clearAllTables, createInvalidationTracker and onValidateSchema, and every one of these lists
 * must be changed together.
 */
package com.teltelin.swagbucksmobile.model.storage;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract members of SBMobildDB. This covers the six DAO accessors plus the hooks
 * RoomDatabase calls to build the open helper, the invalidation tracker and the converter and
 * migration lookups.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SBMobildDB_Impl extends SBMobildDB {
  // Each of the six DAO fields stays null until its accessor is first called, and from then on
  // holds the single instance for this database. They are volatile so that a thread that reads a
  // non-null value outside the lock sees a fully built object.
  private volatile ChannelDao _channelDao;

  private volatile MerchantDao _merchantDao;

  private volatile PushAlertDao _pushAlertDao;

  private volatile SearchAutocompleteDao _searchAutocompleteDao;

  private volatile UserDao _userDao;

  private volatile VideoDao _videoDao;

  @Override
  public ChannelDao channelDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        // The check is repeated inside the lock because another thread may have created the DAO
        // between the first check and getting the lock. Without it, two instances could be built.
        if(_channelDao == null) {
          // The DAO receives this database, so its queries run on this database's open helper and
          // transactions.
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // Deletes every row from all six tables but keeps the tables, then shrinks the file.
  // room_master_table is not touched, so the identity hash survives.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, so this call may trigger
    // creation and schema validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any execSQL throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back every delete, leaving all tables as they were.
      super.beginTransaction();
      // No table declares foreign keys (every foreign-key set in onValidateSchema is empty), so the
      // order of these deletes is free.
      _db.execSQL("DELETE FROM `UserStatusResponseBean`");
      _db.execSQL("DELETE FROM `Channel`");
      _db.execSQL("DELETE FROM `Video`");
      _db.execSQL("DELETE FROM `merchant_access`");
      _db.execSQL("DELETE FROM `Search_autocomplete_table`");
      _db.execSQL("DELETE FROM `push_alert`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction started above is always closed before
      // the cleanup steps.
      super.endTransaction();
      // A FULL write-ahead-log checkpoint moves logged pages into the main file before VACUUM.
      // Only the side effect is needed, so the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller still holds an outer
      // transaction, the vacuum is skipped and the freed space stays in the file until a later
      // clear.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which tables observers may watch. A change to any of them, made through this
  // database, notifies queries that read that table.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS tables whose shadow tables need mapping, and no views
    // whose base tables need tracking.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list is never reported as changed, so observed queries on it would
    // not refresh. Any new table must be added here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UserStatusResponseBean","Channel","Video","merchant_access","Search_autocomplete_table","push_alert");
  }

  // Builds the helper that RoomDatabase uses for every connection. RoomOpenHelper decides, from
  // the file's state and version, whether to run createAllTables, migrations or only validation.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 13 is the schema version given to the delegate. RoomOpenHelper compares it with the version
    // stored in the file to choose between creating the schema and upgrading it.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(13) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every CREATE uses IF NOT EXISTS, so running this on a file that already has the tables
        // does not fail. Column types, NOT NULL flags and primary keys here must match the
        // descriptions built in onValidateSchema exactly, or onValidateSchema reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserStatusResponseBean` (`memberId` INTEGER NOT NULL, `emailVerified` INTEGER NOT NULL, `expgrids` TEXT NOT NULL, `isOtpExempt` INTEGER NOT NULL, `isGdprMember` INTEGER NOT NULL, `lifetimeEarnings` INTEGER NOT NULL, `loggedIn` INTEGER NOT NULL, `memberStatus` TEXT NOT NULL, `needsDataPrivacyResponse` INTEGER NOT NULL, `needsGdprConsent` INTEGER NOT NULL, `newUser` INTEGER NOT NULL, `otpVerified` INTEGER NOT NULL, `pendingEarnings` INTEGER NOT NULL, `phoneNumberLastFour` TEXT NOT NULL, `profileComplete` INTEGER NOT NULL, `rateApp` INTEGER NOT NULL, `registeredDate` TEXT NOT NULL, `requireEmailReverification` INTEGER NOT NULL, `requireReverification` INTEGER NOT NULL, `bucks` INTEGER NOT NULL, `verificationEarningThreshold` INTEGER NOT NULL, `xpBalance` INTEGER NOT NULL, `bitlabsUid` TEXT NOT NULL, `httpStatus` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `errorCodes` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`content_url` TEXT, `title` TEXT NOT NULL, `thumbnail_url` TEXT, `device_id` TEXT, `update_at` INTEGER NOT NULL, `videos_updated_at` INTEGER NOT NULL, `selectedPos` INTEGER NOT NULL, `currentPos` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`title` TEXT NOT NULL, `link` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `publish_date` TEXT NOT NULL, `guid` TEXT NOT NULL, `duration` TEXT NOT NULL, `isPermaLink` INTEGER NOT NULL, `description` TEXT NOT NULL, `player_url` TEXT NOT NULL, `credit` TEXT NOT NULL, `videoid` INTEGER NOT NULL, `category` TEXT NOT NULL, `offset` INTEGER NOT NULL, PRIMARY KEY(`link`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `merchant_access` (`s_NO` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `merchant_id` TEXT, `merchant_name` TEXT, `merchant_desc` TEXT, `prevCashback` TEXT, `source_url` TEXT, `no_thanks_time` INTEGER NOT NULL, `yes_time` INTEGER NOT NULL, `no_thanks` TEXT, `yes_thanks` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Search_autocomplete_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `create_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `push_alert` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `message` TEXT, `deeplinkUrl` TEXT, `swagcode_alert_type` INTEGER NOT NULL, `date` TEXT, `member_id` TEXT NOT NULL)");
        // room_master_table is created here but never dropped in dropAllTables, so it survives a
        // drop of the data tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row instead of adding one per call. This
        // string is the same as the identity hash passed to RoomOpenHelper with this delegate, and
        // the two are kept identical.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44f1c9c35adcab936378ea4aa9b8e70d')");
      }

      // Called when Room rebuilds the schema without a migration. It removes the six data tables
      // so that createAllTables can then make them afresh with all rows lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserStatusResponseBean`");
        _db.execSQL("DROP TABLE IF EXISTS `Channel`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
        _db.execSQL("DROP TABLE IF EXISTS `merchant_access`");
        _db.execSQL("DROP TABLE IF EXISTS `Search_autocomplete_table`");
        _db.execSQL("DROP TABLE IF EXISTS `push_alert`");
        // mCallbacks is null when no callback was registered on the builder. The index loop then
        // calls each registered callback's onDestructiveMigration in registration order, only
        // after all drops have finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      // Creates nothing itself and only forwards to each registered callback's onCreate.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      // Called each time the file is opened, after creation or migration if those happened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored first, then the tracker is set up, and only then do callbacks
        // run. Callback code therefore sees an open database with change tracking already in
        // place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      // Room drops the FTS sync triggers before a migration and recreates them on open; this
      // database has no FTS tables, so there are none to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing has to be restored after a migration, since there are no FTS triggers
      // to recreate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's expected description with what TableInfo.read finds in _db. It stops
      // at the first mismatch and reports only that table, for example "Channel(…Channel).\n
      // Expected:\n<expected>\n Found:\n<found>". Only when all six match does it return true with
      // a null message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds name, type affinity, NOT NULL flag, position in the primary key (0
        // means not part of it) and default value (null means no DEFAULT clause). For example,
        // memberId with ("INTEGER", true, 1) matches `memberId` INTEGER NOT NULL plus PRIMARY
        // KEY(`memberId`). Every other column here has position 0. The map capacity of 26 equals
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsUserStatusResponseBean = new HashMap<String, TableInfo.Column>(26);
        _columnsUserStatusResponseBean.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 1, null, 1));
        _columnsUserStatusResponseBean.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("expgrids", new TableInfo.Column("expgrids", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("isOtpExempt", new TableInfo.Column("isOtpExempt", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("isGdprMember", new TableInfo.Column("isGdprMember", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("lifetimeEarnings", new TableInfo.Column("lifetimeEarnings", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("loggedIn", new TableInfo.Column("loggedIn", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("memberStatus", new TableInfo.Column("memberStatus", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("needsDataPrivacyResponse", new TableInfo.Column("needsDataPrivacyResponse", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("needsGdprConsent", new TableInfo.Column("needsGdprConsent", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("newUser", new TableInfo.Column("newUser", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("otpVerified", new TableInfo.Column("otpVerified", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("pendingEarnings", new TableInfo.Column("pendingEarnings", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("phoneNumberLastFour", new TableInfo.Column("phoneNumberLastFour", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("profileComplete", new TableInfo.Column("profileComplete", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("rateApp", new TableInfo.Column("rateApp", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("registeredDate", new TableInfo.Column("registeredDate", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("requireEmailReverification", new TableInfo.Column("requireEmailReverification", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("requireReverification", new TableInfo.Column("requireReverification", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("bucks", new TableInfo.Column("bucks", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("verificationEarningThreshold", new TableInfo.Column("verificationEarningThreshold", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("xpBalance", new TableInfo.Column("xpBalance", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("bitlabsUid", new TableInfo.Column("bitlabsUid", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("httpStatus", new TableInfo.Column("httpStatus", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("isSuccess", new TableInfo.Column("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("errorCodes", new TableInfo.Column("errorCodes", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared in createAllTables, so both sets stay empty. Adding
        // either to createAllTables needs a matching entry here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStatusResponseBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStatusResponseBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStatusResponseBean = new TableInfo("UserStatusResponseBean", _columnsUserStatusResponseBean, _foreignKeysUserStatusResponseBean, _indicesUserStatusResponseBean);
        // TableInfo.read takes the columns, keys and indices from the live file. If the table is
        // absent, the result has no columns and fails the equals check below.
        final TableInfo _existingUserStatusResponseBean = TableInfo.read(_db, "UserStatusResponseBean");
        // A single difference in any column's type, NOT NULL flag or key position fails the whole
        // table and stops validation here.
        if (! _infoUserStatusResponseBean.equals(_existingUserStatusResponseBean)) {
          return new RoomOpenHelper.ValidationResult(false, "UserStatusResponseBean(com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean).\n"
                  + " Expected:\n" + _infoUserStatusResponseBean + "\n"
                  + " Found:\n" + _existingUserStatusResponseBean);
        }
        // In Channel, title is the primary key (TEXT NOT NULL, position 1). content_url,
        // thumbnail_url and device_id have notNull false, matching the columns in createAllTables
        // that have no NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChannel = new HashMap<String, TableInfo.Column>(8);
        _columnsChannel.put("content_url", new TableInfo.Column("content_url", "TEXT", false, 0, null, 1));
        _columnsChannel.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsChannel.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsChannel.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("update_at", new TableInfo.Column("update_at", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("videos_updated_at", new TableInfo.Column("videos_updated_at", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("selectedPos", new TableInfo.Column("selectedPos", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("currentPos", new TableInfo.Column("currentPos", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final TableInfo _existingChannel = TableInfo.read(_db, "Channel");
        if (! _infoChannel.equals(_existingChannel)) {
          return new RoomOpenHelper.ValidationResult(false, "Channel(com.teltelin.swagbucksmobile.model.repository.model.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        // Unlike Channel, in Video the key is link and title is an ordinary NOT NULL column with
        // position 0. All fourteen columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(14);
        _columnsVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsVideo.put("link", new TableInfo.Column("link", "TEXT", true, 1, null, 1));
        _columnsVideo.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", true, 0, null, 1));
        _columnsVideo.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("publish_date", new TableInfo.Column("publish_date", "TEXT", true, 0, null, 1));
        _columnsVideo.put("guid", new TableInfo.Column("guid", "TEXT", true, 0, null, 1));
        _columnsVideo.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, 1));
        _columnsVideo.put("isPermaLink", new TableInfo.Column("isPermaLink", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsVideo.put("player_url", new TableInfo.Column("player_url", "TEXT", true, 0, null, 1));
        _columnsVideo.put("credit", new TableInfo.Column("credit", "TEXT", true, 0, null, 1));
        _columnsVideo.put("videoid", new TableInfo.Column("videoid", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsVideo.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (! _infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(com.teltelin.swagbucksmobile.model.repository.model.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // s_NO is described only as an INTEGER NOT NULL key at position 1. The description carries
        // no autoincrement flag, so AUTOINCREMENT in createAllTables is not part of what is
        // compared. The other TEXT columns are nullable, while both time columns are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMerchantAccess = new HashMap<String, TableInfo.Column>(10);
        _columnsMerchantAccess.put("s_NO", new TableInfo.Column("s_NO", "INTEGER", true, 1, null, 1));
        _columnsMerchantAccess.put("merchant_id", new TableInfo.Column("merchant_id", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("merchant_name", new TableInfo.Column("merchant_name", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("merchant_desc", new TableInfo.Column("merchant_desc", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("prevCashback", new TableInfo.Column("prevCashback", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("source_url", new TableInfo.Column("source_url", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("no_thanks_time", new TableInfo.Column("no_thanks_time", "INTEGER", true, 0, null, 1));
        _columnsMerchantAccess.put("yes_time", new TableInfo.Column("yes_time", "INTEGER", true, 0, null, 1));
        _columnsMerchantAccess.put("no_thanks", new TableInfo.Column("no_thanks", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("yes_thanks", new TableInfo.Column("yes_thanks", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMerchantAccess = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMerchantAccess = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMerchantAccess = new TableInfo("merchant_access", _columnsMerchantAccess, _foreignKeysMerchantAccess, _indicesMerchantAccess);
        final TableInfo _existingMerchantAccess = TableInfo.read(_db, "merchant_access");
        if (! _infoMerchantAccess.equals(_existingMerchantAccess)) {
          return new RoomOpenHelper.ValidationResult(false, "merchant_access(com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse.MerchantsBean).\n"
                  + " Expected:\n" + _infoMerchantAccess + "\n"
                  + " Found:\n" + _existingMerchantAccess);
        }
        // row_id is the INTEGER key at position 1, keyword may be null and create_time is NOT
        // NULL. This matches the three columns created for Search_autocomplete_table.
        final HashMap<String, TableInfo.Column> _columnsSearchAutocompleteTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchAutocompleteTable.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, 1));
        _columnsSearchAutocompleteTable.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, 1));
        _columnsSearchAutocompleteTable.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchAutocompleteTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchAutocompleteTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchAutocompleteTable = new TableInfo("Search_autocomplete_table", _columnsSearchAutocompleteTable, _foreignKeysSearchAutocompleteTable, _indicesSearchAutocompleteTable);
        final TableInfo _existingSearchAutocompleteTable = TableInfo.read(_db, "Search_autocomplete_table");
        if (! _infoSearchAutocompleteTable.equals(_existingSearchAutocompleteTable)) {
          return new RoomOpenHelper.ValidationResult(false, "Search_autocomplete_table(com.teltelin.swagbucksmobile.model.repository.model.SearchAutocompleteBean).\n"
                  + " Expected:\n" + _infoSearchAutocompleteTable + "\n"
                  + " Found:\n" + _existingSearchAutocompleteTable);
        }
        // member_id is TEXT NOT NULL while title, message, deeplinkUrl and date are nullable. Both
        // rules must hold here and in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPushAlert = new HashMap<String, TableInfo.Column>(7);
        _columnsPushAlert.put("row_id", new TableInfo.Column("row_id", "INTEGER", true, 1, null, 1));
        _columnsPushAlert.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("deeplinkUrl", new TableInfo.Column("deeplinkUrl", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("swagcode_alert_type", new TableInfo.Column("swagcode_alert_type", "INTEGER", true, 0, null, 1));
        _columnsPushAlert.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushAlert = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushAlert = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushAlert = new TableInfo("push_alert", _columnsPushAlert, _foreignKeysPushAlert, _indicesPushAlert);
        final TableInfo _existingPushAlert = TableInfo.read(_db, "push_alert");
        if (! _infoPushAlert.equals(_existingPushAlert)) {
          return new RoomOpenHelper.ValidationResult(false, "push_alert(com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean).\n"
                  + " Expected:\n" + _infoPushAlert + "\n"
                  + " Found:\n" + _existingPushAlert);
        }
        // Reached only when all six tables matched, so Room continues opening the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44f1c9c35adcab936378ea4aa9b8e70d", "753609329eb6cecdf01cce80356a7872");
    // The helper configuration carries the context, the file name from the Room configuration and
    // the RoomOpenHelper as its callback. Through that callback, creation, upgrade and open events
    // reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration chooses the actual SQLite helper implementation.
    // This method only returns what the factory builds.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No auto-migrations are declared for this database, so Room gets an empty list and relies only
  // on migrations supplied to the builder.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns an empty set: no auto-migration spec classes are needed, matching the empty
  // auto-migration list above.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  // Maps each DAO interface to the converter classes its implementation reports needing. Room uses
  // this map during setup to check that those converters were given to the builder. Any new DAO
  // needs an entry here too.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChannelDao.class, ChannelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MerchantDao.class, MerchantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchAutocompleteDao.class, SearchAutocompleteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushAlertDao.class, PushAlertDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Builds the merchant DAO once, under the same double-checked locking as channelDao.
  @Override
  public MerchantDao merchantDao() {
    if (_merchantDao != null) {
      return _merchantDao;
    } else {
      synchronized(this) {
        if(_merchantDao == null) {
          _merchantDao = new MerchantDao_Impl(this);
        }
        return _merchantDao;
      }
    }
  }

  // Builds the push-alert DAO once, under the same double-checked locking as channelDao.
  @Override
  public PushAlertDao pushAlertDao() {
    if (_pushAlertDao != null) {
      return _pushAlertDao;
    } else {
      synchronized(this) {
        if(_pushAlertDao == null) {
          _pushAlertDao = new PushAlertDao_Impl(this);
        }
        return _pushAlertDao;
      }
    }
  }

  // Builds the search-autocomplete DAO once, under the same double-checked locking as channelDao.
  @Override
  public SearchAutocompleteDao searchAutocompleteDao() {
    if (_searchAutocompleteDao != null) {
      return _searchAutocompleteDao;
    } else {
      synchronized(this) {
        if(_searchAutocompleteDao == null) {
          _searchAutocompleteDao = new SearchAutocompleteDao_Impl(this);
        }
        return _searchAutocompleteDao;
      }
    }
  }

  // Builds the user DAO once, under the same double-checked locking as channelDao.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Builds the video DAO once, under the same double-checked locking as channelDao.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }
}
