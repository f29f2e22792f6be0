// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.android;

import com.ralrelix.sdk.core.SdkContext;

/** The SDK's delivery of communications for place events. Nothing is monitored here: the stand-in only keeps whether it was started. */
public final class CommunicationManager {
    private static CommunicationManager instance;

    private boolean running;

    private CommunicationManager() {
    }

    /** Throws IllegalStateException until Gimbal.setApiKey has run. */
    public static synchronized CommunicationManager getInstance() {
        SdkContext.getInstance();
        if (instance == null) {
            instance = new CommunicationManager();
        }
        return instance;
    }

    public synchronized void startReceivingCommunications() {
        running = true;
    }

    public synchronized void stopReceivingCommunications() {
        running = false;
    }

    public synchronized boolean isReceivingCommunications() {
        return running;
    }
}
