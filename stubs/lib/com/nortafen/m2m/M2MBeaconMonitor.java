// Stand-in for the InMarket M2M SDK's entry point (com.nortafen.m2m.M2MBeaconMonitor), which no
// registry here serves; the first commit holds only some of the SDK's internals. Only the members
// the app calls, under the names its code calls them by. See README, "Stand-ins".
package com.nortafen.m2m;

import android.Manifest;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The SDK's monitor. No beacons are monitored here: it counts as started once the app may read
 * the device's location, so the scan screens can ask M2MScanSense for their stores.
 */
public final class M2MBeaconMonitor {
    private M2MBeaconMonitor() {
    }

    /** Whether the monitor is started and scans may run: once location is allowed. */
    public static boolean f() {
        return hasLocationPermission();
    }

    /** Whether the SDK may use the device's location. */
    public static boolean g(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app's process holds the location permission the SDK needs. */
    public static boolean hasLocationPermission() {
        Application app = ActivityThread.currentApplication();
        return app != null && g(app);
    }

    /** Called when an engagement (an offer shown after a scan) arrives: nothing to do here. */
    public static void A() {
    }
}
