/*
 * Checks that SettingsRepository sends an advertiser request through AppService and parses the
 * account email from the reply. The bean's advertiserID and sig become form fields, compared as a
 * set because field order is not fixed.
 */
package com.teltelin.swagbucksmobile.model.repository

import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.AdvertiserRequestBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    @Test
    fun advertiserIdIsSentAsFormFieldsAndItsAccountComesBack() {
        server.enqueue(MockResponse().setBody("""{"success": true, "emailaddress": "member@example.com"}"""))
        val service = AppServices.appService(AppPreferenceManager(RuntimeEnvironment.getApplication()))
        // Only executors and the service are passed, and no token is saved for this call.
        val repository = SettingsRepository_Factory.newInstance(AppExecutors(), service)

        val result = AppServices.await(repository.getAdvertiserResponse(
            AdvertiserRequestBean().apply { advertiserID = "ad-123"; sig = "s1" }))

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("member@example.com", result.data!!.emailaddress)
        val request = server.takeRequest()
        assertEquals("apm-72", request.requestUrl!!.queryParameter("cmd"))
        // The set must match exactly, so any extra form field fails the check.
        assertEquals(setOf("advertiserID=ad-123", "sig=s1"), request.body.readUtf8().split("&").toSet())
    }
}
