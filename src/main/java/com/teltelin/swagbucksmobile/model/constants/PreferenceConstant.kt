/*
 * Holds the string names under which the app's code reads and writes stored values, plus one
 * mutable Boolean flag. Most entries are const val, so their strings are inlined into calling code
 * at compile time. A few are plain val or var properties, some typed String?, and some are var
 * fields marked @JvmField. Changing a string changes the key every caller uses, so values already
 * stored under the old string are no longer found. Renaming a constant alone keeps the stored key.
 */
package com.teltelin.swagbucksmobile.model.constants

/**
 * Constants used as preference keys.
 */
object PreferenceConstant {
    /**
     * Each value is the literal name an entry is stored under, so strings such as "token" and
     * "hasOffersId" must stay exactly as written for already stored values to be found.
     */
    const val PREF_APP_TOKEN = "token"
    const val PREF_HAS_OFFERS_ID = "hasOffersId"
    const val PREF_KEY_EMAIL = "email_id"
    const val PREF_KEY_USERNAME = "username"
    const val CHOOSE_SWAGNAME = "swagname"
    const val PREF_KEY_FIRST_NAME = "first_name"
    const val PREF_KEY_LAST_NAME = "last_name"
    const val PREF_KEY_DOB = "pref_key_dob"
    const val PREF_KEY_GENDER = "pref_key_gender"
    const val PREF_KEY_ZIP = "pref_key_zip"
    const val PREF_KEY_DISCOVER_TAB = "discoverTab"
    const val PREF_MEMBER_ID = "member_id_key"
    /**
     * These two use different strings, "first_logged_in" and "loggedin", so they name two separate
     * entries rather than one.
     */
    const val PREF_NEW_FIRST_TIME_LOGIN = "first_logged_in"
    const val PREF_APP_FIRST_TIME_LOGIN = "loggedin"
    const val PREF_KEY_WATCH_COACH_MARK = "watch_coach_marks"
    const val PREF_KEY_COACH_MARKS_DISPLAYED = "coach_marks_displayed"
    const val PREF_KEY_WELCOME_BOARD_DISPLAYED = "welcome_board_displayed"
    const val PREF_KEY_PROFILE_IMAGE = "profile"
    const val PREF_KEY_NEW_USER = "new_user"
    const val PREF_KEY_VIDEO_SUPPORTED_COUNTRIES = "video_supported_countries"
    const val PREF_KEY_DEVICE_LOCALE_RESTRICTION = "device_locale_restriction"
    const val PREF_KEY_ADS_TITLE_TEXT = "ads_title_text"
    const val PREF_KEY_FORCE_UPDATE = "force_update"
    const val PREF_KEY_EXIT_TIMEOUT = "exit_timeout"
    const val PREF_KEY_IS_BONUS = "key_is_bonus"
    const val DIFF = "Diff"
    const val TIMEDIFF = "TimeDiff"
    const val PREF_KEY_HOME_PAGE = "default_tab_id"
    /**
     * PREF_KEY_CDN_ROOT is stored under "CN_ROOT_URL", so lookups must go through the constant,
     * not a string built from its name.
     */
    const val PREF_KEY_MOBILE_API_ORIGIN = "MOBILE_API_ORIGIN_URL"
    const val PREF_KEY_API_ORIGIN = "API_ORIGIN_URL"
    const val PREF_KEY_SITE_ORIGIN = "SITE_ORIGIN_URL"
    const val PREF_KEY_APPM_ORIGIN = "APPM_ORIGIN_URL"
    const val PREF_KEY_ROUTER_ORIGIN = "ROUTER_ORIGIN_URL"
    const val PREF_KEY_CDN_ROOT = "CN_ROOT_URL"
    const val PREF_KEY_CURRENT_COUNT = "key_current_count"
    const val PREF_KEY_MAX_AD_REQUESTS = "max_ad_requests"
    const val APP_INTRACT_TIME = "intractTimer"
    const val PREF_KEY_LIKE_TIMER = "likeDislikeTimer"
    const val INACTIVITY_TIMER = "activityTimer"
    const val PREF_KEY_PREROLLS_GOAL = "prerolls_goal"
    const val REDEEM_SB = "REDEEM_SB"
    const val NEED_TO_FILL_ADS = "needtofillAds"
    const val PREF_KEY_TO_WIN = "key_to_win"
    const val IS_SURVEY_DISABLE = "is_survey"
    const val EARNED_SB = "earnedSB"
    const val PREF_KEY_POLL_DATE = "PREF_KEY_POLL_DATE"
    const val MEMBER_JOINED = "memberJoined"
    /**
     * This is a non-const String?, so Kotlin callers see a nullable type even though it is
     * initialised to a non-null literal. Java callers reach it through a getter on INSTANCE
     * instead of a static field.
     */
    val REQUIRE_REVERIFICATION: String? = "REQUIRE_REVERIFICATION"
    const val NOT_LOGGED_IN = "not_logged_in"
    /**
     * This is a plain val, not const, so its value is not inlined and Java reads it through a
     * getter. Its stored key, "pollpay", differs from the constant's name.
     */
    val PREF_KEY_SWAGBUCKS = "pollpay"
    const val TO_PROGRESS = "todoProgress"
    const val CASH_BACK = "cashback"
    const val PREF_ACC_KEY = "pref_key_acc"
    const val PREF_ACC_SHOW = "is_acc_show"
    const val PREF_ACC_NO_THANKS_CLICKED = "acc_no_thanks_clicked_cashback"
    const val PREF_KEY_EP_CLICKED = "PREF_KEY_EP_CLICKED"
    const val AD_DATA = "adsData"
    const val INTENT_FLAG = "flag"
    const val INTENT_SB_AWARD = "sb_awards"
    const val PREF_IS_SWAGCODE_INFO_CLOSED = "is_swagcode_info_closed"
    const val PREF_LAST_SWAGO_TIMESTAMP = "PREF_LAST_SWAGO_TIMESTAMP"
    const val PREF_ONBORADING_TIME = "onboarding_time"
    const val USER_AGENT = "user_agent"
    const val TRAFFIC_S = "traffic_s"
    const val TRAFFIC_URL = "traffic_url"
    const val USER_CURRENT_SESSION = "USER_CURRENT_SESSION"
    const val IS_SHOP_BOTTOMSHEET_EXPANDED = "isScanBottomSheetExpanded"
    const val IS_OPNE_SWAG_UP = "swag_up_open"
    /**
     * This is stored under "isSheepExpanded", and the bottom-sheet key above under
     * "isScanBottomSheetExpanded". The strings, not the names, decide which entry is read.
     */
    const val IS_SHEET_EXPANDED = "isSheepExpanded"
    const val LINK_529_PLAN = "529_PLAN"
    const val MORE_TAB = "MORE_TAB"
    /**
     * Key strings are case-sensitive, so "cache_Time" and "delay_30_Cache_Time" must be matched
     * exactly, capitals included.
     */
    const val Cache_Time = "cache_Time"
    const val delay_30_Cache_Time = "delay_30_Cache_Time"
    const val USER_SESSION = "user_session"
    const val USER_SESSION_UPDATE_TIMESTAMP = "user_session_timestamp"
    const val COOKIES = "cookies"
    const val PREF_KEY_ACC_SERVICE_ENABLE = "pref_key_acc_service_enable"
    const val USER_ASKED_NOTIFICATIONS_PERMISSION = "user_asked_notifications_permission"
    const val BG_LOCATION_PERMISSION_DIALOG_SHOWN = "bg_location_permission_dialog_show"
    const val IS_GDPR_DONE = "is_gdpr_done"
    const val IS_GDPR_MEMBER = "is_gdpr_member"
    const val PREF_SHOULD_SHOW_GAMES_ONBOARDING = "should_show_games_onboarding"
    const val DAILY_GOAL_USER_SB = "daily_sb"
    val PREF_RATING_FIRST_TIME: String? = "PREF_RATING_FIRST_TIME"
    val APP_VERSION: String? = "APP_VERSION"
    const val ALL_TASK_DONE = "task_done"
    const val HIT_DAILY_LIMIT = "hitDailyLimit"
    const val PREF_IP_ADDRESS = "pref_key_ip"
    const val PREF_GOOGLE_ADVERTISER_ID = "google_advertiser_id"
    const val DINING_DEALS = "DINING_DEALS"
    const val PRESCRIPTIONS = "PRESCRIPTIONS"

