/*
 * Keeps one shared instance that stores two bridge Listener references, a main one and a widget
 * one. getInstance creates the instance lazily on first use. Callers then set and read each
 * reference independently. A getter returns null until its setter has been called.
 */
package com.rallelio.sdk.internal.bridge;

import unnamed.Nullable2;

/**
 * Process-wide holder of the main and widget bridge listeners.
 */
public class CrossBridgeCommunicator {
    /**
     * Being volatile, together with the second null check inside the lock, makes other threads see
     * a fully constructed instance.
     */
    private static volatile CrossBridgeCommunicator instance;

    private @Nullable2 BridgeMessageParser.Listener mainBridge;
    private @Nullable2 BridgeMessageParser.Listener widgetBridge;

    public static CrossBridgeCommunicator getInstance() {
        if (instance == null) {
            synchronized(CrossBridgeCommunicator.class) {
                if (instance == null) {
                    instance = new CrossBridgeCommunicator();
                }
            }
        }

        return instance;
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private CrossBridgeCommunicator() {}

    public @Nullable2 BridgeMessageParser.Listener getMainBridge() {
        return mainBridge;
    }

    public @Nullable2 BridgeMessageParser.Listener getWidgetBridge() {
        return widgetBridge;
    }

    public void setMainBridge(@Nullable2 BridgeMessageParser.Listener mainBridge) {
        this.mainBridge = mainBridge;
    }

    public void setWidgetBridge(@Nullable2 BridgeMessageParser.Listener widgetBridge) {
        this.widgetBridge = widgetBridge;
    }
}
