package com.teltelin.swagbucksmobile.utils

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class CountrySupportTest {

    private val deviceLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun supportedCountriesAgainstTheServersCountryAndTheDevicesLocale() {
        Locale.setDefault(Locale.US)
        // No list: every country is supported.
        assertTrue(CountrySupport.check("", "1", "FR"))
        // Locale restriction on: the server's country and the device's must both be listed.
        assertTrue(CountrySupport.check("US,CA", "1", "CA"))
        assertFalse(CountrySupport.check("US,CA", "1", "FR"))
        // ...and without a server country the device's decides.
        assertTrue(CountrySupport.check("US,CA", "1", ""))
        // Restriction off: only the server's country counts, and none means not supported.
        assertTrue(CountrySupport.check("GB,CA", "0", "CA"))
        assertFalse(CountrySupport.check("US,CA", "0", ""))
        // Only the first of the list's "|" sections names the supported countries.
        assertFalse(CountrySupport.check("GB,CA|US", "0", "US"))

        Locale.setDefault(Locale.FRANCE)
        assertFalse(CountrySupport.check("US,CA", "1", "CA"))
        assertFalse(CountrySupport.check("US,CA", "1", ""))
        assertTrue(CountrySupport.check("US,CA", "0", "CA"))
    }
}
