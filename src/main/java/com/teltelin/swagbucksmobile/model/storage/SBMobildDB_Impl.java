package com.teltelin.swagbucksmobile.model.storage;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Cn2;
import unnamed.EV1;
import unnamed.HV1;
import unnamed.MK0;
import unnamed.NS;
import unnamed.ST;
import unnamed.Sk;
import unnamed.nc1;
import unnamed.xk2;
import unnamed.yk2;

/**
 * Concrete database over six tables. Each DAO accessor creates at most one instance per database
 * object. The table list is repeated in clearAllTables, createInvalidationTracker and the create,
 * drop and validation callbacks, and all of them must stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SBMobildDB_Impl extends SBMobildDB {
  // volatile is needed by the unlocked first read in channelDao. Without it, another thread could
  // see a non-null reference before the DAO's constructor writes are visible.
  private volatile ChannelDao _channelDao;

  private volatile MerchantDao _merchantDao;

  private volatile PushAlertDao _pushAlertDao;

  private volatile SearchAutocompleteDao _searchAutocompleteDao;

  private volatile UserDao _userDao;

  private volatile VideoDao _videoDao;

  // Double-checked lazy creation. After the first call, readers return without taking the lock.
  @Override
  public ChannelDao channelDao() {
    if (_channelDao != null) {
      return _channelDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two racing first callers still share one instance.
        if(_channelDao == null) {
          _channelDao = new ChannelDao_Impl(this);
        }
        return _channelDao;
      }
    }
  }

  // Empties every table without dropping it. The schema and master table are left as they are.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Taken before the try block so the finally block can still use it for the checkpoint and
    // VACUUM.
    final xk2 _db = super.getOpenHelper().x0();
    try {
      super.beginTransaction();
      // No table declares foreign keys (every foreign-key set in g is empty), so the order of
      // these deletes is free.
      _db.q("DELETE FROM `UserStatusResponseBean`");
      _db.q("DELETE FROM `Channel`");
      _db.q("DELETE FROM `Video`");
      _db.q("DELETE FROM `merchant_access`");
      _db.q("DELETE FROM `Search_autocomplete_table`");
      _db.q("DELETE FROM `push_alert`");
      // If any DELETE throws, this is skipped and endTransaction rolls back all six, so tables are
      // never left half-cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the deletes failed. The query result is closed at once because only the
      // checkpoint's effect is wanted.
      _db.z0("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, which is why it comes after
      // endTransaction and sits behind this check.
      if (!_db.I0()) {
        _db.q("VACUUM");
      }
    }
  }

  // Lists the same six tables as clearAllTables. A new table missing here would not be tracked. No
  // shadow tables or views exist, so both maps are empty.
  @Override
  public MK0 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new MK0(this, _shadowTablesMap, _viewTables, "UserStatusResponseBean","Channel","Video","merchant_access","Search_autocomplete_table","push_alert");
  }

  // Builds the helper whose open callback creates, drops, opens and validates the schema defined
  // below.
  @Override
  public yk2 createOpenHelper(ST configuration) {
    final HV1 _openCallback = new HV1(configuration, new HV1.b(13) {
      @Override
      public void a(xk2 _db) {
        // Every CREATE uses IF NOT EXISTS, so running this on a file that already has the tables
        // does not fail. Column types, NOT NULL flags and primary keys here must match the
        // descriptions built in g exactly, or g reports a mismatch.
        _db.q("CREATE TABLE IF NOT EXISTS `UserStatusResponseBean` (`memberId` INTEGER NOT NULL, `emailVerified` INTEGER NOT NULL, `expgrids` TEXT NOT NULL, `isOtpExempt` INTEGER NOT NULL, `isGdprMember` INTEGER NOT NULL, `lifetimeEarnings` INTEGER NOT NULL, `loggedIn` INTEGER NOT NULL, `memberStatus` TEXT NOT NULL, `needsDataPrivacyResponse` INTEGER NOT NULL, `needsGdprConsent` INTEGER NOT NULL, `newUser` INTEGER NOT NULL, `otpVerified` INTEGER NOT NULL, `pendingEarnings` INTEGER NOT NULL, `phoneNumberLastFour` TEXT NOT NULL, `profileComplete` INTEGER NOT NULL, `rateApp` INTEGER NOT NULL, `registeredDate` TEXT NOT NULL, `requireEmailReverification` INTEGER NOT NULL, `requireReverification` INTEGER NOT NULL, `bucks` INTEGER NOT NULL, `verificationEarningThreshold` INTEGER NOT NULL, `xpBalance` INTEGER NOT NULL, `bitlabsUid` TEXT NOT NULL, `httpStatus` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, `errorCodes` INTEGER NOT NULL, PRIMARY KEY(`memberId`))");
        _db.q("CREATE TABLE IF NOT EXISTS `Channel` (`content_url` TEXT, `title` TEXT NOT NULL, `thumbnail_url` TEXT, `device_id` TEXT, `update_at` INTEGER NOT NULL, `videos_updated_at` INTEGER NOT NULL, `selectedPos` INTEGER NOT NULL, `currentPos` INTEGER NOT NULL, PRIMARY KEY(`title`))");
        _db.q("CREATE TABLE IF NOT EXISTS `Video` (`title` TEXT NOT NULL, `link` TEXT NOT NULL, `thumbUrl` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, `publish_date` TEXT NOT NULL, `guid` TEXT NOT NULL, `duration` TEXT NOT NULL, `isPermaLink` INTEGER NOT NULL, `description` TEXT NOT NULL, `player_url` TEXT NOT NULL, `credit` TEXT NOT NULL, `videoid` INTEGER NOT NULL, `category` TEXT NOT NULL, `offset` INTEGER NOT NULL, PRIMARY KEY(`link`))");
        _db.q("CREATE TABLE IF NOT EXISTS `merchant_access` (`s_NO` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `merchant_id` TEXT, `merchant_name` TEXT, `merchant_desc` TEXT, `prevCashback` TEXT, `source_url` TEXT, `no_thanks_time` INTEGER NOT NULL, `yes_time` INTEGER NOT NULL, `no_thanks` TEXT, `yes_thanks` TEXT)");
        _db.q("CREATE TABLE IF NOT EXISTS `Search_autocomplete_table` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT, `create_time` INTEGER NOT NULL)");
        _db.q("CREATE TABLE IF NOT EXISTS `push_alert` (`row_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `message` TEXT, `deeplinkUrl` TEXT, `swagcode_alert_type` INTEGER NOT NULL, `date` TEXT, `member_id` TEXT NOT NULL)");
        // room_master_table is created here but never dropped in b, so it survives a drop of the
        // data tables.
        _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row instead of adding one per call. This
        // string is the same as the first string passed to HV1 with this callback, and the two are
        // kept identical.
        _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44f1c9c35adcab936378ea4aa9b8e70d')");
      }

      @Override
      public void b(xk2 _db) {
        _db.q("DROP TABLE IF EXISTS `UserStatusResponseBean`");
        _db.q("DROP TABLE IF EXISTS `Channel`");
        _db.q("DROP TABLE IF EXISTS `Video`");
        _db.q("DROP TABLE IF EXISTS `merchant_access`");
        _db.q("DROP TABLE IF EXISTS `Search_autocomplete_table`");
        _db.q("DROP TABLE IF EXISTS `push_alert`");
        // mCallbacks may be null, in which case nobody is notified. The size is read once before
        // the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((EV1.b) mCallbacks.get(_i)).b(_db);
          }
        }
      }

      // Creates nothing itself and only forwards to each registered callback's a.
      @Override
      public void c(xk2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((EV1.b) mCallbacks.get(_i)).a(_db);
          }
        }
      }

      // Order matters: mDatabase is assigned first, the invalidation tracker is initialized on _db
      // next, and registered callbacks run last, after both.
      @Override
      public void d(xk2 _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((EV1.b) mCallbacks.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(xk2 _db) {
      }

      @Override
      public void f(xk2 _db) {
        NS.b(_db);
      }

      // Compares each table's expected description with what Cn2.a reads from _db. It stops at the
      // first mismatch and reports only that table, for example "Channel(…Channel).\n
      // Expected:\n<expected>\n Found:\n<found>". Only when all six match does it return true with
      // a null message.
      @Override
      public HV1.c g(xk2 _db) {
        // Map capacity equals the column count: 26 here, then 8, 14, 10, 3 and 7 for the later
        // tables.
        final HashMap<String, Cn2.a> _columnsUserStatusResponseBean = new HashMap<String, Cn2.a>(26);
        // Third argument is true exactly for NOT NULL columns. Fourth is 1 only for the PRIMARY
        // KEY column and 0 for all others.
        _columnsUserStatusResponseBean.put("memberId", new Cn2.a("memberId", "INTEGER", true, 1, null, 1));
        _columnsUserStatusResponseBean.put("emailVerified", new Cn2.a("emailVerified", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("expgrids", new Cn2.a("expgrids", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("isOtpExempt", new Cn2.a("isOtpExempt", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("isGdprMember", new Cn2.a("isGdprMember", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("lifetimeEarnings", new Cn2.a("lifetimeEarnings", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("loggedIn", new Cn2.a("loggedIn", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("memberStatus", new Cn2.a("memberStatus", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("needsDataPrivacyResponse", new Cn2.a("needsDataPrivacyResponse", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("needsGdprConsent", new Cn2.a("needsGdprConsent", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("newUser", new Cn2.a("newUser", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("otpVerified", new Cn2.a("otpVerified", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("pendingEarnings", new Cn2.a("pendingEarnings", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("phoneNumberLastFour", new Cn2.a("phoneNumberLastFour", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("profileComplete", new Cn2.a("profileComplete", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("rateApp", new Cn2.a("rateApp", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("registeredDate", new Cn2.a("registeredDate", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("requireEmailReverification", new Cn2.a("requireEmailReverification", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("requireReverification", new Cn2.a("requireReverification", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("bucks", new Cn2.a("bucks", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("verificationEarningThreshold", new Cn2.a("verificationEarningThreshold", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("xpBalance", new Cn2.a("xpBalance", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("bitlabsUid", new Cn2.a("bitlabsUid", "TEXT", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("httpStatus", new Cn2.a("httpStatus", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("isSuccess", new Cn2.a("isSuccess", "INTEGER", true, 0, null, 1));
        _columnsUserStatusResponseBean.put("errorCodes", new Cn2.a("errorCodes", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared in a, so both sets stay empty. Adding either to
        // a needs a matching entry here.
        final HashSet<Cn2.d> _foreignKeysUserStatusResponseBean = new HashSet<Cn2.d>(0);
        final HashSet<Cn2.f> _indicesUserStatusResponseBean = new HashSet<Cn2.f>(0);
        final Cn2 _infoUserStatusResponseBean = new Cn2("UserStatusResponseBean", _columnsUserStatusResponseBean, _foreignKeysUserStatusResponseBean, _indicesUserStatusResponseBean);
        final Cn2 _existingUserStatusResponseBean = Cn2.a(_db, "UserStatusResponseBean");
        if (! _infoUserStatusResponseBean.equals(_existingUserStatusResponseBean)) {
          return new HV1.c(false, "UserStatusResponseBean(com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean).\n"
                  + " Expected:\n" + _infoUserStatusResponseBean + "\n"
                  + " Found:\n" + _existingUserStatusResponseBean);
        }
        // Only title is declared NOT NULL among the text columns, and it is the primary key. The
        // other text columns are nullable, matching the false flags.
        final HashMap<String, Cn2.a> _columnsChannel = new HashMap<String, Cn2.a>(8);
        _columnsChannel.put("content_url", new Cn2.a("content_url", "TEXT", false, 0, null, 1));
        _columnsChannel.put("title", new Cn2.a("title", "TEXT", true, 1, null, 1));
        _columnsChannel.put("thumbnail_url", new Cn2.a("thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsChannel.put("device_id", new Cn2.a("device_id", "TEXT", false, 0, null, 1));
        _columnsChannel.put("update_at", new Cn2.a("update_at", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("videos_updated_at", new Cn2.a("videos_updated_at", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("selectedPos", new Cn2.a("selectedPos", "INTEGER", true, 0, null, 1));
        _columnsChannel.put("currentPos", new Cn2.a("currentPos", "INTEGER", true, 0, null, 1));
        final HashSet<Cn2.d> _foreignKeysChannel = new HashSet<Cn2.d>(0);
        final HashSet<Cn2.f> _indicesChannel = new HashSet<Cn2.f>(0);
        final Cn2 _infoChannel = new Cn2("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        final Cn2 _existingChannel = Cn2.a(_db, "Channel");
        if (! _infoChannel.equals(_existingChannel)) {
          return new HV1.c(false, "Channel(com.teltelin.swagbucksmobile.model.repository.model.Channel).\n"
                  + " Expected:\n" + _infoChannel + "\n"
                  + " Found:\n" + _existingChannel);
        }
        final HashMap<String, Cn2.a> _columnsVideo = new HashMap<String, Cn2.a>(14);
        _columnsVideo.put("title", new Cn2.a("title", "TEXT", true, 0, null, 1));
        _columnsVideo.put("link", new Cn2.a("link", "TEXT", true, 1, null, 1));
        _columnsVideo.put("thumbUrl", new Cn2.a("thumbUrl", "TEXT", true, 0, null, 1));
        _columnsVideo.put("isFavorite", new Cn2.a("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("publish_date", new Cn2.a("publish_date", "TEXT", true, 0, null, 1));
        _columnsVideo.put("guid", new Cn2.a("guid", "TEXT", true, 0, null, 1));
        _columnsVideo.put("duration", new Cn2.a("duration", "TEXT", true, 0, null, 1));
        _columnsVideo.put("isPermaLink", new Cn2.a("isPermaLink", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("description", new Cn2.a("description", "TEXT", true, 0, null, 1));
        _columnsVideo.put("player_url", new Cn2.a("player_url", "TEXT", true, 0, null, 1));
        _columnsVideo.put("credit", new Cn2.a("credit", "TEXT", true, 0, null, 1));
        _columnsVideo.put("videoid", new Cn2.a("videoid", "INTEGER", true, 0, null, 1));
        _columnsVideo.put("category", new Cn2.a("category", "TEXT", true, 0, null, 1));
        _columnsVideo.put("offset", new Cn2.a("offset", "INTEGER", true, 0, null, 1));
        final HashSet<Cn2.d> _foreignKeysVideo = new HashSet<Cn2.d>(0);
        final HashSet<Cn2.f> _indicesVideo = new HashSet<Cn2.f>(0);
        final Cn2 _infoVideo = new Cn2("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final Cn2 _existingVideo = Cn2.a(_db, "Video");
        if (! _infoVideo.equals(_existingVideo)) {
          return new HV1.c(false, "Video(com.teltelin.swagbucksmobile.model.repository.model.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // s_NO is AUTOINCREMENT in the CREATE statement but is described here only as a NOT NULL
        // INTEGER primary key.
        final HashMap<String, Cn2.a> _columnsMerchantAccess = new HashMap<String, Cn2.a>(10);
        _columnsMerchantAccess.put("s_NO", new Cn2.a("s_NO", "INTEGER", true, 1, null, 1));
        _columnsMerchantAccess.put("merchant_id", new Cn2.a("merchant_id", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("merchant_name", new Cn2.a("merchant_name", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("merchant_desc", new Cn2.a("merchant_desc", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("prevCashback", new Cn2.a("prevCashback", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("source_url", new Cn2.a("source_url", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("no_thanks_time", new Cn2.a("no_thanks_time", "INTEGER", true, 0, null, 1));
        _columnsMerchantAccess.put("yes_time", new Cn2.a("yes_time", "INTEGER", true, 0, null, 1));
        _columnsMerchantAccess.put("no_thanks", new Cn2.a("no_thanks", "TEXT", false, 0, null, 1));
        _columnsMerchantAccess.put("yes_thanks", new Cn2.a("yes_thanks", "TEXT", false, 0, null, 1));
        final HashSet<Cn2.d> _foreignKeysMerchantAccess = new HashSet<Cn2.d>(0);
        final HashSet<Cn2.f> _indicesMerchantAccess = new HashSet<Cn2.f>(0);
        final Cn2 _infoMerchantAccess = new Cn2("merchant_access", _columnsMerchantAccess, _foreignKeysMerchantAccess, _indicesMerchantAccess);
        final Cn2 _existingMerchantAccess = Cn2.a(_db, "merchant_access");
        if (! _infoMerchantAccess.equals(_existingMerchantAccess)) {
          return new HV1.c(false, "merchant_access(com.teltelin.swagbucksmobile.model.repository.model.response.MerchantListResponse.MerchantsBean).\n"
                  + " Expected:\n" + _infoMerchantAccess + "\n"
                  + " Found:\n" + _existingMerchantAccess);
        }
        // keyword is the only nullable column. row_id and create_time are NOT NULL, matching the
        // CREATE statement.
        final HashMap<String, Cn2.a> _columnsSearchAutocompleteTable = new HashMap<String, Cn2.a>(3);
        _columnsSearchAutocompleteTable.put("row_id", new Cn2.a("row_id", "INTEGER", true, 1, null, 1));
        _columnsSearchAutocompleteTable.put("keyword", new Cn2.a("keyword", "TEXT", false, 0, null, 1));
        _columnsSearchAutocompleteTable.put("create_time", new Cn2.a("create_time", "INTEGER", true, 0, null, 1));
        final HashSet<Cn2.d> _foreignKeysSearchAutocompleteTable = new HashSet<Cn2.d>(0);
        final HashSet<Cn2.f> _indicesSearchAutocompleteTable = new HashSet<Cn2.f>(0);
        final Cn2 _infoSearchAutocompleteTable = new Cn2("Search_autocomplete_table", _columnsSearchAutocompleteTable, _foreignKeysSearchAutocompleteTable, _indicesSearchAutocompleteTable);
        final Cn2 _existingSearchAutocompleteTable = Cn2.a(_db, "Search_autocomplete_table");
        if (! _infoSearchAutocompleteTable.equals(_existingSearchAutocompleteTable)) {
          return new HV1.c(false, "Search_autocomplete_table(com.teltelin.swagbucksmobile.model.repository.model.SearchAutocompleteBean).\n"
                  + " Expected:\n" + _infoSearchAutocompleteTable + "\n"
                  + " Found:\n" + _existingSearchAutocompleteTable);
        }
        // member_id is TEXT NOT NULL while title, message, deeplinkUrl and date are nullable. Both
        // rules must hold here and in a.
        final HashMap<String, Cn2.a> _columnsPushAlert = new HashMap<String, Cn2.a>(7);
        _columnsPushAlert.put("row_id", new Cn2.a("row_id", "INTEGER", true, 1, null, 1));
        _columnsPushAlert.put("title", new Cn2.a("title", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("message", new Cn2.a("message", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("deeplinkUrl", new Cn2.a("deeplinkUrl", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("swagcode_alert_type", new Cn2.a("swagcode_alert_type", "INTEGER", true, 0, null, 1));
        _columnsPushAlert.put("date", new Cn2.a("date", "TEXT", false, 0, null, 1));
        _columnsPushAlert.put("member_id", new Cn2.a("member_id", "TEXT", true, 0, null, 1));
        final HashSet<Cn2.d> _foreignKeysPushAlert = new HashSet<Cn2.d>(0);
        final HashSet<Cn2.f> _indicesPushAlert = new HashSet<Cn2.f>(0);
        final Cn2 _infoPushAlert = new Cn2("push_alert", _columnsPushAlert, _foreignKeysPushAlert, _indicesPushAlert);
        final Cn2 _existingPushAlert = Cn2.a(_db, "push_alert");
        if (! _infoPushAlert.equals(_existingPushAlert)) {
          return new HV1.c(false, "push_alert(com.teltelin.swagbucksmobile.model.repository.model.response.PushAlertBean).\n"
                  + " Expected:\n" + _infoPushAlert + "\n"
                  + " Found:\n" + _existingPushAlert);
        }
        return new HV1.c(true, null);
      }
    }, "44f1c9c35adcab936378ea4aa9b8e70d", "753609329eb6cecdf01cce80356a7872");
    // The open callback is attached here, so the schema work above only happens through this
    // helper.
    final yk2.b _sqliteConfigBuilder = yk2.b.a(configuration.a)
        .d(configuration.b)
        .c(_openCallback)
        .b();
    final yk2 _helper = configuration.c.a(_sqliteConfigBuilder);
    return _helper;
  }

  // No automatic migrations are supplied. autoMigrationSpecsMap is ignored, which fits the empty
  // spec set below.
  @Override
  public List<nc1> getAutoMigrations(
      @NonNull Map<Class<? extends Sk>, Sk> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends Sk>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  // Holds one entry per DAO, each taken from that DAO's implementation. A new DAO needs its own
  // line here.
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

  // Same double-checked creation as channelDao, guarded by its own volatile field.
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
