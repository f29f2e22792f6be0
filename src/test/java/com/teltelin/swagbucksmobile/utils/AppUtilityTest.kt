package com.teltelin.swagbucksmobile.utils

import android.app.Application
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// SBmobileApplication, the manifest's Application, is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilityTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var zone: TimeZone

    @Before
    fun fixZone() {
        zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Swago start dates, registration dates and coupon end dates, as the screens read them. */
    @Test
    fun datesAreReadAndRewrittenInTheirFormats() {
        val start = Calendar.getInstance().apply { clear(); set(2024, Calendar.MAY, 3, 14, 30) }
        assertEquals(start.timeInMillis, AppUtility.convertDateToMillis("yyyy-MM-dd'T'HH:mm", "2024-05-03T14:30"))
        assertEquals(0L, AppUtility.convertDateToMillis("MM/dd/yyyy", ""))
        assertEquals(0L, AppUtility.convertDateToMillis("MM/dd/yyyy", null))

        assertEquals("05/03/2024", AppUtility.convertDateToFormat("yyyy-MM-dd'T'HH:mm", "2024-05-03T14:30", "MM/dd/yyyy"))
        assertEquals("swago_24_05_03", "swago_" + AppUtility.convertDateToFormat("yyyy-MM-dd'T'HH:mm", "2024-05-03T14:30", "yy_MM_dd"))
        assertEquals("", AppUtility.convertDateToFormat("yyyy-MM-dd", "soon", "MM/dd/yyyy"))

        // The daily poll resets only when today (first) is a later day than the stored poll date.
        assertEquals(1, AppUtility.compareTwoDates("05/04/2024", "05/03/2024"))
        assertEquals(1, AppUtility.compareTwoDates("01/01/2025", "12/31/2024"))
        assertEquals(0, AppUtility.compareTwoDates("05/03/2024", "05/03/2024"))
        assertEquals(-1, AppUtility.compareTwoDates("05/02/2024", "05/03/2024"))
        assertEquals(0, AppUtility.compareTwoDates("05/03/2024", ""))
    }

    /** The daily goal countdown runs to the next midnight in Pacific time, whatever the device's zone. */
    @Test
    fun countdownEndsAtPacificMidnight() {
        assertEquals(30 * 60_000L, AppUtility.getMidnightHourPST("2024-06-01T23:30:00-0700"))
        // 10:00 UTC is 03:00 in Los Angeles (PDT).
        assertEquals(21 * 3_600_000L, AppUtility.getMidnightHourPST("2024-06-01T10:00:00+0000"))
        // Winter: 08:00 UTC is midnight PST, so a whole day remains.
        assertEquals(24 * 3_600_000L, AppUtility.getMidnightHourPST("2024-01-15T08:00:00+0000"))
        // Without the server time the device clock is used.
        val fromDevice = AppUtility.getMidnightHourPST("")
        assertTrue(fromDevice in 1..24 * 3_600_000L)

        assertTrue(Regex("\\d{2}/\\d{2}/\\d{4}").matches(AppUtility.getPSTDate()))
    }

    @Test
    fun monthlyBonusNamesItsMonth() {
        assertEquals("January", AppUtility.getFullLastMonth(1))
        assertEquals("February", AppUtility.getFullLastMonth(2))
        assertEquals("December", AppUtility.getFullLastMonth(12))
        val next = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, 1) }
        assertEquals(AppUtility.getFullLastMonth(next.get(Calendar.MONTH) + 1), AppUtility.fullNextMonth)
        assertEquals(
            AppUtility.getFullLastMonth(Calendar.getInstance().get(Calendar.MONTH) + 1),
            AppUtility.getFullCurrentMonth()
        )
    }

    /** Formatting the screens and links depend on. */
    @Test
    fun numbersFlagsAndUrlsAreFormatted() {
        assertEquals("12,345", AppUtility.getFormattedNo(12345))
        assertEquals("999", AppUtility.getFormattedNo(999))

        // Swago's grid: flag 8 is position 3, flag 64 position 6.
        assertEquals(0, AppUtility.log2(1))
        assertEquals(3, AppUtility.log2(8))
        assertEquals(6, AppUtility.log2(64))

        // A whole URL carried as one parameter of the token redirect.
        assertEquals(
            "https%3A%2F%2Fwww.example.com%2Fp%3Fa%3D1%26stripheaders%3D1",
            AppUtility.escapeURIPathParam("https://www.example.com/p?a=1&stripheaders=1")
        )
    }

    /** The saved merchant and deal lists are reused while their cache time holds. */
    @Test
    fun cachedResponsesAreSavedReadAndRemoved() {
        val now = System.currentTimeMillis()
        assertTrue(AppUtility.isCacheTime(now - 1_000, 60_000))
        assertFalse(AppUtility.isCacheTime(now - 120_000, 60_000))
        assertFalse(AppUtility.isCacheTime(0, 60_000))

        assertNull(AppUtility.getDataTempFile(app, "/apm-19.all.json"))
        AppUtility.setDataTempFile(app, "{\"merchants\":[]}", "/apm-19.all.json")
        AppUtility.setDataTempFile(app, "{\"status\":200}", "/apm-132.feature.json")
        assertEquals("{\"merchants\":[]}", AppUtility.getDataTempFile(app, "/apm-19.all.json"))
        assertTrue(File(app.cacheDir, "apm-19.all.json").exists())

        AppUtility.removeTempFile(app, "/apm-19.all.json")
        assertNull(AppUtility.getDataTempFile(app, "/apm-19.all.json"))
        assertEquals("{\"status\":200}", AppUtility.getDataTempFile(app, "/apm-132.feature.json"))

        AppUtility.removeAllTempFiles()
        assertNull(AppUtility.getDataTempFile(app, "/apm-132.feature.json"))
    }

    /** A discovertab push opens the tab at its place in the order the global settings give. */
    @Test
    fun discoverTabIsFoundInTheSettingsOrder() {
        AppPreferenceManager(app).setSharedPrefGlobalStringData("discoverTab", "sb,games,revu,adjoe")
        assertEquals(1, AppUtility.getDiscoverTabPos(app, "games"))
        assertEquals(3, AppUtility.getDiscoverTabPos(app, "adjoe"))
        assertEquals(0, AppUtility.getDiscoverTabPos(app, "unknown"))
    }
}
