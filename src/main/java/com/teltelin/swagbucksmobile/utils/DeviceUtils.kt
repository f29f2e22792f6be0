/*
 * Gathers device and app details into mutable global fields of a singleton: OS version,
 * manufacturer, Android ID, model, screen size in pixels and app version. It also fetches the
 * advertising ID and the limit-ad-tracking flag. `updateDeviceDetails` must run before these
 * fields are read, since until then they hold empty strings or `false`. The advertising fields are
 * written later from a separate thread, so code reading them right after the call may still see
 * older values.
 */
package com.teltelin.swagbucksmobile.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import timber.log.Timber

object DeviceUtils {

    private const val TAG = "DeviceUtils"

    /** return Identifier for Advertisers*/
    @JvmField
    var ADVERTISER_ID: String? = ""

    /** Advertising ID can be disabled by the user using Android's application settings menu. */
    var isLimitAdTrackingEnabled: Boolean = false

    /**
     * Any exception, including the `!!` failing on a null setting, yields the four-letter string
     * "null" rather than a Kotlin null.
     */
    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String {
        return try {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )!!
        } catch (e: Exception) {
            "null"
        }
    }


    //------- return android device manufacturer--------//
    private var DEVICE_MANUFACTURER = ""

    var DEVICE_OS_VERSION = ""
    var DEVICE_MODEL = ""
    @JvmField
    var DEVICE_ID = ""

    private var DEVICE_HEIGHT_RES = ""
    private var DEVICE_WIDTH_RES = ""
    var APP_VERSION = ""


    @JvmStatic
    fun updateDeviceDetails(context: Context) {
        val osVersion: String = Build.VERSION.RELEASE
        DEVICE_OS_VERSION = osVersion
        val manufacturer = Build.MANUFACTURER
        DEVICE_MANUFACTURER = manufacturer

        DEVICE_ID = getAndroidId(context)
        Timber.tag("Device_id").d("device = $DEVICE_ID")

        val model = Build.MODEL
        DEVICE_MODEL = model
        // Width and height come from the display metrics in pixels and are stored as decimal
        // strings, for example 1080 becomes "1080".
        val displayMetrics = context.resources.displayMetrics
        val screenWidthPixels = displayMetrics.widthPixels
        DEVICE_WIDTH_RES = screenWidthPixels.toString()
        val screenHeightPixels = displayMetrics.heightPixels
        DEVICE_HEIGHT_RES = screenHeightPixels.toString()

        try {
            val pInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // If versionName is null, the literal "null" is stored.
            APP_VERSION = "${pInfo.versionName}"
        } catch (e: PackageManager.NameNotFoundException) {
            // When the package lookup fails, `APP_VERSION` keeps its previous value, which is
            // empty on the first call.
            Timber.tag(TAG).d("AppVersion not found $e" + ".message")
        }

        // `getAdvertisingIdInfo` is a blocking Play services call, so it runs on a newly started
        // thread and `updateDeviceDetails` returns without waiting for it.
        Thread {
            var adInfo: AdvertisingIdClient.Info? = null
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            } catch (e: IOException) {
                Timber.tag(TAG).d("AdvertiserResponseBean ID - IOException %s", e.message)
            } catch (e: GooglePlayServicesNotAvailableException) {
                Timber.tag(TAG).d("AdvertiserResponseBean ID - GooglePlayServicesNotAvailableException %s", e.message)
            } catch (e: GooglePlayServicesRepairableException) {
                Timber.tag(TAG).d("AdvertiserResponseBean ID - GooglePlayServicesRepairableException %s", e.message)
            }

            // On any caught failure `adInfo` stays null and both advertising fields keep their
            // previous values. `ADVERTISER_ID` is nullable because the returned `id` may be null.
            if (adInfo != null) {
                ADVERTISER_ID = adInfo.id
                isLimitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                Timber.tag(TAG).d("AdvertiserResponseBean ID - $ADVERTISER_ID")
            }
        }.start()
    }

}
