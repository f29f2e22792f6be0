/*
 * Starts, resumes and reports on the SDK through static entry points that share the State
 * singleton and a few static fields. initialise and initialiseScanSense decide whether to start
 * init from the force flag, init expiry, a language change and initInProgress. startInit then runs
 * an AsyncTask that resolves the device id in the background and sends PublisherInitNetTask from
 * the main thread. onInitSuccess and onInitFailure clear initInProgress and call
 * updateServiceState2, which restores the stored local push and starts the location fix service.
 * The other methods route push messages, check-in and flexible-moments requests, device logs,
 * intent HMAC signing and a host picker dialog, and send errors to the State listener.
 */
package com.nortafen.m2m.internal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.nortafen.UserLanguage;
import com.nortafen.m2m.M2MBeaconMonitor;
import com.nortafen.m2m.internal.actions.ActionHandler;
import com.nortafen.m2m.internal.actions.ActionHandlerContext;
import com.nortafen.m2m.internal.actions.ActionHandlerFactoryException;
import com.nortafen.m2m.internal.actions.DisplayInterstitialActionHandler;
import com.nortafen.m2m.internal.actions.LocalPushActionHandler;
import com.nortafen.m2m.internal.data.DecisionData;
import com.nortafen.m2m.internal.data.M2MError;
import com.nortafen.m2m.internal.data.M2MSvcConfig;
import com.nortafen.m2m.internal.data.M2mConstants;
import com.nortafen.m2m.internal.di.ComponentManager;
import com.nortafen.m2m.internal.di.M2MServiceUtilDependencies;
import com.nortafen.m2m.internal.geofence.LocationManager;
import com.nortafen.m2m.internal.log.Log;
import com.nortafen.m2m.internal.network.AdvertiserDecisionNetTask;
import com.nortafen.m2m.internal.network.CheckInNetTask;
import com.nortafen.m2m.internal.network.DeviceLogEntryNetTask;
import com.nortafen.m2m.internal.network.DeviceLogEventNetTask;
import com.nortafen.m2m.internal.network.FlexibleMomentsNetTask;
import com.nortafen.m2m.internal.network.GetCheckInLocationNetTask;
import com.nortafen.m2m.internal.network.OkNetworkTask;
import com.nortafen.m2m.internal.network.PublisherInitNetTask;
import com.nortafen.m2m.internal.preferences.PermissionsChange;
import com.nortafen.m2m.internal.util.ExecutorUtil;
import com.nortafen.m2m.internal.util.IoUtil;
import com.nortafen.m2m.internal.util.LocationUtil;
import com.nortafen.m2m.internal.util.M2MUtil;
import com.nortafen.m2m.internal.util.PackageUtil;
import com.nortafen.m2m.internal.util.UiUtil;
import com.nortafen.m2m.internal.webview.GenericM2MWebViewClientListener;
import com.nortafen.m2m.internal.webview.M2MWebView;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ViewInstrumentation;

/**
 * 
 * Contains static methods for initializing the service
 */
public final class M2MServiceUtil {

	/**
	 * Private, so the class is used only through its static members.
	 */
	private M2MServiceUtil() {
	}

	/**
	 * Stays null until the first getDependencies call; once it is non-null it is returned as is
	 * and is never injected again.
	 */
	public static M2MServiceUtilDependencies dependencies;
	/**
	 * Only the first call uses its context to build the component and inject the dependencies;
	 * later calls ignore the argument.
	 */
	public static M2MServiceUtilDependencies getDependencies(final Context context) {
		if (dependencies == null) {
			dependencies = new M2MServiceUtilDependencies();
			ComponentManager.INSTANCE.getComponent(context).inject(dependencies);
		}

		return dependencies;
	}

	/**
	 * Prefix for every debug line in this class; hpmLogTag adds a suffix to it for push-message
	 * logging.
	 */
	public static final String logTag = "inmarket." + M2MServiceUtil.class.getSimpleName();
	/**
	 * Null until registerLifecycleCallbacks registers the single instance with the Application.
	 */
	public static ActivityLifecycleCallbacks lifecycleCallbacks = null;

	/**
	 * Public method that is called to start the SDK
	 * 
	 * @param context
	 *            Any Android Context
	 * @param wifiBasedLocalization
	 *            Whether to force initialization
	 */
	public static void initAsync(final Context context, final boolean wifiBasedLocalization) {
		// Runs off the caller's thread through initSafely, so a failure inside initialise is
		// logged rather than thrown back to the caller.
		ExecutorUtil.runInBackground(new Runnable() {
			@Override
			public void run() {
				M2MServiceUtil.initSafely(context, wifiBasedLocalization);
			}
		});
	}

	/**
	 * Initializes the scansensing service. cousin of {@link #initAsync}
	 * 
	 * @param context
	 *            Any Android Context
	 * @param wifiBasedLocalization
	 *            Whether to force initialization
	 */
	public static void initialiseScanSense(final Context context, final boolean wifiBasedLocalization) {
		// Same decision as initialise, but it tags the init as a scan-sense start and neither
		// registers lifecycle callbacks nor takes the class lock; startInit sets initInProgress
		// itself when the context is non-null.
		boolean expiredInit = State.isInitExpired(context);
		final String methodName = "_initialise(context,forceInitFlag:" + wifiBasedLocalization + ") - ";
		// Init is wanted when the caller forces it or the last init has expired; it is still
		// skipped while another init is in progress.
		final boolean willDoInit = (wifiBasedLocalization || expiredInit);

		Log.debug(logTag, methodName + "!isInitActive? " + Boolean.toString(!initInProgress) + ", expiredInit? " + expiredInit);
        
        UserLanguage userLanguage = UserLanguage.INSTANCE;
        Log.debug(logTag, "locale:" + userLanguage.getLanguage());
        // The language has to be loaded before hasLanguageChanged is asked, and a change triggers
        // init even while one is in progress.
        userLanguage.loadLanguage();

        if ((willDoInit && !initInProgress) || userLanguage.hasLanguageChanged()) {
			Log.info(logTag, methodName + "WILL INIT");
			Log.info(M2MServiceUtil.class.getCanonicalName(), "DO init, forceInitFlag " + wifiBasedLocalization);
			State.getInstance().setInitReason(M2mConstants.initReason.M2M_SCANSENSE);

			M2MServiceUtil.startInit(context, null, null);
		}
		else {
			Log.debug(logTag, methodName + "WILL NOT INIT");
			// Keeps the context in State even when no init runs, so later calls that read
			// State.getContext have one.
			State.getInstance().setContext(context);

			// loadOrCreate supplies a config even on first run, so a null instance id or
			// application uuid is the sign that no init has ever completed.
			M2MSvcConfig cfg = M2MSvcConfig.loadOrCreate(context);
			if ((cfg.getInstanceId() == null) || (cfg.getApplicationUuid() == null)) {
				Log.debug(logTag, methodName + "M2M never started, so returning");
				return;
			}
		}
	}

