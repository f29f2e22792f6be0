// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.android;

import com.ralrelix.sdk.core.SdkContext;

/** The SDK's place monitoring (geofences and beacons). Nothing is monitored here: the stand-in only keeps whether it was started. */
public final class PlaceManager {
    private static PlaceManager instance;

    private boolean running;

    private PlaceManager() {
    }

    /** Throws IllegalStateException until Gimbal.setApiKey has run. */
    public static synchronized PlaceManager getInstance() {
        SdkContext.getInstance();
        if (instance == null) {
            instance = new PlaceManager();
        }
        return instance;
    }

    public synchronized void startMonitoring() {
        running = true;
    }

    public synchronized void stopMonitoring() {
        running = false;
    }

    public synchronized boolean isMonitoring() {
        return running;
    }
}
