// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's takeoff hook: the class the manifest names in the meta-data
 * {@code com.urbanairship.autopilot} is made once and gives the config; onAirshipReady runs after
 * takeoff.
 */
public class Autopilot {

    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    /** Takes off with the manifest's autopilot, unless Airship flies already or none is named. */
    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlying()) {
            return;
        }
        Application application = (Application) context.getApplicationContext();
        String className;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            className = metaData == null ? null : metaData.getString(AUTOPILOT_MANIFEST_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            className = null;
        }
        if (className == null) {
            Log.e("UALib", "No autopilot in the manifest: Airship does not take off");
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            Log.e("UALib", "Autopilot " + className + " cannot be made", e);
            return;
        }
        AirshipConfigOptions options = autopilot.createAirshipConfigOptions(application);
        UAirship.takeOff(application, options != null ? options : new AirshipConfigOptions.Builder().build(),
                autopilot::onAirshipReady);
    }

    /** The config to take off with; null takes the defaults. */
    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }

    /** Called once takeoff is done. */
    public void onAirshipReady(UAirship airship) {
    }
}