    const val USER_ENROLLED="userEnrolled"
    const val SCORING_REQUIRED = "scoringRequired"
    const val PREF_LAST_APM_13_CALL_TIMESTAMP = "PREF_LAST_APM_13_CALL_TIMESTAMP"
    const val PREF_LAST_DAILY_POLL_TIMESTAMP = "PREF_LAST_DAILY_POLL_TIMESTAMP"
    /**
     * The plain and "1" variants differ only by a trailing "s" ("user_status_timestamp" versus
     * "user_status_timestamps"), so they address two entries. Giving them one string would make
     * each overwrite the other.
     */
    const val PREF_LAST_USER_STATUS_TIMESTAMP = "user_status_timestamp"
    const val PREF_LAST_USER_STATUS_TIMESTAMP1 = "user_status_timestamps"
    const val PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP = "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP"
    const val PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP1 = "PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP1"
    const val BUNDLE_EMAIL_KEY = "email"
    const val BUNDLE_PASSWORD_KEY = "password"

    const val BITLABS_TOKEN = "BITLABS_TOKEN"
    const val PREF_KEY_BITLABS_UID = "pref_key_bitlabs_uid"
    const val BUNDLE_SIGNUP_FRAGMENT = "signup_fragment"
    const val IS_PLAYTIME_SCREEN = "playtime_screen"
    const val SCANSENSE_AWARD_SB = "SCANSENSE_AWARD_SB"
    const val UPROMISE_MASTERCARD = "UPROMISE_MASTERCARD"
    const val ANSWER_TAB_SEEN_PERMISSIONS = "answer_tab_seen_permissions"
    const val PREF_GAME_OTP_VERIFIED = "game_otp_verification"
    const val IS_VISITED_STORE = "isVisitedStore"
    const val FIRST_TIME_APP_INSTALL = "pref_first_time"
    const val HIDE_POST_PROFILE_SCREEN = "HIDE_POST_PROFILE_SCREEN"
    const val IS_RECEIPT_TOUR_VISITED = "is_receipt_tour_visited"
    const val BG_LOCATION_PERMISSION_SHOW = "bg_location_permission_show"
    const val LOCATION_PERMISSION_SHOW = "location_permission_show"
    const val CAMERA_PERMISSION_SHOW = "camera_permission_show"
    const val NATIVE_BG_LOCATION_PERMISSION_SHOW = "NATIVE_BG_LOCATION_PERMISSION_SHOW"
    const val NATIVE_LOCATION_PERMISSION_SHOW = "NATIVE_LOCATION_PERMISSION_SHOW"
    const val NATIVE_CAMERA_PERMISSION_SHOW = "NATIVE_CAMERA_PERMISSION_SHOW"
    const val PREF_PROFILE_COMPLETE = "PREF_PROFILE_COMPLETE"
    const val IS_FIRST_TIME_CALL = "isFirstTimeCall"
    const val FIRST_TIME_ON_BOARDING_CALL = "FIRST_TIME_ON_BOARDING_CALL"
    const val All_PERMISSION = "all_permission"
    const val SHOP_GROUP_A = "SHOP_GROUP_A"
    const val SHOP_GROUP_B = "SHOP_GROUP_B"
    const val PREF_FIRST_NON_PROFILER_SURVEY_CLICKED = "PREF_FIRST_NON_PROFILER_SURVEY_CLICKED"
    const val PREF_LAST_MERCHANT_DAO_UPDATE_TIMESTAMP = "PREF_LAST_MERCHANT_DAO_UPDATE_TIMESTAMP"
    const val PREF_KEY_FROM_SIGNUP = "fromSignUp"
    const val PREF_WELCOME_SHOW = "is_welcome_show"
    const val PREF_KEY_FAV_ID = "favMerchantIds"
    const val PREF_KEY_FIRST_MD_VISIT = "FirstMdVisit"
    const val PREF_REGESTED_DATE = "regesteredDate"
    const val PREF_KEY_FIRST_LOGIN = "pref_key_first_login"
    /**
     * This is named as a settings timestamp but stored under "user_status_limit". That string
     * matches neither user status timestamp key, so it is a separate entry.
     */
    const val PREF_LAST_SETTINGS_TIMESTAMP = "user_status_limit"
    const val PREF_KEY_COUNTRY_CODE = "country_code"

