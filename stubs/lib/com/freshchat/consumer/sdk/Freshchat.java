// Stand-in for the Freshchat SDK (no registry here serves it): what OLD calls. No chat service
// exists here: the calls are logged, the user and its properties are kept in memory, no
// conversation is ever unread, and no push message is a Freshchat one.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Freshchat {
    private static final String TAG = "Freshchat";
    private static Freshchat instance;
    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private final Map<String, String> userProperties = new HashMap<>();

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    public void init(FreshchatConfig config) {
        this.config = config;
        Log.i(TAG, "init for app " + config.appId);
    }

    public void setNotificationConfig(FreshchatNotificationConfig config) {
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.putAll(properties);
    }

    public void getUnreadCountAsync(UnreadCountCallback callback) {
        callback.onResult(FreshchatCallbackStatus.STATUS_SUCCESS, 0);
    }

    public void handleFcmMessage(RemoteMessage message) {
    }

    public void setPushRegistrationToken(String token) {
        Log.i(TAG, "push token set");
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void resetUser(Context context) {
        Freshchat chat = getInstance(context);
        chat.user = new FreshchatUser();
        chat.userProperties.clear();
    }

    public static void showConversations(Context context, ConversationOptions options) {
        Log.i(TAG, "conversations asked for, tags " + options.tags + ": no chat service here");
    }
}
