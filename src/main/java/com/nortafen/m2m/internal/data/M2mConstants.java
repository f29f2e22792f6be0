package com.nortafen.m2m.internal.data;

import com.nortafen.m2m.data.Constants_BuildGenerated;

/**
 * Extends the build-generated constants, so the fields of both classes are reached through
 * M2mConstants.
 */
public final class M2mConstants extends Constants_BuildGenerated {
    /** The prefix for all M2M log messages. */
    public static final String PREFIX = "inmarket.";

    /** Slightly shorter prefix for Intent names and package names. */
    public static final String DASH_PREFIX = "m2m-";

    /** The log tag for M2M. */
    public static final String LOG_TAG = PREFIX + "M2M";

    /** Message displayed when the service is not initialized. */
    public static final String NOT_INITIALIZED_MESSAGE = "The M2M Service is not initialized.  Make sure to call M2MBeaconMonitor.initApplication in the Application.onCreate() method.";

    // PREFERENCE FILE NAMES

    /** The file in which to store miscellaneous M2M settings. */
    public static final String MISC_PREFS_NAME = "m2m_misc";
    /**
     * Renaming any preference file name leaves data stored under the old name unread.
     */
    public static final String NOTIFICATION_PREFS_NAME = "notification_prefs";
    public static final String LOCAL_PREFS_NAME = "local";

    /** The file to store state between M2M restarts. */
    public static final String STATE_PREFS_NAME = "m2m_state";

    /** The file to store the keywords. */
    public static final String KEYWORDS_PREFS_NAME = "m2m_keywords";
    public static final String SCAN_WAKE_TIMES_PREFS_NAME = "m2m_scan_wake_times";
    public static final String DECISION_DATA_PREFS_NAME = "m2m-decision-data";
    public static final String GEOFENCING_TAG = M2mConstants.PREFIX + "geofencing";
    /**
     * Resolves to "m2m-api-host". SS_API_HOST_KEY below is spelled out in full and does not use
     * DASH_PREFIX.
     */
    public static final String API_HOST_KEY = DASH_PREFIX + "api-host";
    public static final String SS_API_HOST_KEY = "m2mss-api-host";
    public static final String BLE_STATE_TAG = M2mConstants.PREFIX + "BLESTATE";
    public static final String MONITORING_TAG = M2mConstants.PREFIX + "MONITORING";
    public static final String RANGING_TAG = M2mConstants.PREFIX + "RANGING";
    public static final String FERAL_BEACON_TAG = M2mConstants.PREFIX + "FERALBEACON";

    /**
     * These are all the reasons for starting/stopping the m2m service.
     */
    public enum initReason {
        M2M_START,
        M2M_PUBLISHER_USER_ID,
        M2M_WAIT_FOR_READY,
        M2M_OTHER,
        M2M_STOP,
        M2M_SCANSENSE
    }

    // feature flags, assigned in the static block
    public static final boolean FEATURE_FLAG_ONE;
    public static final boolean FEATURE_FLAG_TWO;

    static {
        // Because they are assigned in a static block, these are not compile-time constants. Other
        // classes read them at run time instead of inlining the value, so changing them takes
        // effect without recompiling callers.
        FEATURE_FLAG_ONE = true;
        FEATURE_FLAG_TWO = true;
    }


    public static final String EMPTY_UUID = "00000000-0000-0000-0000-000000000000";

    /**
     * The name of the action to display in the WebView.
     */
    public static final String DISPLAY_INTERSTITIAL_ACTION = "com.nortafen.m2m.internal.M2MWebViewActivity.DISPLAY_INTERSTITIAL";

    public static final int DEFAULT_PORT = 31337;
    public static final int DEFAULT_INTERVAL_ONE = 10;
    public static final int DEFAULT_INTERVAL_TWO = 10;

    public static final String FERAL_BEACON_COOLDOWN_KEY = "feralBeaconCoolDown";

    /**
     * 40000 ms is 40 seconds.
     */
    public static final long DEFAULT_TIMEOUT_MS = 40000;


    public static final String HTTPS_SCHEME = "https";

    /**
     * Default regex for request urls that get logged.
     * The regex must be all on one line.
     */
    public static final String LOG_REQUEST_URL_REGEX = "http[s]://(dt.adsafeprotected.com|px.moatads.com).*";

}
