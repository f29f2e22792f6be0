package com.teltelin.swagbucksmobile.utils

import java.util.Locale
import unnamed.rt2

object CountrySupport {
    private val TAG = CountrySupport::class.java.name

    fun check(
        supportCountry: String,
        localeRestriction: String,
        userCountryResponse: String
    ): Boolean {
        rt2.a.H("Global Values").d(supportCountry + " " + localeRestriction)
        val localeCountry = Locale.getDefault().country
        val userCountry = if (userCountryResponse.equals("", true)) "" else userCountryResponse
        rt2.a.H(TAG).d(localeCountry)
        val localeCount = if (localeCountry.equals("", true)) "" else localeCountry
        rt2.a.H(TAG).d("supportedCountries $supportCountry")
        rt2.a.H(TAG).d("localeCountry %s", localeCount)

        if (supportCountry == "") {
            return true
        }

        var list = supportCountry.split("\\|").toTypedArray()


        var containsServer =
            if (userCountry.isNotEmpty()) list[0].contains(userCountry) else false
        var containsLocal = list[0].contains(localeCount)
        rt2.a.H(TAG).d("containsServer %s", containsServer)
        rt2.a.H(TAG).d("containsLocal $containsLocal")
        rt2.a.H(TAG).d("userCountry $userCountry")

        var isValid: Boolean
        if (localeRestriction.equals("1")) {
            isValid = if(userCountry.isNotEmpty()) containsServer && containsLocal else containsLocal
        } else{
            isValid = containsServer
        }
        return isValid
    }
}
