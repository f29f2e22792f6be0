/*
 * Configures the Airship SDK at takeoff and wires the app's push handling once it is ready.
 * createAirshipConfigOptions supplies key pairs for both environments, but setInProduction(true)
 * selects the production pair; the notification icon and accent colour are also applied there.
 * onAirshipReady then registers one CustomAirshipReceiver as both push and notification listener,
 * logs push state, forwards deep links as a local broadcast, creates a notification channel and
 * sets the enabled privacy features.
 */
package com.teltelin.swagbucksmobile.urbanairship

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.teltelin.swagbucksmobile.R
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import timber.log.Timber
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.urbanairship.permission.Permission
import com.urbanairship.permission.SinglePermissionDelegate

class CustomAutopilot : Autopilot() {
    override fun createAirshipConfigOptions(context: Context): com.urbanairship.AirshipConfigOptions {
        return AirshipConfigOptions.Builder()
            .setDevelopmentAppKey("YOUR_APP_KEY") //air ship swagbuck app key
            .setDevelopmentAppSecret("YOUR_APP_SECRET")  //air ship swagbuck app secret
            .setProductionAppKey("YOUR_SECOND_APP_KEY")  //air ship rr app key
            .setProductionAppSecret("YOUR_SECOND_APP_SECRET") //air ship rr app secret
            .setInProduction(true)
            .setNotificationIcon(R.drawable.airship_notification_icon) // air ship notification icon
            .setUrlAllowList(arrayOf("*"))
            .setNotificationAccentColor(ContextCompat.getColor(context, R.color.blue_text))
            .build()
    }

    override fun onAirshipReady(airship: UAirship) {
        val preferenceDataStore = UAirship.getApplicationContext().getSharedPreferences(NO_BACKUP_PREFERENCES,
            Context.MODE_PRIVATE)
        // Airship's LOCATION permission is requested as coarse location alone.
        UAirship.shared().permissionsManager.setPermissionDelegate(Permission.LOCATION, SinglePermissionDelegate(Manifest.permission.ACCESS_COARSE_LOCATION))

        // One instance serves as both listeners, so its lazily built NotificationHelper is shared
        // between received pushes and opened notifications.
        val airshipReceiver = CustomAirshipReceiver()
        UAirship.shared().pushManager.addPushListener(airshipReceiver)
        UAirship.shared().pushManager.setNotificationListener(airshipReceiver)

        Timber.tag("onAirshipReady").d(UAirship.shared().pushManager.pushToken.toString())
        Timber.tag("onAirshipReady").d(UAirship.shared().pushManager.isOptIn.toString())
        Timber.tag("onAirshipReady").d(UAirship.shared().pushManager.userNotificationsEnabled.toString())
        Timber.tag("onAirshipReady").d(UAirship.shared().pushManager.isPushAvailable.toString())

        val pushID = preferenceDataStore.getString("push_id", "")
        // Deep links are forwarded as a local broadcast
        airship.setDeepLinkListener {
            // Each deep link is sent under action deepLinkAction with the URL in extra
            // deeplink_url; only a LocalBroadcastManager receiver registered for that action sees
            // it.
            val deepLinkIntent = Intent()
            deepLinkIntent.action = "deepLinkAction"
            deepLinkIntent.putExtra("deeplink_url", it)
            LocalBroadcastManager.getInstance(UAirship.getApplicationContext()).sendBroadcast(deepLinkIntent)
            // Returning true tells Airship the link is handled, so Airship does not open it
            // itself.
            true
        }

        val ua = UAirship.getApplicationContext()

        val notificationManager = ua.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val CHANNEL_ID = "net.velbedor.pollpay.ONE"
        val CHANNEL_NAME = "Poll Pay"
        val channel = NotificationChannel(CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        // Creating a channel whose ID already exists only updates its name and description, so
        // repeating this on each start keeps settings the user changed.
        notificationManager.createNotificationChannel(channel)

        // Enabled features are given as a raw bit mask rather than named PrivacyManager constants.
        UAirship.shared().privacyManager.setEnabledFeatures(119)
    }

    companion object {
        /**
         * Name of the SharedPreferences file read in onAirshipReady for push_id.
         */
        const val NO_BACKUP_PREFERENCES = "com.urbanairship.no_backup"
    }
}
