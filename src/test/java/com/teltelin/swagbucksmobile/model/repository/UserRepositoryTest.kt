/*
 * Checks that UserRepository.getInstantUserStatusResponse fetches the user status and, on success,
 * saves it and several derived flags to preferences. On an HTTP error it must return the status
 * already cached, carrying the server's message. The same prefs object is handed to the factory
 * and read by the tests, so anything the repository writes can be checked directly.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.google.gson.Gson
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.PreferenceConstant
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusRequestBean
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    private lateinit var prefs: AppPreferenceManager
    private lateinit var repository: UserRepository

    @Before
    fun setUp() {
        prefs = AppPreferenceManager(RuntimeEnvironment.getApplication())
        val service = AppServices.appService(prefs)
        val executors = AppExecutors()
        // The factory sets the field-injected preferences, as Dagger does.
        repository = UserRepository_Factory.create({ service }, { executors }, { prefs }).get()
    }

    /**
     * Builds a fresh request each time, with only the token set.
     */
    private fun statusRequest() = UserStatusRequestBean().apply { token = "tok-1" }

    @Test
    fun userStatusIsFetchedWhenNothingIsCachedAndSavedToPreferences() {
        // registeredDate lies years before any run, so the three-day rule checked at the end
        // always sees an older member. homePage is 3 only to show that it is ignored in that case.
        server.enqueue(MockResponse().setBody(
            """{"success": true, "memberId": 42, "newUser": true, "otpVerified": true,
               "registeredDate": "01/15/2020", "homePage": 3, "bitlabsUid": "bl-9"}"""))

        // There is nothing cached here, so the status can only come from the server's reply.
        val result = AppServices.await(repository.getInstantUserStatusResponse(statusRequest(), false))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(42, result.data!!.memberId)
        val request = server.takeRequest()
        assertEquals("apm-3", request.requestUrl!!.queryParameter("cmd"))
        // The whole body equals this one field, so a request bean that holds only a token sends no
        // other fields.
        assertEquals("token=tok-1", request.body.readUtf8())
        // What loadFromDb reads back, and the flags the rest of the app reads.
        val cached = Gson().fromJson(prefs.getString(PreferenceConstant.USER_STATUS_DATA), UserStatusResponseBean::class.java)
        assertEquals(42, cached.memberId)
        assertTrue(prefs.getLong("user_status_timestamp") > 0)
        assertTrue(prefs.getBoolean("new_user"))
        assertTrue(prefs.getBoolean(PreferenceConstant.OTP_VERIFIED))
        assertEquals("bl-9", prefs.getString("pref_key_bitlabs_uid"))
        // Registered more than three days ago: the first tab, whatever homePage says.
        assertEquals(1, prefs.getInt("default_tab_id"))
    }

    @Test
    fun anHttpErrorGivesTheCachedStatusWithTheMessageAndSavesNothing() {
        // A cached status with memberId 7 is stored first, so the error result can be told apart
        // from an empty one.
        prefs.save(PreferenceConstant.USER_STATUS_DATA, Gson().toJson(UserStatusResponseBean().apply { memberId = 7 }))
        server.enqueue(MockResponse().setResponseCode(503).setBody("Service down"))

        // Even with true passed here, the request still reaches the server, as the check on cmd
        // below shows.
        val result = AppServices.await(repository.getInstantUserStatusResponse(statusRequest(), true))

        assertEquals(Status.ERROR, result.status)
        assertEquals("Service down", result.message)
        // The data comes from the cache while the status and message come from the failed reply.
        assertEquals(7, result.data!!.memberId)
        assertEquals("apm-3", server.takeRequest().requestUrl!!.queryParameter("cmd"))
        // A timestamp still at zero shows that the failed call saved nothing.
        assertEquals(0L, prefs.getLong("user_status_timestamp"))
    }
}
