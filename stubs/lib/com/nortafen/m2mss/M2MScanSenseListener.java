// Stand-in for the InMarket ScanSense SDK (com.nortafen.m2mss), which no registry here serves:
// only what the app calls. See README, "Stand-ins".
package com.nortafen.m2mss;

import org.json.JSONArray;
import org.json.JSONObject;

/** A listener that ignores every result; the app overrides the ones it needs. */
public class M2MScanSenseListener implements M2MScanListenerInterface {
    @Override
    public void onAvailableScanLocations(JSONArray json) {
    }

    @Override
    public void onAvailableProducts(String locationId, JSONArray products) {
    }

    @Override
    public void onSuccessfulScan(String locationId, JSONObject product) {
    }

    @Override
    public void onFailedScan(String locationId, JSONObject product, JSONObject error) {
    }

    @Override
    public void engagementReceived() {
    }

    @Override
    public void engagementNotAvailable() {
    }

    @Override
    public void engagementDismissed() {
    }

    @Override
    public void onError(JSONObject error) {
    }
}
