/*
 * Holds the service's settings as one lazily created singleton that is kept across restarts by
 * Java serialization to a file in the app cache directory. Callers get it through loadOrCreate,
 * which reads the file once, adjusts older saved copies, and otherwise falls back to defaults;
 * getInstance only returns what loadOrCreate has already set. Changes made through the setters
 * stay in memory until save writes the whole object back to the same file. shouldStart2 combines
 * the stopped flag, didEverStart and instanceId into one start decision. The static methods and
 * save share the class lock.
 */
package com.nortafen.m2m.internal.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nortafen.m2m.M2MConfig;
import com.nortafen.m2m.internal.log.Log;
import com.nortafen.m2m.internal.util.IoUtil;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * This is a simple POJO for storing service relevant configuration settings. It supports java
 * serialization so it can be saved to file to maintain state between restarts.
 */
public class M2MSvcConfig implements Serializable, M2MConfig {
    /**
     * Java deserialization rejects a stream whose serialVersionUID differs from this value, so
     * changing it makes every saved file unreadable as this class.
     */
    public static final long serialVersionUID = 20190110155200L;
    public static final transient String TAG = M2mConstants.PREFIX + M2MSvcConfig.class.getSimpleName();

    // singleton
    public static final transient String CACHE_FILE_NAME = M2MSvcConfig.class.getCanonicalName();
    /**
     * Stays null until loadOrCreate runs; after that, loadOrCreate and getInstance hand every
     * caller this same object.
     */
    public static transient M2MSvcConfig instance = null;

    // API parameters
    private String applicationUuid = null;
    private String publisherUserId = null;
    private boolean beaconOptin = true;

    // general settings
    private boolean foreground = true;
    private boolean background = true;
    private boolean didEverStart = false;

    // Parameters for service operation.
    private int sessionTime = 15;
    private int decisionInterval = 5;
    private int iBeaconCooldown = 60;
    private int feralBeaconCooldown = 120;
    private boolean webviewDebugging = false;
    private int locationLogInterval = 20 * 60;

    // saved/cached data
    private List<String> proximityUuids = new LinkedList<String>();
    /**
     * Saved together with the rest of the config, so every element must itself be Serializable, as
     * UserLocation is.
     */
    private List<UserLocation> locationsList = new LinkedList<>();

    /**
     * shouldStart2 refuses to start while this is null, even after a previous start.
     */
    private String instanceId = null;
    private String instanceIdSignature = null;

    private int initInterval = 600;

    // keep track of device time vs server time
    private long server_time_offset = 0L;

    // Monitor and scheduler parameters
    private int monitorSessionTime = 10;
    private int monitorSleepInterval = 60;
    private int monitorMaxSleepInterval = 180;
    private int monitorPercentageDecay = 20;
    private int monitorExpireSeconds = 30;
    private boolean scanSyncEnabled = false;
    private int refreshLocationTimeout = 4;
    private int notificationDrawableId = android.R.drawable.star_on;
    private String notificationChannelId = null;

    // Geofencing parameters
    private boolean geofencingEnabled = true;
    private int geofencingLocationFetchRetries = 3;

    // Service/Phone behavior
    private boolean enableLocalPushes = true;
    /**
     * A new instance starts out stopped, so shouldStart2 answers NO until setStopped(false) is
     * saved.
     */
    private boolean stopped = true;
    private boolean demoModeOn = false;
    private boolean waitForReady = false;

    // moat integration flag (for controlling whether we enable moat)
    private boolean moatEnabled = false;

    // ad URL
    private String adUrl = null;

    // Enable debug logging.
    private boolean enableDebugLog = false;

    // geofencing strategy type
    private String strategyType = "original";

    /**
     * A new random value is made only when a new instance is built; it survives restarts only as
     * long as the saved file loads back.
     */
    private String notificationSecret = UUID.randomUUID().toString();
    private boolean androidLScanningDisabled = true;

    // whether scans are run as scheduled jobs
    private boolean scheduledScanJobsEnabled = false;
    /**
     * Deserialization does not run field initializers, so a saved copy whose stream has no value
     * for this field comes back with null here; loadOrCreate relies on that to spot older files.
     */
    private String lastUpdatedVersion = "411";
    /**
     * The setter stores the caller's list as is, so the list must be serializable for save to
     * succeed.
     */
    private List<String> deviceLogTypes = new ArrayList<>();
    private String abTestsConfigJsonString;
    // can be used to set the regex for url logging
    private String logRequestUrlRegex = M2mConstants.LOG_REQUEST_URL_REGEX;

    private String analyticsProviders = "none";