	public static void initialise(final Context context, boolean wifiBasedLocalization) {
		boolean expiredInit = State.isInitExpired(context);
		final String methodName = "_initialise(context,forceInitFlag:" + wifiBasedLocalization + ") - ";
		final boolean willDoInit = (wifiBasedLocalization || expiredInit);

		// Registration uses the context already held by State, not the argument, so State must
		// have a context before this runs.
		registerLifecycleCallbacks();

		Log.debug(logTag, methodName + "!isInitActive? " + Boolean.toString(!initInProgress) + ", expiredInit? " + expiredInit);
        
        UserLanguage userLanguage = UserLanguage.INSTANCE;
        Log.debug(logTag, "locale:" + userLanguage.getLanguage());
        userLanguage.loadLanguage();

        boolean doInit;
        // The check and the set happen together under the class lock, so two concurrent callers
        // cannot both pass the !initInProgress test. The flag is set only with a non-null context,
        // which matches startInit doing nothing for a null context.
        synchronized (M2MServiceUtil.class) {
            doInit = (willDoInit && !initInProgress) || userLanguage.hasLanguageChanged();
            if (doInit && context != null) {
                initInProgress = true;
            }
        }
        if (doInit) {
			Log.info(logTag, methodName + "WILL INIT");
			Log.info(M2MServiceUtil.class.getCanonicalName(), "DO init, forceInitFlag " + wifiBasedLocalization);
			State.getInstance().setInitReason(M2mConstants.initReason.M2M_START);

			M2MServiceUtil.startInit(context, null, null);
		}
		else {
			Log.debug(logTag, methodName + "WILL NOT INIT");
			// Without an init, the service state is still refreshed, which needs a non-null
			// context here.
			M2MServiceUtil.updateServiceState2(context.getApplicationContext());
		}
	}

	/**
	 * Task that will be fired off when the application's OnResume method is
	 * called
	 */
	public static void onAppForeground(final Context context) {
		// Analytics failures, including a failed dependency injection, are logged and do not stop
		// the foreground handling.
		try {
			getDependencies(context).getAnalytics().trackEvent("on_app_foreground");
		} catch (Exception e) {
			Log.warn(logTag, "onForeground() - can't init dependencies");
		}
		// Stored before registerLifecycleCallbacks because that method reads the Application from
		// State.
		State.getInstance().setContext(context);
		registerLifecycleCallbacks();
		// Without location permission the method ends after registering callbacks: no
		// interstitial, no notification cancel and no init check.
		if (M2MBeaconMonitor.hasLocationPermission()) {
			maybeShowInterstitial2(context);
			UiUtil.cancelNotification(context, 323000002);
			Log.debug(logTag, "entering onForeground()");
			context.getApplicationContext();

			boolean wifiBasedLocalization = false;
			// Not forced, so init runs only if it has expired or the language changed; otherwise
			// updateServiceState2 runs.
			initialise(context, wifiBasedLocalization);
		}

	}

	/**
	 * Called after a successful publisher init. It clears initInProgress so a later initialise can
	 * start again, refreshes the service state, then tells the listener stopped or started
	 * according to the stopped flag in the saved config.
	 */
	public static void onInitSuccess(Context appContext) {
		Log.publicLog.info("inmarket.M2M", "M2MSDK " + M2MBeaconMonitor.getSdkVersion() + " initialised with ApplicationUuid " + M2MSvcConfig.loadOrCreate(appContext).getApplicationUuid());
		
		Log.debug(logTag, "postInit() - entering");
		initInProgress = false;
		M2MServiceUtil.updateServiceState2(appContext.getApplicationContext());
		
		M2MSvcConfig config = M2MSvcConfig.loadOrCreate(appContext);
		if(config.isStopped()) {
			State.getInstance().getListener().onM2MServiceStopped();
		} else {
			State.getInstance().getListener().onStartM2MService();
		}
	}
	
	/**
	 * Clears the flag so a later initialise can retry. Unlike success, it gives the listener no
	 * callback.
	 */
	public static void onInitFailure(final Context appContext) {
		Log.debug(logTag, "postInitFailure() - entering");
		initInProgress = false;

		M2MServiceUtil.updateServiceState2(appContext.getApplicationContext());
	}

	/**
	 * Returns early without location permission or when init has never completed. When the monitor
	 * reports started, it registers callbacks, restores the local push and preload, and starts the
	 * location fix service; otherwise it only logs.
	 */
	public static void updateServiceState2(final Context appContext) {
		Log.debug(logTag, "updateServiceState() - " + "entered");
		State.getInstance().setContext(appContext);
		
		if (!M2MBeaconMonitor.hasLocationPermission()) {
			Log.debug(logTag, "updateServiceState() - " + "no location perm, so returning");
			return;
		}

		M2MSvcConfig cfg = M2MSvcConfig.loadOrCreate(appContext);
		if ((cfg.getInstanceId() == null) || (cfg.getApplicationUuid() == null)) {
			Log.debug(logTag, "updateServiceState() - " + "M2M never started, so returning");
			return;
		}
		boolean started = M2MBeaconMonitor.isStarted();
		if (started) {
			registerLifecycleCallbacks();

			try {
				// A failure while restoring is reported as a device log of type "log" and logged,
				// and the location fix service still starts.
				restorePushNotification2();
			} catch (Exception e) {
				logException(appContext, "log", e);
				Log.error(logTag, "Exception occurred in restorePushNotification()", e);
			}

			Log.debug(logTag, "updateServiceState() - " + "START LOCATION FIX SERVICE FROM UPDATE");
			LocationManager.startLocationFixService(appContext.getApplicationContext());

		} else {
			Log.publicLog.verbose("inmarket.M2M", "ScanSense Running");
		}
	}
	
