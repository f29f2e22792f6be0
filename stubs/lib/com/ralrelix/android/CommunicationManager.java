// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java and the app call. See README, "Stand-ins".
package com.ralrelix.android;

import com.ralrelix.sdk.core.SdkContext;
import com.ralrelix.sdk.listeners.ListenerNotifier;

/** The SDK's delivery of communications for place events. Nothing is monitored here: the stand-in only keeps whether it was started. */
public final class CommunicationManager {
    private static CommunicationManager instance;

    private boolean running;
    private final ListenerNotifier<CommunicationListener> listeners = new ListenerNotifier<>();

    private final SdkContext sdk;

    private CommunicationManager(SdkContext sdk) {
        this.sdk = sdk;
    }

    /** One for the SDK's context (its application); throws IllegalStateException until Gimbal.setApiKey has run. */
    public static synchronized CommunicationManager getInstance() {
        SdkContext sdk = SdkContext.getInstance();
        if (instance == null || instance.sdk != sdk) {
            instance = new CommunicationManager(sdk);
        }
        return instance;
    }

    public synchronized void startReceivingCommunications() {
        running = true;
    }

    public synchronized void stopReceivingCommunications() {
        running = false;
    }

    /** Held weakly: the caller keeps its own reference. No communication is set up here to tell it of. */
    public void addListener(CommunicationListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean isReceivingCommunications() {
        return running;
    }
}
