/*
 * Tests SplashViewModel's settings fetch, which reports through one of three callbacks: error,
 * update or complete. setUp builds the view model over real prefs holding a member id, with a
 * session use case that does nothing. The getSettings helper records which callbacks ran. The
 * tests then check that command apm-15 is sent, that force_update is stored, and which callbacks
 * and shop groups the reply leads to.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.content.Context
import android.os.Looper
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.repository.SettingsRepository_Factory
import com.teltelin.swagbucksmobile.model.repository.UserRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UpromiseUserSessionUseCase

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var viewModel: SplashViewModel
    /**
     * The names of the callbacks that ran, in the order they ran.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        // The member id that the shop-group check reads.
        prefs.save("member_id_key", "4527")
        val executors = AppExecutors()
        val service = AppServices.appService(prefs)
        // A session use case whose execute does nothing, so the splash can run without it.
        val noSession = object : UpromiseUserSessionUseCase {
            override suspend fun execute(context: Context) {}
        }
        viewModel = SplashViewModel_Factory.create(
            SettingsRepository_Factory.create({ executors }, { service }),
            UserRepository_Factory.create({ service }, { executors }, { prefs }),
            { prefs }, { noSession }
        ).get()
    }

    private fun getSettings() {
        // The three lambdas are the error, update and complete callbacks, in that order.
        viewModel.getSettings({ calls += "error" }, { calls += "update" }, { calls += "complete" })
        val end = System.currentTimeMillis() + 10_000
        // Idles the main looper until any callback has run, or until 10 seconds have passed.
        while (calls.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun settingsWithoutAForcedUpdateAreSavedAndPlaceTheMemberInAShopGroup() {
        server.enqueue(MockResponse().setBody(
            """{"message": {"XX_APP_UPDATE": "0", "SHOP_GROUP_A": "13", "SHOP_GROUP_B": "57"}}"""))

        getSettings()

        assertEquals(listOf("complete"), calls)
        assertEquals("apm-15", server.takeRequest().requestUrl!!.queryParameter("cmd"))
        // XX_APP_UPDATE is stored as force_update just as it was received.
        assertEquals("0", prefs.getString("force_update"))
        // Member 4527 ends in 7, one of group B's characters, and in none of group A's.
        assertEquals(false, viewModel.isInGroupA.value)
        assertEquals(true, viewModel.isInGroupB.value)
    }

    @Test
    fun aForcedUpdateOrAFailureStopsTheSplash() {
        server.enqueue(MockResponse().setBody("""{"message": {"XX_APP_UPDATE": "1"}}"""))
        getSettings()
        assertEquals(listOf("update"), calls)
        assertEquals("1", prefs.getString("force_update"))

        calls.clear()
        // calls is cleared first, and setUp then builds new prefs and a new view model, so only
        // the failure's callback is counted.
        setUp()
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        getSettings()
        // An HTTP 500 ends in the error callback alone.
        assertEquals(listOf("error"), calls)
    }
}