	/**
	 * Builds a tag such as "Foo::start" from the simple class name and the action, warns, and
	 * sends it as an "uninitialized" device log, which goes out only if the config enables that
	 * type. Always returns true.
	 */
	public static boolean logUninitialized(Context context, Class cls, String action) {
		final String logTag = cls.getSimpleName() + "::" + action;
		Log.warn(M2MServiceUtil.logTag, "In " + logTag
				+ ": The M2M Service is not initialized.  Make sure to call M2MBeaconMonitor.initApplication in the Application.onCreate() method.");
		sendDeviceLog(context, "uninitialized", logTag);
		return true;
	}

	/**
	 * Set by startInit, and by initialise, when given a non-null context. It is cleared only by
	 * onInitSuccess and onInitFailure, so it stays true until one of those is called.
	 */
	public static volatile boolean initInProgress = false;

	/**
	 * The null check under the class lock keeps the callbacks from being registered twice. The
	 * cast needs State's application context to be the Application.
	 */
	public static void registerLifecycleCallbacks() {
		synchronized(M2MServiceUtil.class) {
			if (lifecycleCallbacks == null) {
				lifecycleCallbacks = new ActivityLifecycleCallbacks();
				((Application)State.getInstance().getContext().getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleCallbacks);
			}
		}
	}

	/**
	 * Only warns, and only when the app targets API 26 or higher and no channel id is saved; it
	 * changes nothing.
	 */
	public static void checkNotificationChannel(Context context) {
		M2MSvcConfig config = M2MSvcConfig.loadOrCreate(context);
		if((context.getApplicationInfo().targetSdkVersion >= 26) &&
				(config.getNotificationChannelId() == null)) {
			Log.publicLog.warn(logTag, "M2MBeaconMonitor.setNotificationChannelId() must be called when targeting Android O and greater, in order to receive notifications on Android O devices");
		}

	}

	/**
	 * Defers the service-state refresh until PermissionsChange has run its permission check.
	 */
	public static void updateOnPermissionGranted(Context context) {
		PermissionsChange.INSTANCE.runAfterPermissionCheck(context, () -> {
			updateServiceState2(context.getApplicationContext());
			return null;
		});
	}

	/**
	 * Same deferral as updateOnPermissionGranted, but it runs the full foreground path, which can
	 * start init.
	 */
	public static void foregroundOnPermission(Context context) {
		PermissionsChange.INSTANCE.runAfterPermissionCheck(context, () -> {
			onAppForeground(context);
			return null;
		});
	}

	public static final String hpmLogTag = logTag + "-HPM";

	/**
	 * Reads the "message" extra as JSON. A full "impression" object is handled directly; an
	 * "impression_id" starts a decision request instead. Returns true only when one of these keys
	 * was found and dispatched. Any error from a missing extra, bad JSON or dispatch is logged and
	 * yields false.
	 */
	public static boolean handlePushMessage2(Intent intent) {
		String message = intent.getStringExtra("message");
		boolean result = false;

		try {
			// lookup the push message
			JSONObject jo = new JSONObject(message);
			// "impression" is checked first, so a message with both keys never uses the id path.
			if (jo.has("impression")) {
				JSONObject impression = jo.getJSONObject("impression");
				Log.verbose(hpmLogTag, String.format("handlePushMessage() - entering with full impression: %s", impression.toString()));
				OkNetworkTask.handleImpression(impression, OkNetworkTask.TaskType.MOMENTS_AD);
				result = true;
			} else if (jo.has("impression_id")) {
				String impressionId = jo.getString("impression_id");
				Log.verbose(hpmLogTag, String.format("handlePushMessage() - entering with impression_id: %s", impressionId));
				AdvertiserDecisionNetTask task = new AdvertiserDecisionNetTask();
				// The request carries a snapshot of the last beacon, geofence and location that
				// State held when the push arrived.
				task.hasBeacon = (State.getInstance().getLastBeacon() != null);
				task.hasGeofence = (State.getInstance().getLastGeofence() != null);
				task.location = State.getInstance().getLastLocation();
				task.impressionId = impressionId;
				ExecutorUtil.executeQueued(task, 0);
				result = true;
			}
		} catch (Throwable e) {
			Log.debug(hpmLogTag, "exception " + e.getLocalizedMessage());
		}

		return result;
	}

	/**
	 * Does nothing while the web view is showing or preloading. If interstitials are enabled for
	 * the device and the decision data holds a "display_interstitial" action, ignoring case, it
	 * runs that handler in the background. Otherwise it waits for the deferred actions, also in
	 * the background.
	 */
	public static void maybeShowInterstitial2(Context context) {
		M2MWebView.State state = M2MWebView.getState();
		Log.debug(logTag, "maybeShowInterstitial() - M2MWebView.state == " + state + ".");

		if (state == M2MWebView.State.SHOWING || state == M2MWebView.State.PRELOADING) {
			// if we're already transitioning to or already showing a page,
			// there's no need for us to treat this as a new instance
			Log.debug(logTag, "maybeShowInterstitial() - M2MWebView.state == " + state + ", so not going to try anything redundant");
			return;
		}

		final JSONObject interstitialObj = State.getInstance().getDecisionData().getInterstitial();

		Log.debug(logTag, "maybeShowInterstitial() - interstitial object from decision data: " + interstitialObj);

		// check if this device has been flagged to see interstitials
		boolean interstitialEnabled = State.getInstance().isInterstitialEnabled();

		// opt("type") is checked first, so a missing type fails the test before optString is
		// compared.
		if (interstitialEnabled && interstitialObj.opt("type") != null && interstitialObj.optString("type").equalsIgnoreCase("display_interstitial")) {
			DisplayInterstitialActionHandler handler = null;
			try {
				handler = (DisplayInterstitialActionHandler) ActionHandler.Type.factoryObject(interstitialObj);

				Log.debug(logTag, "maybeShowInterstitial() - Attempting to launch interstitial page");
				ActionHandlerContext ahctx = new ActionHandlerContext();
				ahctx.setContext(context);
				ExecutorUtil.runInBackground(handler.withContext(ahctx));
			} catch (ActionHandlerFactoryException e) {
				Log.exception(logTag, "maybeShowInterstitial() - ActionHandlerFactoryException", e);
			}
		} else {
			Log.debug(logTag, "maybeShowInterstitial() - No interstitial page, instead executing the deferred actions");

			ExecutorUtil.runInBackground(() -> runDeferredActions(context));

		}
	}

