// Stand-in for part of the Gimbal location SDK (com.ralrelix), which no registry here serves; the
// first commit holds only some of its classes (com/ralrelix/android). Only the members that the
// first commit's Gimbal classes and the app call. See README, "Stand-ins".
package com.ralrelix.android;

import android.location.Location;

/** Told of place visits and of the locations the SDK detects; each method does nothing unless overridden. */
public abstract class PlaceEventListener {
    public void onVisitStart(Visit visit) {
    }

    public void onVisitEnd(Visit visit) {
    }

    public void locationDetected(Location location) {
    }
}
