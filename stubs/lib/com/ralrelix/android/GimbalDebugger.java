// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes and the app call. See README, "Stand-ins".
package com.ralrelix.android;

/** Turns on the SDK's debug logs of place events and of its status. */
public final class GimbalDebugger {
    static volatile boolean placeLogging;
    static volatile boolean statusLogging;

    private GimbalDebugger() {
    }

    public static void enablePlaceLogging() {
        placeLogging = true;
    }

    public static void enableStatusLogging() {
        statusLogging = true;
    }
}