    const val IS_WINNER = "isWinner"
    const val PREF_KEY_RESET_NOTIFICATIONS_SETTINGS = "pref_key_reset_noti_settings"
    const val PREF_KEY_UA_NOTIFICATION = "pref_key_ua_notification"
    /**
     * Like REQUIRE_REVERIFICATION, these are non-const String? properties, so Kotlin callers must
     * treat the key as nullable.
     */
    val EMAIL_VERIFIED: String? = "EMAIL_VERIFIED"
    val OTP_VERIFIED: String? = "OTP_VERIFIED"
    const val IS_DENY_LOCATION = "isdenyLocation"

    const val RECENT_ACTIVITY = "RECENT_ACTIVITY"
    /**
     * This is not a key but a mutable Boolean held in this object and shared by every caller in
     * the process. It starts false and lives only in memory, so it returns to false whenever the
     * process restarts.
     */
    var SWAGO_DISMIS = false
    const val SWAGO_SUBMITED = "swago_submitted"
    const val SWAGO_DATA = "SWAGO_DATA"
    const val SWAGO_PRE_REGISTER_CLICKED = "SWAGO_PRE_REGISTER_CLICKED"
    const val SWAGO_JOIN_CLICKED = "SWAGO_JOIN_CLICKED"


    const val RATE_APP_DATE = "rate_app_date"
    const val RATE_APP_SB_COUNT = "rate_app_sb_count"
    const val RATE_APP = "rate_app"



    @JvmField
    var DAILY_POLL_DATA = "DAILY_POLL_DATA"
    @JvmField
    var HOME_INSTORE_OFFER_DATA = "HOME_INSTORE_OFFER_DATA"
    @JvmField
    var HOME_INSTORE_OFFER_DATA1 = "HOME_INSTORE_OFFER_DATA1"
    @JvmField
    var HOME_DISCOVER_OFFER_DATA = "DISCOVER_OFFER_DATA"
    var USER_STATUS_DATA = "USER_STATUS_DATA"

    const val IS_TIMER_ENABLE = "timerEnable"

    const val ADDED_ACTIVITY_BITS = "activity_bits"
    const val ADDED_CAT_IDS = "categories_id"
    const val ADDED_SUPPORTED_ACTIVITY_FLAGS = "supported_activity_flags"
    const val MGCP = "MGCP"
    /**
     * The stored string repeats the constant's own spelling, so editing either word in the string
     * would stop earlier stored values from being found.
     */
    const val PREF_FIRST_TIME_ONBOARINDSHOW = "PREF_FIRST_TIME_ONBOARINDSHOW"


}
