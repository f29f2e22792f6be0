// Stand-in for Urban Airship (com.urbanairship), which no registry here serves: only what the app
// calls. It reaches no Airship server. See README, "Stand-ins".
package com.urbanairship;

/** Which of Airship's features (a bit mask) the app lets run; kept in memory. */
public class PrivacyManager {

    private volatile int enabledFeatures;

    /** Enables exactly the features of the mask. */
    public void setEnabledFeatures(int features) {
        enabledFeatures = features;
    }
}
