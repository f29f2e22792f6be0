// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.android;

import com.ralrelix.sdk.core.SdkContext;

/** The SDK's learning of the places the user stays at. Nothing is monitored here: the stand-in only keeps whether it was started. */
public final class EstablishedLocationsManager {
    private static EstablishedLocationsManager instance;

    private boolean running;

    private final SdkContext sdk;

    private EstablishedLocationsManager(SdkContext sdk) {
        this.sdk = sdk;
    }

    /** One for the SDK's context (its application); throws IllegalStateException until Gimbal.setApiKey has run. */
    public static synchronized EstablishedLocationsManager getInstance() {
        SdkContext sdk = SdkContext.getInstance();
        if (instance == null || instance.sdk != sdk) {
            instance = new EstablishedLocationsManager(sdk);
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
