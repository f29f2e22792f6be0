// Stand-in for the InMarket ScanSense SDK (com.nortafen.m2mss), which no registry here serves:
// only the members the app calls, under the names its code calls them by. See README, "Stand-ins".
package com.nortafen.m2mss;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ScanSense SDK's calls. No InMarket server can be had: the scan locations and their products
 * come from scan_locations.json beside this file (read from the project's folder), and each answer
 * reaches its listener on the main thread. No camera scan runs here, so no scan listener is told
 * of a scan's outcome.
 */
public final class M2MScanSense {
    static final String DATA = "stubs/lib/com/nortafen/m2mss/scan_locations.json";

    private M2MScanSense() {
    }

    /** Sets the member the scans are made for. */
    public static void j(String userId) {
    }

    /** Asks for the stores where products can be scanned; the answer goes to listener. */
    public static void d(Activity activity, M2MScanListenerInterface listener) {
        answer(listener, () -> {
            JSONArray locations = locations();
            JSONArray stores = new JSONArray();
            for (int i = 0; i < locations.length(); i++) {
                JSONObject store = new JSONObject(locations.getJSONObject(i).toString());
                store.remove("products");
                stores.put(store);
            }
            listener.onAvailableScanLocations(stores);
        });
    }

    /** Asks for the products to scan at a store; the answer goes to listener. */
    public static void c(String locationId, M2MScanListenerInterface listener) {
        answer(listener, () -> {
            JSONArray locations = locations();
            for (int i = 0; i < locations.length(); i++) {
                JSONObject store = locations.getJSONObject(i);
                if (String.valueOf(store.getLong("id")).equals(locationId)) {
                    listener.onAvailableProducts(locationId, store.getJSONArray("products"));
                    return;
                }
            }
            listener.onError(error("No scan location " + locationId));
        });
    }

    /** Starts the scan of product at store: the camera scan no device runs here. */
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

    private interface Answer {
        void run() throws IOException, JSONException;
    }

    /** Runs answer on the main thread; a missing or broken data file reaches the listener's onError. */
    private static void answer(M2MScanListenerInterface listener, Answer answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                answer.run();
            } catch (IOException | JSONException e) {
                listener.onError(error(e.toString()));
            }
        });
    }

    private static JSONArray locations() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getJSONArray("locations");
    }

    private static JSONObject error(String message) {
        JSONObject error = new JSONObject();
        try {
            error.put("code", -1).put("message", message);
        } catch (JSONException ignored) {
        }
        return error;
    }
}
