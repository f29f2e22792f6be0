// Stand-in for the AppsFlyer SDK's request listener (no registry here serves AppsFlyer).
// See README, "Stand-ins".
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {
    void onSuccess();

    void onError(int code, String message);
}
