// Stand-in for the Freshchat SDK (no registry here serves it): what OLD calls. No chat service
// exists here: the calls are logged, the user and its properties are kept in memory, no
// conversation is ever unread, and no push message is a Freshchat one.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback {
    void onResult(FreshchatCallbackStatus status, int unreadCount);
}
