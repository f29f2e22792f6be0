/*
 * Checks the one-time marks of ServiceCache and the survey history kept by ServicePreferences,
 * both taken from the Koin context. oneTime turns the asynchronous call into a Boolean by polling
 * until either callback has fired.
 */
package net.velbedor.pollpay.di

import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.activities.waitUntil
import net.velbedor.pollpay.mapping.types.Survey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.standalone.StandAloneContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ServiceCacheTest {
    /**
     * Looked up on each use rather than held, so every call goes through the context's current
     * instance.
     */
    private val cache get() = StandAloneContext.koinContext.get(ServiceCache::class)

    /** Whether oneTime resolved (true) or rejected (false) for the name. */
    private fun oneTime(name: String): Boolean? {
        var result: Boolean? = null
        // Each callback sets the result, so the wait below ends on whichever path runs.
        cache.oneTime(name).onResolve { result = true }.onReject { result = false }.execute()
        waitUntil { result != null }
        return result
    }

    @Test
    fun aNameResolvesOnceUntilAResetWhoseFilterItHolds() {
        assertEquals(true, oneTime("consent_network_1"))
        // A name marked once rejects on every later call until a reset.
        assertEquals(false, oneTime("consent_network_1"))
        assertEquals(true, oneTime("tracking_install"))

        // Only names matching the filter are cleared, so the consent name resolves again while
        // tracking_install stays marked.
        cache.resetCache("consent")
        assertEquals(true, oneTime("consent_network_1"))
        assertEquals(false, oneTime("tracking_install"))
    }

    @Test
    fun theSurveyHistoryKeepsTheTenNewestOpeningsNewestFirst() {
        val preferences = StandAloneContext.koinContext.get(ServicePreferences::class)
        (1..12).forEach { preferences.logSurveyOpening(Survey(1, "$it", 0.5, 1, 5, 1.0, listOf(), listOf(), "US", "English")) }

        assertEquals(10, preferences.surveyHistory.size)
        // Twelve openings with ids 1 to 12 keep ten: newest first gives 12 down to 3, read before
        // the colon as the first field, a slash and the id.
        assertEquals(listOf("1/12", "1/3"), listOf(preferences.surveyHistory.first(), preferences.surveyHistory.last()).map { it.substringBefore(":") })
    }
}
