// Stand-in for the InMarket ScanSense SDK (com.nortafen.m2mss), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package com.nortafen.m2mss;

import org.json.JSONArray;
import org.json.JSONObject;

/** Told of the ScanSense SDK's results: scan locations, products, scans, engagements, errors. */
public interface M2MScanListenerInterface {
    void onAvailableScanLocations(JSONArray json);

    void onAvailableProducts(String locationId, JSONArray products);

    void onSuccessfulScan(String locationId, JSONObject product);

    void onFailedScan(String locationId, JSONObject product, JSONObject error);

    void engagementReceived();

    void engagementNotAvailable();

    void engagementDismissed();

    void onError(JSONObject error);
}
