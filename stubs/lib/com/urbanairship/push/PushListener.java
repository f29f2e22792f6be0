// Stand-in for Urban Airship (com.urbanairship.push), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package com.urbanairship.push;

/** Hears of each push, whether or not a notification was posted for it. */
public interface PushListener {
    void onPushReceived(PushMessage message, boolean notificationPosted);
}
