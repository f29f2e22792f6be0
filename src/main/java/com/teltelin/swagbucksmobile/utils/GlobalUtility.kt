package com.teltelin.swagbucksmobile.utils

import com.google.gson.Gson
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Helpers shared across the app.
 */
class GlobalUtility {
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
    }
}
