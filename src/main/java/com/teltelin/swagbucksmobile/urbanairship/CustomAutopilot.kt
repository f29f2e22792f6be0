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
import unnamed.Ga2
import unnamed.Qy1
import unnamed.y01

/**
 * Airship calls createAirshipConfigOptions before takeoff and onAirshipReady once takeoff
 * completes.
 */
class CustomAutopilot : Autopilot() {
    override fun createAirshipConfigOptions(context: Context): com.urbanairship.AirshipConfigOptions {
        return AirshipConfigOptions.Builder()
            .i0("YOUR_APP_KEY") //air ship swagbuck app key
            .j0("YOUR_APP_SECRET")  //air ship swagbuck app secret
            .x0("YOUR_SECOND_APP_KEY")  //air ship rr app key
            .y0("YOUR_SECOND_APP_SECRET") //air ship rr app secret
            .p0(true)
            .v0(R.drawable.airship_notification_icon) // air ship notification icon
            .D0(arrayOf("*"))
            .t0(ContextCompat.getColor(context, R.color.blue_text))
            .S()
    }

    override fun onAirshipReady(airship: UAirship) {
        val preferenceDataStore = UAirship.m().getSharedPreferences(NO_BACKUP_PREFERENCES,
            Context.MODE_PRIVATE)
        UAirship.a0().B().F(Qy1.LOCATION, Ga2(Manifest.permission.ACCESS_COARSE_LOCATION))

        // One instance serves both registrations below, so both share its lazily built helper.
        val airshipReceiver = CustomAirshipReceiver()
        UAirship.a0().E().N(airshipReceiver)
        UAirship.a0().E().G0(airshipReceiver)

        Timber.tag("onAirshipReady").a(UAirship.a0().E().j0().toString())
        Timber.tag("onAirshipReady").a(UAirship.a0().E().P().toString())
        Timber.tag("onAirshipReady").a(UAirship.a0().E().k0().toString())
        Timber.tag("onAirshipReady").a(UAirship.a0().E().h0().toString())

        val pushID = preferenceDataStore.getString("push_id", "")
        // Deep links are forwarded as a local broadcast
        airship.V {
            // Listeners must filter on action "deepLinkAction" and read extra "deeplink_url". Both
            // strings must match exactly.
            val deepLinkIntent = Intent()
            deepLinkIntent.action = "deepLinkAction"
            deepLinkIntent.putExtra("deeplink_url", it)
            y01.b(UAirship.m()).d(deepLinkIntent)
            // Returning true marks the link as handled here.
            true
        }

        val ua = UAirship.m()

        val notificationManager = ua.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Keep this ID stable. A new ID creates a second channel and leaves the old one in system
        // settings.
        val CHANNEL_ID = "net.velbedor.pollpay.ONE"
        val CHANNEL_NAME = "Poll Pay"
        val channel = NotificationChannel(CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_DEFAULT)
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        // Safe to repeat on every start. For an existing channel, the system keeps the user's
        // importance, light and vibration choices.
        notificationManager.createNotificationChannel(channel)

        UAirship.a0().D().l(119)
    }

    companion object {
        /**
         * Preference file name read in onAirshipReady.
         */
        const val NO_BACKUP_PREFERENCES = "com.urbanairship.no_backup"
    }
}
