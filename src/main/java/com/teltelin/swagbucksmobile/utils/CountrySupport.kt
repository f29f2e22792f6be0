/*
 * Decides whether the user may use the app from a "|"-separated country string, the device
 * locale's country and the country the server reports.
 */
package com.teltelin.swagbucksmobile.utils

import java.util.Locale
import timber.log.Timber

object CountrySupport {
    private val TAG = CountrySupport::class.java.name

    fun check(
        supportCountry: String,
        localeRestriction: String,
        userCountryResponse: String
    ): Boolean {
        Timber.tag("Global Values").d(supportCountry + " " + localeRestriction)
        val localeCountry = Locale.getDefault().country
        val userCountry = if (userCountryResponse.equals("", true)) "" else userCountryResponse
        Timber.tag(TAG).d(localeCountry)
        val localeCount = if (localeCountry.equals("", true)) "" else localeCountry
        Timber.tag(TAG).d("supportedCountries $supportCountry")
        Timber.tag(TAG).d("localeCountry %s", localeCount)

        // An empty support list allows every country.
        if (supportCountry == "") {
            return true
        }

        // Only the first segment, before any "|", is matched, and matching is by substring.
        var list = supportCountry.split("|").toTypedArray()


        var containsServer =
            if (userCountry.isNotEmpty()) list[0].contains(userCountry) else false
        // An empty locale country is contained in any string, so it always counts as a match.
        var containsLocal = list[0].contains(localeCount)
        Timber.tag(TAG).d("containsServer %s", containsServer)
        Timber.tag(TAG).d("containsLocal $containsLocal")
        Timber.tag(TAG).d("userCountry $userCountry")

        var isValid: Boolean
        // Example: with list "US,CA", locale "US" and server "CA", restriction "1" needs both
        // matches (true). Without a server country, the locale alone decides.
        if (localeRestriction.equals("1")) {
            isValid = if(userCountry.isNotEmpty()) containsServer && containsLocal else containsLocal
        } else{
            // Any other restriction value checks only the server country, so an empty server
            // country gives false.
            isValid = containsServer
        }
        return isValid
    }
}
