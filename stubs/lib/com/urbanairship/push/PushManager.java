// Stand-in for Urban Airship's push manager (no registry here serves Urban Airship): the user's
// notification switch and the push token, kept in memory; a push handed in by the Firebase
// integration is posted as a notification (when the user wants them) and told to the app's
// listeners, and its open to the notification listener. See README, "Stand-ins".
package com.urbanairship.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.actions.DeepLinkListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {
    /** The channel Airship posts to. */
    public static final String DEFAULT_CHANNEL_ID = "com.urbanairship.default";

    private static final AtomicInteger nextNotificationId = new AtomicInteger(1000);

    private volatile boolean userNotificationsEnabled;
    private volatile String pushToken;
    private volatile NotificationListener notificationListener;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    /** The device's Firebase token, once Firebase gave one. */
    @Nullable
    public String getPushToken() {
        return pushToken;
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    /** Whether a push can reach this device: Firebase gave a token. */
    public boolean isPushAvailable() {
        return pushToken != null;
    }

    /** Whether pushes show: a token and the user's consent. */
    public boolean isOptIn() {
        return isPushAvailable() && userNotificationsEnabled;
    }

    public void addPushListener(PushListener listener) {
        pushListeners.add(listener);
    }

    public void setNotificationListener(NotificationListener listener) {
        notificationListener = listener;
    }

    /**
     * A push arrived: a notification with its title and text is posted when the user wants
     * notifications and it has a text, then the listeners hear of it.
     */
    public void onPushReceived(Context context, PushMessage message) {
        boolean posted = false;
        String alert = message.getAlert();
        if (userNotificationsEnabled && alert != null && !alert.isEmpty()) {
            int id = nextNotificationId.getAndIncrement();
            post(context, message, id);
            posted = true;
            NotificationListener listener = notificationListener;
            if (listener != null) {
                listener.onNotificationPosted(new NotificationInfo(message, id));
            }
        }
        for (PushListener listener : pushListeners) {
            listener.onPushReceived(message, posted);
        }
    }

    private void post(Context context, PushMessage message, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        AirshipConfigOptions options = UAirship.shared().getAirshipConfigOptions();
        int icon = options != null && options.notificationIcon != 0
                ? options.notificationIcon : context.getApplicationInfo().icon;
        String title = message.getTitle() != null
                ? message.getTitle() : context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        Intent open = new Intent(context, NotificationProxyActivity.class)
                .putExtra(NotificationProxyActivity.EXTRA_PUSH_BUNDLE, message.getPushBundle())
                .putExtra(NotificationProxyActivity.EXTRA_NOTIFICATION_ID, id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, DEFAULT_CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message.getAlert())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getAlert()))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (options != null && options.notificationAccentColor != 0) {
            builder.setColor(options.notificationAccentColor);
        }
        manager.notify(id, builder.build());
    }

    /**
     * A notification was opened: the notification listener may open the app's screen itself (it
     * answers true); else the app's launch screen opens. A deep link among the push's actions
     * ("^d") then goes to the deep link listener.
     */
    void onNotificationOpened(Context context, NotificationInfo info) {
        NotificationListener listener = notificationListener;
        if (listener == null || !listener.onNotificationOpened(info)) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        ActionValue deepLink = info.getMessage().getActions().get("^d");
        DeepLinkListener deepLinkListener = UAirship.shared().getDeepLinkListener();
        if (deepLink != null && deepLink.getString() != null && deepLinkListener != null) {
            deepLinkListener.onDeepLink(deepLink.getString());
        }
    }
}