	/**
	 * Blocks until ExecutorUtil's deferred actions finish, so callers run it off the main thread.
	 * An interrupt is logged and the method returns.
	 */
	public static void runDeferredActions(Context context) {
		try {
			ExecutorUtil.awaitDeferredActions(context);
		} catch (InterruptedException e) {
			Log.error(logTag, "maybeShowInterstitial() - InterruptedException waiting for \"deferred\" ActionHandler objects to execute.", e);
		}
	}

	/**
	 * Rebuilds the last local push from the decision data and runs it marked as restored, so the
	 * notification reappears after restart. It then preloads the web view when engagement is ready
	 * or the web view was never set up. Only factory errors are caught here; updateServiceState2
	 * catches the rest.
	 */
	public static void restorePushNotification2() {
		try {
			DecisionData dd = State.getInstance().getDecisionData();

			Object type = dd.getLocalPush().opt("type");
			// True when the stored local push has a type, meaning there is a push to recreate.
			boolean lastLocalPushTypeNull = type != null;
			Log.debug(logTag, "restorePushNotification() - lastLocalPushHandler.type != null? " + lastLocalPushTypeNull);
			if (lastLocalPushTypeNull) {

				// 'recreate' the local push action handler with the last data
				// that we got from the decision data
				LocalPushActionHandler handler = (LocalPushActionHandler) ActionHandler.Type.factoryObject(dd.getLocalPush());
				handler.withContext(new ActionHandlerContext(State.getInstance().getContext()));
				handler.setRestored(true);
				ExecutorUtil.runInBackground(handler);
			}

			boolean readyForEngagement = M2MBeaconMonitor.isEngagementReady();
			Log.debug(logTag, "restorePushNotification() - engagementReady? " + readyForEngagement);

			boolean isUndefined = (M2MWebView.getState() == M2MWebView.State.UNDEFINED);
			Log.debug(logTag, "restorePushNotification() - webviewStateUndefined? " + isUndefined);
			if (readyForEngagement || isUndefined) {
				Log.debug(logTag, "restorePushNotification() - " + "obtaining an M2MWebView instance to trigger preloading");

				final Context c = State.getInstance().getContext();
				// The web view is created on the main looper because Android web views must be
				// created and used on the UI thread.
				Handler hpreload = new Handler(Looper.getMainLooper());
				hpreload.post(() -> preloadWebView(c));
			}
		} catch (ActionHandlerFactoryException e) {
			Log.exception(logTag, "ActionHandlerFactoryException", e);
		}
	}

	/**
	 * Obtains an M2MWebView instance and triggers its preload once its first
	 * load has finished.
	 *
	 * @param context A valid application context
	 */
	public static void preloadWebView(final Context context) {
		M2MWebView webView;
		try {
			if (!PackageUtil.isWebViewAvailable(context)) {
				return;
			}
			webView = M2MWebView.getInstance(context);
		} catch (Exception e) {
			return;
		}
		webView.getWebViewClient().addListener(new GenericM2MWebViewClientListener() {
			@Override
			public void loadFinished(M2MWebView view) {
				view.startPreload();
				if (view.getWebViewClient() != null) {
					view.getWebViewClient().removeListener(this);
				}
			}
		});
	}

	/**
	 * The full stack trace becomes the log data with flags 0. A failure while sending is logged
	 * and not thrown.
	 */
	public static void logException(Context context, String type, Exception ex) {
		try {
			StringWriter sw = new StringWriter();
			ex.printStackTrace(new PrintWriter(sw));
			sendDeviceLogEntry2(context, type, sw.toString(), 0);
		} catch (Exception ex2) {
			Log.error(logTag, "Unable to create device log entry", ex2);
		}
	}

	public static void sendDeviceLog(Context context, String type, String data) {
		sendDeviceLogEntry2(context, type, data, 0);
	}

	/**
	 * Also stores the application context in State as a side effect. Nothing is sent unless the
	 * debug log is enabled and the type is listed in the config's device log types. The task runs
	 * on its own new thread, not the executor, and anything it throws is logged.
	 */
	public static void sendDeviceLogEntry2(final Context context, final String type, final String data, final int flags) {
		Log.debug(logTag, "sendDeviceLogEntry(context, type:\"" + type + "\", data:\"" + data + "\", flags:" + flags + ")");
		try {
			Context appContext = context.getApplicationContext();
			State.getInstance().setContext(appContext);
			M2MSvcConfig config = M2MSvcConfig.loadOrCreate(appContext);

			if (!config.isEnableDebugLog()) {
				return;
			}

			if (config.getDeviceLogTypes().contains(type)) {
				final DeviceLogEntryNetTask task = new DeviceLogEntryNetTask();
				task.data = data;
				task.type = type;
				task.flags = flags;
				new Thread() {
					@Override
					public void run() {
						try {
							task.run();
						} catch (Throwable e) {
							Log.error(logTag, "sendDeviceLogEntry() - M2M Task Uncaught exception", e);
						}
					}
				}.start();

			} else {
				Log.debug(logTag, "sendDeviceLogEntry() - Not sending sendDeviceLogEntry for " + type);
			}
		} catch (Exception e) {
			Log.error(logTag, "sendDeviceLogEntry() - M2M Task Uncaught exception", e);
		}
	}

