// Stand-in for Firebase Analytics (com.google.firebase.analytics), which no registry here serves:
// only what the app calls. It sends nothing anywhere: each event is written to the log. See
// README, "Stand-ins".
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** The app's analytics: one instance per process, as Firebase gives it. */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Logs the event with its parameters, while collection is enabled. */
    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        Log.d(TAG, "event " + name + " " + (params == null ? "{}" : params.toString()));
    }

    /** Names the screen shown now; later events count as the screen's. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        if (!collectionEnabled) return;
        Log.d(TAG, "screen " + screenName + " (" + screenClassOverride + ")");
    }

    /** Collection is on until it is turned off. */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** The names of the parameters Firebase knows. */
    public static class Param {
        public static final String CONTENT = "content";
    }
}
