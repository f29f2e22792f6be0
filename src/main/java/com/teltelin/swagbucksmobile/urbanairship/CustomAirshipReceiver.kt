package com.teltelin.swagbucksmobile.urbanairship

import com.teltelin.swagbucksmobile.utils.Lg
import com.urbanairship.UAirship
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import javax.inject.Inject
import timber.log.Timber

/**
 * CustomAutopilot.onAirshipReady hands this same instance to Airship twice.
 */
class CustomAirshipReceiver @Inject constructor() : NotificationListener, PushListener {
    /**
     * Built on first use. Kotlin's default lazy is synchronized, so concurrent callbacks share one
     * helper.
     */
    private val notificationHelper by lazy {
        NotificationHelper()
    }

    /**
     * Runs for every push, whether or not a notification was posted. notificationPosted is not
     * checked.
     */
    override fun onPushReceived(pushMessage: PushMessage, notificationPosted: Boolean) {
        UAirship.getApplicationContext()
        notificationHelper.handleNotification(pushMessage)
    }

    override fun onNotificationPosted(notificationInfo: NotificationInfo) {
        Lg.e("onNotificationPosted", "onNotificationPosted")
    }

    /**
     * Returning true means Airship does not launch anything itself; the helper call below must
     * handle opening.
     */
    override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
        // Return false to let Airship handle opening the notification.
        // Return true if the foreground activity will automatically launch.
        val ua = UAirship.getApplicationContext()
        Timber.tag("onNotificationOpened").d("onNotificationOpened = %s", ua)
        Timber.tag("onNotificationOpened").d("onNotificationOpened")
        notificationHelper.launchNotification(ua, notificationInfo.message)
        return true
    }

    /**
     * Leaves foreground action buttons entirely to Airship.
     */
    override fun onNotificationForegroundAction(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo
    ): Boolean {
        // Return false to let Airship handle the foreground action.
        return false
    }

    override fun onNotificationBackgroundAction(
        notificationInfo: NotificationInfo,
        notificationActionButtonInfo: NotificationActionButtonInfo
    ) {
        // Optional method that gets called if an action occurs while in the background.
    }

    override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
        // Optional method that gets called if a notification is dismissed.
    }
}
