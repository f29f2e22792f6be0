// Stand-in for the InMarket M2M SDK's entry point (com.nortafen.m2m.M2MBeaconMonitor), which no
// registry here serves; the first commit holds only some of the SDK's internals. Only the members
// the app calls, under the names its code calls them by. See README, "Stand-ins".
package com.nortafen.m2m;

import android.content.Context;

/** The SDK's monitor: never started here, so the app's scan screens never start a scan. */
public final class M2MBeaconMonitor {
    private M2MBeaconMonitor() {
    }

    /** Whether the monitor is started and scans may run: never here. */
    public static boolean f() {
        return false;
    }

    /** Whether the SDK may use the device's location: never here. */
    public static boolean g(Context context) {
        return false;
    }

    /** Whether the SDK holds the location permission it needs: never here. */
    public static boolean hasLocationPermission() {
        return false;
    }

    /** Called when an engagement (an offer shown after a scan) arrives: nothing to do here. */
    public static void A() {
    }
}
