// Stand-in for the Freshchat SDK (no registry here serves it): what OLD calls. No chat service
// exists here: the calls are logged, the user and its properties are kept in memory, no
// conversation is ever unread, and no push message is a Freshchat one.
package com.freshchat.consumer.sdk;

public class FreshchatNotificationConfig {
    int smallIcon;
    int largeIcon;
    String activityOnFinish;
    int priority;

    public FreshchatNotificationConfig setSmallIcon(int icon) {
        smallIcon = icon;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int icon) {
        largeIcon = icon;
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activity) {
        activityOnFinish = activity;
        return this;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
