// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.logging;

/** The SDK's internal logger; Gimbal.java only holds one, so it logs nothing. */
public final class PrivateLogger {
    public PrivateLogger(String name) {
    }
}
