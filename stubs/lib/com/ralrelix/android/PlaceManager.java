// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java and the app call. See README, "Stand-ins".
package com.ralrelix.android;

import android.util.Log;
import com.ralrelix.sdk.core.SdkContext;
import com.ralrelix.sdk.listeners.ListenerNotifier;

/**
 * The SDK's place monitoring (geofences and beacons). No device monitors places here: a visit
 * comes only from reportVisit, and its listeners hear it while monitoring runs.
 */
public final class PlaceManager {
    private static PlaceManager instance;

    private boolean running;
    private final ListenerNotifier<PlaceEventListener> listeners = new ListenerNotifier<>();

    private final SdkContext sdk;

    private PlaceManager(SdkContext sdk) {
        this.sdk = sdk;
    }

    /** One for the SDK's context (its application); throws IllegalStateException until Gimbal.setApiKey has run. */
    public static synchronized PlaceManager getInstance() {
        SdkContext sdk = SdkContext.getInstance();
        if (instance == null || instance.sdk != sdk) {
            instance = new PlaceManager(sdk);
        }
        return instance;
    }

    public synchronized void startMonitoring() {
        running = true;
        if (GimbalDebugger.statusLogging) Log.d("PlaceManager", "place monitoring started");
    }

    public synchronized void stopMonitoring() {
        running = false;
        if (GimbalDebugger.statusLogging) Log.d("PlaceManager", "place monitoring stopped");
    }

    /** Held weakly: the caller keeps its own reference. */
    public void addListener(PlaceEventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlaceEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reports a finished visit as the SDK does, its start then its end, to each listener; ignored
     * while monitoring is stopped.
     */
    public void reportVisit(Visit visit) {
        if (!isMonitoring()) return;
        if (GimbalDebugger.placeLogging) Log.d("PlaceManager", "visit of " + visit.getPlace().getIdentifier());
        for (PlaceEventListener listener : listeners) {
            listener.onVisitStart(visit);
        }
        for (PlaceEventListener listener : listeners) {
            listener.onVisitEnd(visit);
        }
    }

    public synchronized boolean isMonitoring() {
        return running;
    }
}
