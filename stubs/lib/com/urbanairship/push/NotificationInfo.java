// Stand-in for Urban Airship (com.urbanairship.push), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package com.urbanairship.push;

/** A posted notification: its push and its id. */
public class NotificationInfo {

    private final PushMessage message;
    private final int notificationId;

    public NotificationInfo(PushMessage message, int notificationId) {
        this.message = message;
        this.notificationId = notificationId;
    }

    public PushMessage getMessage() {
        return message;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
