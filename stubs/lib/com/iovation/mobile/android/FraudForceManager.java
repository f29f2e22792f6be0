// Stand-in for iovation's FraudForce SDK (com.iovation.mobile.android), which no registry here
// serves: only what the app calls. See README, "Stand-ins".
package com.iovation.mobile.android;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Gathers the device "blackbox" that the app sends with a sign-up. The real SDK's blackbox is an
 * encrypted device profile; this stand-in's is the device's maker, model and API level,
 * Base64-encoded, and it makes no network call.
 */
public class FraudForceManager {
    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceConfiguration configuration;

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public void initialize(FraudForceConfiguration configuration, Context context) {
        this.configuration = configuration;
    }

    public String getBlackbox(Context context) {
        String profile = "stand-in;" + Build.MANUFACTURER + ";" + Build.MODEL + ";" + Build.VERSION.SDK_INT;
        return Base64.encodeToString(profile.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
