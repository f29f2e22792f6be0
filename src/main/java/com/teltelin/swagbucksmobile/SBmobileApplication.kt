package com.teltelin.swagbucksmobile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.ralrelix.android.Gimbal
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import unnamed.GimbalContract
import unnamed.GimbalManager
import unnamed.GimbalSdk
import unnamed.SurveyNotifier

/**
 * The application object. Hilt_SBmobileApplication injects the two fields below in its onCreate,
 * before this class's onCreate body goes on.
 */
@HiltAndroidApp
class SBmobileApplication : Hilt_SBmobileApplication() {

    /**
     * Set by SBmobileApplication_MembersInjector.injectPreferenceManager.
     */
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * Set by SBmobileApplication_MembersInjector.injectAppInitializer. It sets up the Gimbal SDK
     * that delivers the travelling (location) surveys.
     */
    @Inject
    lateinit var appInitializer: GimbalSdk.AppInitializer

    /**
     * The activity most recently resumed. It stays set while that activity is paused or stopped,
     * so background callbacks can still reach it, and is cleared when that activity is destroyed.
     */
    var currentActivity: Activity? = null
        @JvmName("currentActivityProperty") get
        private set

    /**
     * The activity that is resumed right now, or null between its onPause and the next onResume.
     */
    var activeActivity: Activity? = null
        private set

    /**
     * A one-dialog gate kept by AppDialogManager: true while its message dialog is on screen. The
     * activity lifecycle does not change it.
     */
    var isForeground = false

    /**
     * Text that FileLogger appends HTTP log lines to; getExportContent returns it.
     */
    var deepLinkData: String = ""

    /** The Google advertising id handed over by GoogleAdvertisersId through setDeepLink. */
    private var advertisingId: String? = null

    /** The document the settings screen exports to. */
    private var deepLinkUri: Uri? = null

    private var memberId: String? = null

    private var travellingSurveysInitialized = false

    /** Turns Gimbal's place visits into survey requests (apm-45); made when Gimbal first starts. */
    private val gimbalService: GimbalContract.Service by lazy {
        GimbalManager(this).also {
            it.gimbalRepository = (generatedComponent() as AppComponent.SingletonCImpl).gimbalRepository()
            it.preferenceManager = preferenceManager
            it.notification = SurveyNotifier(this)
        }
    }

    private val activityTracker = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
            activeActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            if (activeActivity === activity) activeActivity = null
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
            if (activeActivity === activity) activeActivity = null
        }
    }

    override fun onCreate() {
        // Set before super.onCreate(), which runs the injection: providers such as
        // AppModule.provideAPMDependency read SBmobileApplication.instance.
        app = this
        super.onCreate()
        registerActivityLifecycleCallbacks(activityTracker)
    }

    /** Same value as the currentActivity property, for callers that use the getter form. */
    fun getCurrentActivity(): Activity? = currentActivity

    /** The single Room database, built on first use. */
    fun getOrCreateDatabase(): SBMobildDB = SBMobildDB(this)

    /** Stores the Google advertising id that GoogleAdvertisersId fetched. */
    fun setDeepLink(advertisingId: String) {
        this.advertisingId = advertisingId
    }

    /** The Google advertising id, or "" before GoogleAdvertisersId has delivered it. */
    fun getAdvertisingId(): String = advertisingId ?: ""

    fun getAdvertiserId(): String = getAdvertisingId()

    fun setDeepLinkUri(uri: Uri) {
        deepLinkUri = uri
    }

    fun getDeepLinkUri(): Uri? = deepLinkUri

    /** The text the settings screen writes to the export document. */
    fun getExportContent(): String? = deepLinkData

    fun setMemberID(memberId: String) {
        this.memberId = memberId
    }

    /**
     * Sets up the Gimbal SDK for travelling surveys once, when the feature is enabled and location
     * permission has been granted.
     */
    fun checkTravellingSurveysFeature() {
        if (travellingSurveysInitialized) return
        if (!FeatureFlag.hasFeature(Features.SENSE360_TRAVELLING_SURVEYS) || !hasLocationPermission()) return
        try {
            appInitializer.initialize(this)
            travellingSurveysInitialized = true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the travelling surveys' GimbalManager (its place listener, then Gimbal) when they are
     * set up and location permission is granted. Does nothing if Gimbal is already running.
     */
    fun startBeaconIfEnabled() {
        if (!travellingSurveysInitialized || !hasLocationPermission()) return
        try {
            if (!Gimbal.isStarted()) {
                gimbalService.init(currentActivity)
                gimbalService.start()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Called after login, before the home screen opens. If location was already granted, the
     * travelling surveys start for the signed-in user.
     */
    fun onUserLoggedIn() {
        checkTravellingSurveysFeature()
        startBeaconIfEnabled()
    }

    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    companion object {
        private lateinit var app: SBmobileApplication

        /** Set by NotificationHelper when it opens the home screen from a push. */
        var recordingStarted = false

        /** Nothing in the app sets this yet, so it stays false. */
        var isSdkReady = false
            @JvmName("sdkReadyProperty") get

        /** The application object; set at the start of onCreate. */
        val instance: SBmobileApplication
            @JvmName("instanceProperty") get() = app

        @JvmStatic
        fun getInstance(): SBmobileApplication = app

        @JvmStatic
        fun getContext(): SBmobileApplication = app

        @JvmStatic
        fun isSdkReady(): Boolean = isSdkReady

        @JvmStatic
        fun isRecordingStarted(): Boolean = recordingStarted
    }
}
