// Stand-in for the InMarket ScanSense SDK (com.nortafen.m2mss), which no registry here serves:
// only the members the app calls, under the names its code calls them by. See README, "Stand-ins".
package com.nortafen.m2mss;

import android.app.Activity;
import org.json.JSONObject;

/**
 * The ScanSense SDK's calls. The SDK is absent, so none reaches a server or the camera, and no
 * listener is ever told of a result.
 */
public final class M2MScanSense {
    private M2MScanSense() {
    }

    /** Sets the member the scans are made for. */
    public static void j(String userId) {
    }

    /** Asks for the stores where products can be scanned; the answer goes to listener. */
    public static void d(Activity activity, M2MScanListenerInterface listener) {
    }

    /** Asks for the products to scan at a store; the answer goes to listener. */
    public static void c(String locationId, M2MScanListenerInterface listener) {
    }

    /** Starts the scan of product at store. */
    public static void k(Activity activity, JSONObject store, JSONObject product) {
    }

    /** Adds a listener for the scans' outcomes. */
    public static void h(M2MScanListenerInterface listener) {
    }

    /** Removes a listener. */
    public static void l(M2MScanListenerInterface listener) {
    }

    /** Resets the scan after a failed one. */
    public static void a() {
    }
}
