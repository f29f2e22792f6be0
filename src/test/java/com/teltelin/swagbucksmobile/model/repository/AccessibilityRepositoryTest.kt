/*
 * Checks that AccessibilityRepository fetches the popular-merchant list with the saved token and
 * writes it into the merchant table. The repository is built by its generated factory from a real
 * AppService, executors, preferences and a DAO from AppModule over an in-memory Room database.
 * AppServices.await waits for the LiveData result.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.room.Room
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.SBMobildDB
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccessibilityRepositoryTest {
    private val server = MockWebServer()

    @get:Rule
    val baseUrl = AppServices.serverRule(server)

    @Test
    fun popularMerchantsAreFetchedWithTheTokenAndStored() {
        server.enqueue(MockResponse().setBody(
            """{"success": true, "merchants": [
                 {"merchantID": "m1", "merchantName": "Books Co", "sourceUrl": "books.example"},
                 {"merchantID": "m2", "merchantName": "Shoes Co", "sourceUrl": "shoes.example"}]}"""))
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppPreferenceManager(app).apply { save("token", "tok-1") }
        // In memory, not AppModule.provideDb: SBMobildDB keeps one database per process, which would
        // outlive this test's Application and carry rows into the next test.
        val db = Room.inMemoryDatabaseBuilder(app, SBMobildDB::class.java).allowMainThreadQueries().build()
        val service = AppServices.appService(prefs)
        val repository = AccessibilityRepository_Factory.newInstance(
            service, AppExecutors(), prefs, AppModule().provideMerchantDao(db)
        )

        val result = AppServices.await(repository.getMerchantOfferList())

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(2, result.data!!.merchants!!.size)
        val request = server.takeRequest()
        assertEquals("apm-74", request.requestUrl!!.queryParameter("cmd"))
        // Form field order is not fixed, so fields are compared as a set: the saved token plus
        // sort=popular.
        assertEquals(setOf("token=tok-1", "sort=popular"), request.body.readUtf8().split("&").toSet())
        // isTableEmpty yields the row count here: 2, one per merchant in the reply.
        assertEquals(2, db.merchantDao().isTableEmpty())
        // Rows are looked up by sourceUrl, and merchantName is stored as name.
        assertEquals("Shoes Co", db.merchantDao().getMerchantInfo("shoes.example")!!.name)
        // Closing releases the in-memory database, so nothing carries over to the next test.
        db.close()
    }
}
