// Stand-in for Urban Airship's analytics switch (no registry here serves Urban Airship): kept in
// memory; the stand-in's events only go to the log. See README, "Stand-ins".
package com.urbanairship.analytics;

public class Analytics {
    private volatile boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
