// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that
// Gimbal.java calls. See README, "Stand-ins".
package com.ralrelix.sdk.core;

import android.app.Application;

/** Sets the SDK up once for the application. */
public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void init(Application app) {
        SdkContext.init(app);
    }
}
