// Stand-in for Urban Airship's push manager (no registry here serves Urban Airship): the user's
// notification switch, kept in memory; no push is received here. See README, "Stand-ins".
package com.urbanairship.push;

public class PushManager {
    private volatile boolean userNotificationsEnabled;

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