    /**
     * Private, so instances come only from loadOrCreate or from deserializing the cache file.
     */
    private M2MSvcConfig() {

    }

    /**
     * Returns the existing instance, or null if no instance is available.
     * See loadOrCreate for details.
     */
    public static synchronized M2MSvcConfig getInstance() {
        return instance;
    }

    /**
     * Returns the cached instance when there is one. Otherwise it tries the saved file, keeps the
     * result only when it really is an M2MSvcConfig, and in every other case, such as no file or
     * an unreadable one, builds a new instance with default values. Being synchronized on the
     * class, two threads cannot both build an instance.
     */
    public static synchronized M2MSvcConfig loadOrCreate(Context context) {
        // if no instance is there then try to load from file and if that fails
        // create an instance
        if (null == instance) {
            // attempt to read from file
            File cacheFile = M2MSvcConfig.getConfigFile(context.getApplicationContext());

            // if we have an existing file then read it
            if (cacheFile.exists()) {
                // Anything that is not an M2MSvcConfig, including null, fails the instanceof test
                // below and leaves instance null.
                Object temp = IoUtil.readObject(cacheFile);

                // if we have a valid object read from file then set this as our instance
                if (temp instanceof M2MSvcConfig) {
                    instance = (M2MSvcConfig) temp;
                }

                // if we have an instance, previously created from history then we may need to update it
                if (instance != null) {
                    // if the last version is not set, then upgrade ourselves from before service was started/stopped routines were introduced
                    // if that is the case then change ourselves from the stopped state!
                    if (instance.lastUpdatedVersion == null) {
                        Log.CONFIG.info(M2mConstants.LOG_TAG, "does not have lastUpdatedVersion");
                        // Older saved copies are taken to be running: stopped is cleared and the
                        // version is stamped, so this branch runs only once for each such file,
                        // provided it is saved again afterwards.
                        instance.stopped = false;
                        instance.lastUpdatedVersion = "411";
                    } else {
                        Log.CONFIG.info(M2mConstants.LOG_TAG, "lastUpdatedVersion :" + instance.lastUpdatedVersion);
                    }
                } else {
                    // this likely means the class changed, so we won't be able to cast
                    Log.CONFIG.info(M2mConstants.LOG_TAG, "Incompatible  M2MSvcConfig Class");
                }
            }

            // if we still do not have an instance then just create one
            if (null == instance) {
                // Defaults apply here, including stopped = true and a fresh notificationSecret.
                instance = new M2MSvcConfig();
            }
        }
        return instance;
    }

    /**
     * Builds the path from the application cache directory and the class's canonical name. If the
     * class is renamed or moved, the earlier file is no longer found. Android may also delete
     * cache files, in which case loadOrCreate falls back to defaults.
     */
    public static File getConfigFile(Context context) {
        File cacheDir = context.getApplicationContext().getCacheDir();
        return new File(cacheDir, CACHE_FILE_NAME);
    }

    public int getNotificationDrawableId() {
        return notificationDrawableId;
    }

    public String getNotificationSecret() {
        return notificationSecret;
    }

