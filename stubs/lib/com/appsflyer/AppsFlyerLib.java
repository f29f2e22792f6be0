// Stand-in for the AppsFlyer attribution SDK (no registry here serves it): only what the app
// calls. It sends nothing anywhere; each event goes to the log and the listener hears success.
// See README, "Stand-ins".
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues,
                         AppsFlyerRequestListener listener) {
        Log.i("AppsFlyer", "event " + eventName + " " + eventValues);
        if (listener != null) listener.onSuccess();
    }
}
