// Stand-in for Crashlytics (Fabric; no registry here serves it): the calls OLD makes. Nothing is
// reported anywhere: each line and exception goes to the Android log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "logged exception", throwable);
    }
}
