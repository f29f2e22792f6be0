package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.teltelin.swagbucksmobile.R
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import javax.inject.Inject

/**
 * Helpers shared across the app.
 */
class GlobalUtility {
    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    companion object {
        /**
         * The first non-loopback address of the device's network interfaces, IPv4 or IPv6 as asked
         * (IPv6 without its zone suffix), or "" when there is none.
         */
        @JvmStatic
        fun getIPAddress(useIPv4: Boolean): String {
            try {
                for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                    for (address in networkInterface.inetAddresses) {
                        if (address.isLoopbackAddress) continue
                        val text = address.hostAddress ?: continue
                        val isIPv4 = address is Inet4Address
                        if (useIPv4 && isIPv4) return text
                        if (!useIPv4 && !isIPv4) return text.substringBefore('%').uppercase()
                    }
                }
            } catch (e: Exception) {
            }
            return ""
        }

        /**
         * A request bean as form fields: each non-null property, under its JSON name, becomes one
         * field (the modules' Request beans use it too).
         */
        @JvmStatic
        fun getMapFormUrlEncodedRequest(request: Any?): Map<String, String>? =
            Gson().fromJson(Gson().toJson(request), GlobalUtilityMapFormUrlEncodedRequestType().type)

        /**
         * A random id of length hex characters (from a random UUID, at most 32), such as the
         * install's hasOffersId.
         */
        @JvmStatic
        fun getRandomUUID(length: Int): String =
            UUID.randomUUID().toString().replace("-", "").take(length)

        /**
         * The request signature the server checks beside the values it signs (the e-mail address,
         * with the password for a log-in or sign-up): the MD5 of those values joined by ':', as the
         * app's other signatures are. Those also add a secret key, which the files give only as
         * placeholders (YOUR_SIG_SECRET, …); none is given for this one, so none is added.
         */
        @JvmStatic
        fun sig(vararg values: String?): String =
            EncryptionUtils.getHashMd5FromString(values.joinToString(":") { it.orEmpty() })

        /**
         * Closes the soft keyboard that is open for the window holding view.
         */
        @JvmStatic
        fun hideKeyboard(view: View) {
            val inputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Whether the device has a network connection now. */
        @JvmStatic
        fun isNetworkAvailable(context: Context?): Boolean = Connectivity.isConnected(context)

        /** Colours the status bar of activity with the app's dark primary colour. */
        @JvmStatic
        fun changeStatusColor(activity: Activity) {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
        }

        /** Opens the system settings page of this app; the result comes back under requestCode. */
        @JvmStatic
        fun goToAppSettings(activity: Activity, requestCode: Int) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivityForResult(intent, requestCode)
        }

        /** Starts intent with the fade the app's screens use (AppUtility's). */
        @JvmStatic
        fun startActivityWithAnimation(activity: Activity, intent: Intent) =
            AppUtility.startActivityWithAnimation(activity, intent)

        /** The MD5 hash of value, as the request signatures carry it. */
        @JvmStatic
        fun MD5String(value: String?): String = EncryptionUtils.getHashMd5FromString(value.orEmpty())

        /** The invite email's text (InviteFriendFragment): the invitation with the member's sign-up link. */
        @JvmStatic
        fun getMsgEmail(context: Context, memberId: String?): String =
            context.getString(R.string.invite_friend_email_message, referralUrl(memberId))

        /** The invite text message's body (InviteFriendFragment): the invitation with the member's sign-up link. */
        @JvmStatic
        fun getMsgSMS(context: Context, memberId: String?): String =
            context.getString(R.string.invite_friend_sms_message, referralUrl(memberId))

        /**
         * The site's address with the inviting member's id (`?rb=`); the parameter's name is a
         * guess, nothing in the code names it.
         */
        private fun referralUrl(memberId: String?): String =
            unnamed.ApiEndpoints.getBaseUrl() + "/?rb=" + memberId.orEmpty()
    }
}
