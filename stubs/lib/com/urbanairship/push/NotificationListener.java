// Stand-in for Urban Airship (com.urbanairship.push), which no registry here serves: only what
// the app calls. See README, "Stand-ins".
package com.urbanairship.push;

/** Hears of Airship's notifications: posted, opened (true: the app opens its screen itself). */
public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);

    boolean onNotificationOpened(NotificationInfo notificationInfo);

    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo buttonInfo);

    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo buttonInfo);

    void onNotificationDismissed(NotificationInfo notificationInfo);
}