    public void setNotificationDrawableId(int notificationDrawableId) {
        this.notificationDrawableId = notificationDrawableId;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up here and are
     * written by the next save.
     */
    public List<String> getProximityUuids() {
        return proximityUuids;
    }

    public void setGeofencingEnabled(boolean geofencingEnabled) {
        this.geofencingEnabled = geofencingEnabled;
    }

    public String getPublisherUserId() {
        return publisherUserId;
    }

    public void setEnableLocalPushes(boolean enableLocalPushes) {
        this.enableLocalPushes = enableLocalPushes;
    }

    public int getRefreshLocationTimeout() {
        return refreshLocationTimeout;
    }

    /**
     * Keeps the caller's list reference and returns this so calls can be chained.
     */
    public M2MSvcConfig setProximityUuids(final List<String> proximityUuids) {
        this.proximityUuids = proximityUuids;
        return this;
    }

    public long getServerTimeOffset() {
        return server_time_offset;
    }

    public void setPublisherUserId(String publisherUserId) {
        this.publisherUserId = publisherUserId;
        // Besides the field, the id is also passed to PublisherUserIdPreference.INSTANCE, so it is
        // stored outside this object's saved file as well.
        PublisherUserIdPreference.INSTANCE.save(publisherUserId);
    }

    public int getSessionTime() {
        return sessionTime;
    }

    public void setRefreshLocationTimeout(int refreshLocationTimeout) {
        this.refreshLocationTimeout = refreshLocationTimeout;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setScanSyncEnabled(Boolean scanSyncEnabled) {
        this.scanSyncEnabled = scanSyncEnabled;
    }

    public void setScheduledScanJobsEnabled(boolean scheduledScanJobsEnabled) {
        this.scheduledScanJobsEnabled = scheduledScanJobsEnabled;
    }

    public void setServerTimeOffset(long server_time_offset) {
        this.server_time_offset = server_time_offset;
    }

    public boolean isAndroidLScanningDisabled() {
        return androidLScanningDisabled;
    }

    public M2MSvcConfig setSessionTime(int sessionTime) {
        this.sessionTime = sessionTime;
        return this;
    }

    public boolean isEnableDebugLog() {
        return enableDebugLog;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public boolean isMoatEnabled() {
        return moatEnabled;
    }

    public void setWaitForReady(boolean waitForReady) {
        this.waitForReady = waitForReady;
    }

    public void onStart(Context context) {

    }

    public void onStop(Context context) {

    }

    // true if any network is in the connected state
    public boolean isNetworkConnected(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {
                    // Stops at the first network in the CONNECTED state; states such as CONNECTING
                    // count as not connected.
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        // Also reached when there is no connectivity manager or no network list.
        return false;
    }

    public void setWebviewDebugging(boolean webviewDebugging) {
        this.webviewDebugging = webviewDebugging;
    }

    public Boolean getScanSyncEnabled() {
        return scanSyncEnabled;
    }

    /**
     * Only a stopped flag that is false, a true didEverStart and a non-null instanceId together
     * give true. For example, a fresh instance gives NO (stopped); an upgraded file with stopped
     * cleared, didEverStart true and an instanceId gives YES. The result is also logged along with
     * the first reason that failed.
     */
    public boolean shouldStart2() {
        final boolean shouldStart;
        String reason = "";

        // do not start if stop flag is set to true
        boolean stopFlag = stopped;
        // The stop flag is checked first, so a stopped config reports "stopped" even if it never
        // started or has no instance id.
        if (stopFlag) {
            reason = "stopped";
            shouldStart = false;
        }
        // otherwise start if it ever started and has an instance id
        else if (didEverStart && instanceId != null) {
            shouldStart = true;
        } else {
            // Only the first failing condition is named: with didEverStart false and instanceId
            // null, the reason is "never started".
            if (!didEverStart) {
                reason = "never started";
            } else if (instanceId == null) {
                reason = "instance id is null";
            }

            shouldStart = false;
        }

        Log.debug(TAG, "shouldStart() - M2M Service Config SHOULD START?  " + ((shouldStart) ? "YES" : "NO (" + reason + ")"));

        return shouldStart;
    }

    public boolean isScheduledScanJobsEnabled() {
        return scheduledScanJobsEnabled;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isWebviewDebugging() {
        return webviewDebugging;
    }

    public boolean isBackground() {
        return background;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void setAbTestsConfigJsonString(String abTestsConfigJsonString) {
        this.abTestsConfigJsonString = abTestsConfigJsonString;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }


    public void setAnalyticsProviders(String analyticsProviders) {
        this.analyticsProviders = analyticsProviders;
    }

    /**
     * Writes the whole object, lists included, over the file that loadOrCreate reads, and returns
     * this for chaining. Nothing in memory is persisted until this is called.
     */
    public M2MSvcConfig save(Context context) {
        // Uses the same class lock as loadOrCreate and getInstance, so a write cannot overlap the
        // first load.
        synchronized (M2MSvcConfig.class) {
            Log.CONFIG.info(M2mConstants.LOG_TAG, "Stop Flag is " + stopped);
            IoUtil.writeObject(M2MSvcConfig.getConfigFile(context.getApplicationContext()), this);
        }
        return this;
    }

    public void setAndroidLScanningDisabled(boolean androidLScanningDisabled) {
        this.androidLScanningDisabled = androidLScanningDisabled;
    }

    public String getAbTestsConfigJsonString() {
        return abTestsConfigJsonString;
    }

    public void setApplicationUuid(String applicationUuid) {
        this.applicationUuid = applicationUuid;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public M2MSvcConfig setBackground(boolean background) {
        this.background = background;
        return this;
    }

    public String getAnalyticsProviders() {
        return analyticsProviders;
    }

    public M2MSvcConfig setBeaconOptin(boolean beaconOptin) {
        this.beaconOptin = beaconOptin;
        return this;
    }

    public String getApplicationUuid() {
        return applicationUuid;
    }

    public M2MSvcConfig setDecisionInterval(int decisionInterval) {
        this.decisionInterval = decisionInterval;
        return this;
    }

    public boolean isBeaconOptin() {
        return beaconOptin;
    }

    public void setDemoModeOn(boolean demoModeOn) {
        this.demoModeOn = demoModeOn;
    }

    /**
     * Stores the given list reference without copying it.
     */
    public void setDeviceLogTypes(List<String> deviceLogTypes) {
        this.deviceLogTypes = deviceLogTypes;
    }

    public int getDecisionInterval() {
        return decisionInterval;
    }

    /**
     * Together with instanceId, this decides whether shouldStart2 allows a start once stopped is
     * false.
     */
    public void setDidEverStart(boolean didEverStart) {
        this.didEverStart = didEverStart;
    }

    public List<String> getDeviceLogTypes() {
        return deviceLogTypes;
    }

    public void setEnableDebugLog(boolean enableDebugLog) {
        this.enableDebugLog = enableDebugLog;
    }

    @Override
    public boolean isDemoModeOn() {
        return demoModeOn;
    }

    @Override
    public boolean isOptedInForGeofencing() {
        return geofencingEnabled;
    }

    @Override
    public boolean isOptedInForPush() {
        return enableLocalPushes;
    }

    @Override
    public boolean isWaitForReady() {
        return waitForReady;
    }

    public boolean isDidEverStart() {
        return didEverStart;
    }

    public void setFeralBeaconCooldown(int feralBeaconCooldown) {
        this.feralBeaconCooldown = feralBeaconCooldown;
    }

    public int getFeralBeaconCooldown() {
        return feralBeaconCooldown;
    }

    public M2MSvcConfig setForeground(boolean foreground) {
        this.foreground = foreground;
        return this;
    }

    public int getGeofencingLocationFetchRetries() {
        return geofencingLocationFetchRetries;
    }

    public void setGeofencingLocationFetchRetries(int geofencingLocationFetchRetries) {
        this.geofencingLocationFetchRetries = geofencingLocationFetchRetries;
    }

    public int getIBeaconCooldown() {
        return iBeaconCooldown;
    }

    public M2MSvcConfig setIBeaconCooldown(int iBeaconCooldown) {
        this.iBeaconCooldown = iBeaconCooldown;
        return this;
    }

    public int getInitInterval() {
        return initInterval;
    }

    public void setInitInterval(int initInterval) {
        this.initInterval = initInterval;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public M2MSvcConfig setInstanceId(String instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public String getInstanceIdSignature() {
        return instanceIdSignature;
    }

    public M2MSvcConfig setInstanceIdSignature(String instanceIdSignature) {
        this.instanceIdSignature = instanceIdSignature;
        return this;
    }

    public int getLocationLogInterval() {
        return locationLogInterval;
    }

    public void setLocationLogInterval(int locationLogInterval) {
        this.locationLogInterval = locationLogInterval;
    }

    public List<UserLocation> getLocationsList() {
        return locationsList;
    }

    /**
     * The list is stored by reference and is serialized on save, so both the list implementation
     * and its elements must be Serializable.
     */
    public void setLocationsList(List<UserLocation> locationsList) {
        this.locationsList = locationsList;
    }

    public String getLogRequestUrlRegex() {
        return logRequestUrlRegex;
    }

    public void setLogRequestUrlRegex(String logRequestUrlRegex) {
        this.logRequestUrlRegex = logRequestUrlRegex;
    }

    public int getMonitorExpireSeconds() {
        return monitorExpireSeconds;
    }

    public void setMoatEnabled(final boolean moatEnabled) {
        this.moatEnabled = moatEnabled;
    }

    public int getMonitorMaxSleepInterval() {
        return monitorMaxSleepInterval;
    }

    public void setMonitorExpireSeconds(int monitorExpireSeconds) {
        this.monitorExpireSeconds = monitorExpireSeconds;
    }

    public int getMonitorPercentageDecay() {
        return monitorPercentageDecay;
    }

    public void setMonitorMaxSleepInterval(int monitorMaxSleepInterval) {
        this.monitorMaxSleepInterval = monitorMaxSleepInterval;
    }

    public int getMonitorSessionTime() {
        return monitorSessionTime;
    }

    public void setMonitorPercentageDecay(int monitorPercentageDecay) {
        this.monitorPercentageDecay = monitorPercentageDecay;
    }

    public int getMonitorSleepInterval() {
        return monitorSleepInterval;
    }

    public void setMonitorSessionTime(int monitorSessionTime) {
        this.monitorSessionTime = monitorSessionTime;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public void setMonitorSleepInterval(int monitorSleepInterval) {
        this.monitorSleepInterval = monitorSleepInterval;
    }

    public void setNotificationChannelId(String notificationChannelId) {
        this.notificationChannelId = notificationChannelId;
    }

}