	/**
	 * Returns without logging when the event or type is null; impressionId may be null. Unlike log
	 * entries, events are not gated by the config and always start a thread.
	 */
	public static void sendDeviceLogEvent2(final String event, final String type, final String impressionId) {
		if (event == null || type == null) {
			return;
		}

		String methodName = "sendDeviceLogEvent(context, event:" + event;
		Log.debug(logTag, methodName);
		try {
			final DeviceLogEventNetTask task = new DeviceLogEventNetTask();

			task.type = type;
			task.event = event;
			task.impressionId = impressionId;

			Log.debug(logTag, "sendDeviceLogEvent() - Sending M2M event: " + event + " type: " + type + " impressionId: " + impressionId);
			new Thread() {
				@Override
				public void run() {
					try {
						task.run();
					} catch (Throwable e) {
						Log.error(logTag, "sendDeviceLogEvent() - M2M Task Uncaught exception", e);
					}
				}
			}.start();
		} catch (Exception e) {
			Log.error(logTag, "sendDeviceLogEvent() - M2M Task Uncaught exception", e);
		}
	}

	/**
	 * For an Activity it shows a dialog with the current host, a text field and a list of hosts.
	 * Tapping a host saves it as "m2m-api-host" in the misc prefs and starts a forced init; typing
	 * adds hosts, and a long press removes them. Any other context skips the dialog and starts an
	 * unforced init.
	 */
	public static void showHostPicker(final Context c) {
		final SharedPreferences prefs = getMiscPrefs(c);

		if (c instanceof Activity) {
			AlertDialog.Builder builder = new AlertDialog.Builder(c);

			ArrayList<String> hosts = new ArrayList<String>();
			// The list just built is replaced by the stored list; the built-in defaults are used
			// only when nothing is stored.
			hosts = IoUtil.loadHostList(c);
			if (hosts.size() == 0) {
				String defaults[] = { "qa-api.example", "dev-api.example", "api.example", "dev1-api.example", "dev2-api.example", "dev3-api.example", "dev4-api.example",
						"dev5-api.example", "dev6-api.example" };
				hosts = new ArrayList<String>(Arrays.asList(defaults));
			}

			TextView tv = new TextView(c);
			// Shows the saved host, or the default when none is saved.
			ViewInstrumentation.setText(tv, "m2m-url:https://" + prefs.getString("m2m-api-host", "api.example"));
			EditText et = new EditText(c);

			final ArrayList<String> hostList = hosts;

			ListView lv = new ListView(c);
			LinearLayout ll = new LinearLayout(c);
			ll.setOrientation(LinearLayout.VERTICAL);
			ll.addView(tv);
			ll.addView(et);
			ll.addView(lv);
			builder.setView(ll);

			final ArrayAdapter<String> adapter = new ArrayAdapter<String>(c, android.R.layout.simple_list_item_1, android.R.id.text1, hostList);

			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> av, View v, int idx, long id) {
					ViewInstrumentation.onItemClick(v);
					String host = hostList.get(idx);
					SharedPreferences.Editor edit = prefs.edit();
					edit.putString("m2m-api-host", host);
					// commit writes synchronously, so the new host is saved before the forced init
					// starts.
					edit.commit();
					// Reads the static dialog field, which is set right after show, before any
					// item can be tapped.
					getHostPickerDialog().dismiss();
					UiUtil.showToast(c, "m2mUrl:https://" + host);

					boolean wifiBasedLocalization = true;
					initAsync(c, wifiBasedLocalization);
				}
			});

			lv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
					boolean result = false;
					// Positions 0 to 7 cannot be removed; with the nine built-in defaults only the
					// last one can be. A removal is also saved to storage.
					if (position > 7) {
						hostList.remove(position);
						adapter.notifyDataSetChanged();
						IoUtil.saveHostList(c, hostList);
						result = true;
					}
					return result;
				}
			});

			ViewInstrumentation.addTextChangedListener(et, new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Runs after every edit, so typing "abc" adds "a", "ab" and "abc" to the list
					// and starts three unforced inits.
					hostList.add(s.toString());
					IoUtil.saveHostList(c, hostList);

					boolean wifiBasedLocalization = false;
					initAsync(c, wifiBasedLocalization);
				}
			});

			builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					ViewInstrumentation.onClick(dialog, which);
					dialog.dismiss();
				}
			});

			AlertDialog dlg = builder.show();
			// Stored so the item click listener can dismiss the dialog.
			hostPickerDialog = dlg;
		}

		else {
			boolean wifiBasedLocalization = false;
			initAsync(c, wifiBasedLocalization);

			Log.info(logTag, "Not an Activity Context ");
		}

	}

	public static AlertDialog hostPickerDialog = null;

	public static AlertDialog getHostPickerDialog() {
		return hostPickerDialog;
	}

	/**
	 * Gets the misc prefs.
	 * 
	 * @param c
	 *            any context
	 * @return the misc prefs
	 */
	public static SharedPreferences getMiscPrefs(Context c) {
		// Each call goes through the application context, so every caller gets the same private
		// "m2m_misc" file.
		return c.getApplicationContext().getSharedPreferences("m2m_misc", Context.MODE_PRIVATE);
	}

	public static String lastValue = null;

	/**
	 * Rejects a second request while one is running (-221), needs a context in State (-98) and
	 * needs location enabled (-11), each sent to the listener. Otherwise it asks for a fresh
	 * location within the configured timeout and passes it to fetchCheckInOpps.
	 */
	public static void requestCheckInOpps() {
		Context context = State.getInstance().getContext();

		if (ExecutorUtil.isTaskRunning(GetCheckInLocationNetTask.class)) {
			M2MError error = new M2MError(-221, "Already have an active CheckinOpps Request");
			Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
			return;
		}

		if (context != null) {
			if (LocationUtil.isLocationEnabled(context)) {
				M2MSvcConfig cfg = M2MSvcConfig.loadOrCreate(context.getApplicationContext());
				final GetCheckInLocationNetTask task = new GetCheckInLocationNetTask();
				LocationManager lm = LocationManager.getInstance(context);
				lm.requestFreshLocation(context.getApplicationContext(), cfg.getRefreshLocationTimeout(), location -> fetchCheckInOpps(task, location));
			} else {
				M2MError error = new M2MError(-11, "Location is Disabled");
				Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
				State.getInstance().getListener().onError(error.toJson());
			}
		} else {
			M2MError error = new M2MError(-98, "Make sure that the M2M SDK is initialized");
			Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
		}
	}

	/**
	 * Runs the task only if it has no location yet, so the same task is not executed twice if the
	 * location callback fires again. On success it sends {"data": ...} without its "actions" to
	 * onAvailableOpps. A missing "data" or a JSON error is reported as -100, and network errors
	 * are forwarded.
	 */
	public static void fetchCheckInOpps(final GetCheckInLocationNetTask task, final Location location) {
		if (task.location == null) {
			task.location = location;
			task.setSuccessListener(() -> {
                JSONObject dataObj = new JSONObject();
                if (task.response.has("data")) {
                    try {
                        if (task.response.get("data") instanceof JSONObject) {
                            JSONObject data = (JSONObject) task.response.get("data");
                            // "actions" is removed before the data reaches the listener, so the
                            // listener never receives it.
                            data.remove("actions");
                            dataObj.put("data", data);
                        } else {
                            JSONObject data = (JSONObject) task.response.get("data");
                            data.remove("actions");
                            dataObj.put("data", data);
                        }
                    } catch (JSONException e) {
                        M2MError error = new M2MError(-100, "M2M Server has responded with improper JSON");
                        error.toJson();
                        e.printStackTrace();
                        State.getInstance().getListener().onError(error.toJson());
                        return;
                    }
                    State.getInstance().getListener().onAvailableOpps(dataObj);
                } else {
                    M2MError error = new M2MError(-100, "M2M Server has responded with improper JSON");
                    Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
                    State.getInstance().getListener().onError(error.toJson());
                }
            });
			task.setErrorListener(new OkNetworkTask.ErrorListener() {
				@Override
				public void onError(M2MError err) {
					Log.publicLog.debug("inmarket.M2M", "Error:" + err.toJson().toString());
					State.getInstance().getListener().onError(err.toJson());
				}
			});
			ExecutorUtil.execute(task);
		} else {
			Log.publicLog.debug("inmarket.M2M", "Just did a GetCheckInLocationNetTask with location");
		}
	}

	/**
	 * Unlike requestCheckInOpps, the State context is used without a null check. A request already
	 * running is rejected with -222.
	 */
	public static void requestCheckIn(final String tag) {
		final Context context = State.getInstance().getContext();
		M2MSvcConfig cfg = M2MSvcConfig.loadOrCreate(context.getApplicationContext());
		if (ExecutorUtil.isTaskRunning(CheckInNetTask.class)) {
			M2MError error = new M2MError(-222, "Already have an active CheckIn Request");
			Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
			return;
		}
		final CheckInNetTask task = new CheckInNetTask();
		LocationManager lm = LocationManager.getInstance(context);
		lm.requestFreshLocation(context.getApplicationContext(), cfg.getRefreshLocationTimeout(), location -> startCheckIn(task, tag, location));
	}

	/**
	 * The tag is set on every call, but the task runs only once: the first location fills
	 * task.location and later callbacks skip it.
	 */
	public static void startCheckIn(final CheckInNetTask task, final String tag, final Location location) {
		task.tag = tag;
		if (task.location == null) {
			task.location = location;
			task.setSuccessListener(() -> checkCheckInStatus(task));
			task.setErrorListener(err -> onCheckInError(err));
			ExecutorUtil.execute(task);
		}
	}

	/**
	 * A call that reached the server can still fail: a negative status code is reported with the
	 * server's code and message. A zero or positive code sends nothing to the listener here.
	 */
	public static void checkCheckInStatus(CheckInNetTask task) {
		if (task.status.code < 0) {
			M2MError error = new M2MError(task.status.code, task.status.message);
			Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
		}
	}

	public static void onCheckInError(M2MError err) {
		JSONObject error = err.toJson();
		Log.publicLog.debug("inmarket.M2M", "onError For Checkin:" + err.toJson().toString());
		State.getInstance().getListener().onError(error);
	}

	/**
	 * A running request is rejected with -444. With location permission it waits for a location;
	 * without it, the request goes out with a null location.
	 */
	public static void requestFlexibleMoments(final String tag) {
		Context context = State.getInstance().getContext();

		if (ExecutorUtil.isTaskRunning(FlexibleMomentsNetTask.class)) {
			M2MError error = new M2MError(-444, "Already have an active Flexible Moments Request");
			Log.publicLog.debug("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
			return;
		}

		if (M2MBeaconMonitor.hasLocationPermission()) {
			LocationManager lm = LocationManager.getInstance(context);
			lm.requestLocation(context, new LocationManager.LocationCallback() {
				@Override
				public void onLocation(Location location) {
					startFlexibleMomentsAt(tag, location);
				}
			});
		} else {
			startFlexibleMoments(tag, null);
		}
	}

	public static void startFlexibleMomentsAt(final String tag, final Location location) {
		startFlexibleMoments(tag, location);
	}

	/**
	 * Builds a new task on every call, so unlike check-in there is no guard against a location
	 * callback firing more than once.
	 */
	public static void startFlexibleMoments(final String tag, final Location location) {
		FlexibleMomentsNetTask task = new FlexibleMomentsNetTask();
		task.location = location;
		task.tag = tag;
		task.setSuccessListener(() -> checkFlexibleStatus(task));
		task.setErrorListener(err -> onFlexibleError(err));
		ExecutorUtil.execute(task);
	}

	/**
	 * As with check-in, a negative status in a successful response becomes a listener error.
	 */
	public static void checkFlexibleStatus(FlexibleMomentsNetTask task) {
		if (task.status.code < 0) {
			M2MError error = new M2MError(task.status.code, task.status.message);
			Log.publicLog.debug("inmarket.M2M", "Flexible Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
		}
	}

	public static void onFlexibleError(M2MError err) {
		JSONObject error = err.toJson();
		Log.publicLog.debug("inmarket.M2M", "onError For Flexible:" + err.toJson().toString());
		State.getInstance().getListener().onError(error);
	}

	/**
	 * Starts init with no listeners and without setting an init reason.
	 */
	public static void initWithDefaults(Context context) {
		startInit(context, null, null);
	}

	/**
	 * When the last init has expired it initialises first and requests flexible moments only on
	 * success; an init error goes to the listener and no request is made. Otherwise it requests
	 * them directly.
	 */
	public static void initThenFlexibleMoments(final String tag) {
		Context context = State.getInstance().getContext();

		if (State.isInitExpired(context)) {
			startInit(context, new OkNetworkTask.SuccessListener() {
				@Override
				public void onSuccess() {
					requestFlexibleMomentsAfterInit(tag);
				}
			}, new OkNetworkTask.ErrorListener() {
				@Override
				public void onError(M2MError err) {
					JSONObject error = err.toJson();
					Log.publicLog.debug("inmarket.M2M", "onError For Flexible Init:" + err.toJson().toString());
					State.getInstance().getListener().onError(error);
				}
			});
		} else {
			requestFlexibleMoments(tag);
		}
	}

	public static void requestFlexibleMomentsAfterInit(final String tag) {
		requestFlexibleMoments(tag);
	}

	/**
	 * The runnable runs after init whether it succeeds or fails. If State has no context,
	 * startInit does nothing and the runnable never runs.
	 */
	public static void initThenRun(Runnable runnable) {
		State.getInstance().setInitReason(M2mConstants.initReason.M2M_START);

		final Context c = State.getInstance().getContext();
		startInit(c, () -> runTask(runnable), err -> runAfterError(runnable, err));
	}

	public static void runTask(Runnable runnable) {
		runnable.run();
	}

	public static void runAfterError(Runnable runnable, M2MError error) {
		runnable.run();
	}

	/**
	 * Sets initInProgress without checking it, so callers such as initWithDefaults can start an
	 * init while one is running. A null context does nothing and no listener is ever called.
	 */
	public static void startInit(final Context c, final OkNetworkTask.SuccessListener successListener, final OkNetworkTask.ErrorListener errorListener) {
		Log.debug(logTag, "doInit() - entering");
		Log.debug(logTag, "doInit() - entering");

		if (c != null) {
			initInProgress = true;
			AsyncTask<Void, Void, Void> initTask = createInitTask(c, successListener, errorListener);
			initTask.execute();
		}
	}

	/**
	 * The device id lookup runs in doInBackground because the advertising id call blocks. The
	 * publisher init runs in onPostExecute on the main thread, so the device id is set in State
	 * before the init request is built.
	 */
	public static AsyncTask<Void, Void, Void> createInitTask(final Context c, final OkNetworkTask.SuccessListener successListener, final OkNetworkTask.ErrorListener errorListener) {
		final Runnable uuidRunnable = createUuidTask(c);
		final Runnable initRunnable = createPublisherInitTask(c, successListener, errorListener);

		return new AsyncTask<Void, Void, Void>() {

			@Override
			public Void doInBackground(Void... params) {
				uuidRunnable.run();
				return null;
			}

			@Override
			public void onPostExecute(Void aVoid) {
				initRunnable.run();
			}
		};
	}

	public static Runnable createPublisherInitTask(final Context c, final OkNetworkTask.SuccessListener successListener, final OkNetworkTask.ErrorListener errorListener) {
		return () -> runPublisherInit(c, successListener, errorListener);
	}

	/**
	 * Copies the saved config into the task at call time; the listeners may be null when no caller
	 * waits for the result.
	 */
	public static void runPublisherInit(final Context c, final OkNetworkTask.SuccessListener successListener, final OkNetworkTask.ErrorListener errorListener) {
		Log.debug(logTag, "doInit() - got uuid, so executing publisher init");
		M2MSvcConfig config = M2MSvcConfig.loadOrCreate(c);

		PublisherInitNetTask task = new PublisherInitNetTask(c);
		task.setSuccessListener(successListener);
        task.setErrorListener(errorListener);
		task.applicationUuid = config.getApplicationUuid();
		task.publisherUserId = config.getPublisherUserId();
		task.optedInForPush = config.isOptedInForPush();
		task.demoModeOn = config.isDemoModeOn();
		task.optedInForGeofencing = config.isOptedInForGeofencing();
		task.stopped = config.isStopped();

		ExecutorUtil.execute(task);
	}

	public static Runnable createUuidTask(final Context context) {
		return () -> doInitUuid(context);
	}

	/**
	 * The returned id is discarded; what matters is the device id that fetchAdvertisingId records
	 * in State.
	 */
	public static void doInitUuid(Context context) {
		Log.debug(logTag, "doInit() - determining uuid");
		fetchAdvertisingId(context);
	}

	/**
	 * Catches exceptions from initialise, such as a null context reaching updateServiceState2, so
	 * the background task logs them instead of failing.
	 */
	public static void initSafely(final Context context, final boolean wifiBasedLocalization) {
		try {
			initialise(context, wifiBasedLocalization);
		} catch (Exception e) {
			Log.error(logTag, e.getMessage(), e);
		}
	}

	/**
	 * Posts to the main looper so the listener's onDetection always runs on the UI thread,
	 * whatever thread detected the beacon.
	 */
	public static void notifyBeaconDetected(final JSONObject beacon) {
		Handler mainLooperHandler = new Handler(Looper.getMainLooper());
		mainLooperHandler.post(new Runnable() {
			@Override
			public void run() {
				Log.info("inmarket.M2M", "Notifying delegate of beacon!");
				State.getInstance().getListener().onDetection(beacon);
			}
		});
	}

	/**
	 * Missing Play services (-2) or Bluetooth LE (-3) is reported to the listener, but the method
	 * goes on either way. The service is then started through the foreground path when State
	 * reports multiple permissions, otherwise through the service-state refresh.
	 */
	public static void checkGeofencingPrerequisites(final Context c) {

		// now check whether we even have Google Play services
		State.getInstance().setContext(c.getApplicationContext());
		registerLifecycleCallbacks();

		GoogleApiAvailability gaa = GoogleApiAvailability.getInstance();

		int status = gaa.isGooglePlayServicesAvailable(c);
		if (status != ConnectionResult.SUCCESS) {
			Log.notice(logTag, "inMarket Mobile-to-Mortar unable to start any geofencing services because Google Play Services is not available.  Reason: \"" + gaa.getErrorString(status) + "\"");
			M2MError error = new M2MError(-2, "GOOGLE PLAY SERVICES UNAVAILABLE");
			Log.publicLog.info("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
		}

		// see if has BluetoothLE
		
		Boolean isBluetoothLEAvailable = new M2MUtil(c).isBluetoothLeAvailable();
		// A null result fails this test as well, so it counts as Bluetooth LE being unavailable.
		if (isBluetoothLEAvailable == Boolean.TRUE) {
			
		}
		else {
			Log.warn(logTag, "inMarket Mobile-to-Mortar unable to start any iBeacon monitoring services because BluetoothLE is unavailable");
			M2MError error = new M2MError(-3, "BLE is Unavailable");
			Log.publicLog.info("inmarket.M2M", "Error:" + error.toJson().toString());
			State.getInstance().getListener().onError(error.toJson());
		}

		boolean multiPermissions = State.getInstance().hasMultiPermissions(c);

		// kick off the service.
		if (multiPermissions) {
			foregroundOnPermission(c);
		} else {
			updateOnPermissionGranted(c);
		}
	}

	/**
	 * Signs each intent with a new random UUID and its HMAC-SHA1 under the notification secret,
	 * both stored as extras for verifyIntentSignature.
	 */
	public static void signIntent(Context c, Intent intent) {
		M2MSvcConfig config = M2MSvcConfig.loadOrCreate(c);

		String m2mMsgId = UUID.randomUUID().toString();
		String protectedHmac = hmacHex("HmacSHA1", m2mMsgId, config.getNotificationSecret());

		intent.putExtra("m2m.sign.uuid", m2mMsgId);
		intent.putExtra("m2m.sign.hmac", protectedHmac);
	}

	/**
	 * Recomputes the HMAC over the received uuid extra; a missing uuid is hashed as the text
	 * "null". The check fails when hmacHex returned nothing or the hmac extra is missing.
	 * MessageDigest.isEqual compares in constant time.
	 */
	public static boolean verifyIntentSignature(Context c, Intent intent) {
		M2MSvcConfig config = M2MSvcConfig.loadOrCreate(c);

		String m2mMsgId = intent.getStringExtra("m2m.sign.uuid");
		String protectedHmacServer = intent.getStringExtra("m2m.sign.hmac");

		String protectedHmacLocal = hmacHex("HmacSHA1", m2mMsgId, config.getNotificationSecret());

		boolean matches = !protectedHmacLocal.isEmpty() && protectedHmacServer != null
				&& MessageDigest.isEqual(protectedHmacLocal.getBytes(), protectedHmacServer.getBytes());
		return matches;
	}

	/**
	 * Device id order: an advertising id is stored as ANDROID_ADID; no advertising id falls back
	 * to Settings.Secure.ANDROID_ID; the sentinel id falls back to the server id, or else a new
	 * session UUID. Returns the advertising or Android id, or whatever it held when an exception
	 * was printed.
	 */
	public static String fetchAdvertisingId(Context context) {
		String adId = "";
		try {
			adId = loadAdvertisingId(context);
			if (adId != null && adId.equalsIgnoreCase("00000000-0000-0000-0000-000000000000")) {
				// an all-zero ad id is not usable, so fall back to the server id or a session id
				Log.debug(logTag, "Zeros Ad ID: " + adId);
				String serverId = State.getInstance().getServerId();
				if (serverId != null) {
					State.getInstance().setDeviceId("SERVER_ID", serverId);
				} else {
					State.getInstance().setDeviceId("SESSION_ID", UUID.randomUUID().toString());
				}
			} else if (adId != null) {
				State.getInstance().setDeviceId("ANDROID_ADID", adId);
			} else {
				adId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
				State.getInstance().setDeviceId("ANDROID_ID", adId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return adId;
	}

	/**
	 * Returns null when Play services are unavailable or the lookup fails. As a side effect it
	 * records the limit-ad-tracking setting in State. The call blocks, which is why it is reached
	 * from doInBackground.
	 */
	public static String loadAdvertisingId(Context context) {
		String result = null;
		
		try {
			int gmsStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
			boolean gmsIsAvailable = (gmsStatus == ConnectionResult.SUCCESS);
			if(!gmsIsAvailable) {
				return result;
			}
			
			AdvertisingIdClient.Info adInfo = null;
			try {
				adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
				if (adInfo != null) {
					State.getInstance().setLimitAdTracking(adInfo.isLimitAdTrackingEnabled());
					
					result = adInfo.getId();

				}

			} catch (IOException e) {
			} catch (GooglePlayServicesRepairableException e) {
			} catch (GooglePlayServicesNotAvailableException e) {
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Returns the MAC as lowercase hex, two characters per byte, so HmacSHA1's 20 bytes give 40
	 * characters. Null data is hashed as the bytes of "null". Any failure, such as an unknown
	 * algorithm or a null key, returns an empty string.
	 */
	public static String hmacHex(final String algorithm, String data, String key) {
		String hmacResult = "";
		try {
			Mac mac = Mac.getInstance(algorithm);
			SecretKeySpec secret = new SecretKeySpec(key.getBytes(), algorithm);
			mac.init(secret);
			byte[] digest;
			digest = mac.doFinal((data == null) ? "null".getBytes() : data.getBytes());
			StringBuilder sb = new StringBuilder(digest.length * 2);
			String s;
			for (byte b : digest) {
				// Masking gives 0 to 255 for each byte: -1 becomes 255, or "ff", and 10 becomes
				// "a", which the next step pads to "0a".
				s = Integer.toHexString(b & 0xFF);
				if (s.length() == 1) {
					sb.append('0');
				}
				sb.append(s);
			}
			hmacResult = sb.toString();
		} catch (Exception e) {
			String error = "Exception [" + e.getMessage() + "]";
		}
		return hmacResult;
	}
    
}
