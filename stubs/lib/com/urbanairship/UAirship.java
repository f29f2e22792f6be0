// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship;

import android.app.Application;
import android.content.Context;

import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.analytics.Analytics;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.permission.PermissionsManager;
import com.urbanairship.push.PushManager;

/** The Airship SDK, as one shared instance. */
public class UAirship {

    private static final UAirship shared = new UAirship();
    private static volatile Application application;

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();
    private final Analytics analytics = new Analytics();
    private final PermissionsManager permissionsManager = new PermissionsManager();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private volatile AirshipConfigOptions airshipConfigOptions;
    private volatile DeepLinkListener deepLinkListener;

    /** Called back once takeoff is done. */
    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static UAirship shared() {
        return shared;
    }

    /** Sets Airship up with the app's config (once); the callback runs on the calling thread. */
    public static synchronized void takeOff(Application app, AirshipConfigOptions options, OnReadyCallback callback) {
        if (application != null) {
            return;
        }
        shared.airshipConfigOptions = options;
        application = app;
        if (callback != null) {
            callback.onAirshipReady(shared);
        }
    }

    public static boolean isFlying() {
        return application != null;
    }

    /** The application Airship took off with; null before takeoff. */
    public static Context getApplicationContext() {
        return application;
    }

    public AirshipConfigOptions getAirshipConfigOptions() {
        return airshipConfigOptions;
    }

    /** This device's channel, with its tags. */
    public AirshipChannel getChannel() {
        return channel;
    }

    /** Whether the user wants notifications, and who hears of pushes. */
    public PushManager getPushManager() {
        return pushManager;
    }

    /** The SDK's event reporting, which can be switched off. */
    public Analytics getAnalytics() {
        return analytics;
    }

    public PermissionsManager getPermissionsManager() {
        return permissionsManager;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    /** Who opens the deep links of the pushes' actions. */
    public void setDeepLinkListener(DeepLinkListener listener) {
        deepLinkListener = listener;
    }

    public DeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }
}
