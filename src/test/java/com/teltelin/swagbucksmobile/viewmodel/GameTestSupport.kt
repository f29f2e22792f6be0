/*
 * Helpers shared by the game view-model tests: building a DiscoverRepository from the app's module
 * and services, waiting on the main looper, and writing and reading the JSON and form bodies the
 * tests exchange with the server.
 */
package com.teltelin.swagbucksmobile.viewmodel

import android.os.Looper
import com.teltelin.swagbucksmobile.AppServices
import com.teltelin.swagbucksmobile.di.AppModule
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository
import com.teltelin.swagbucksmobile.model.repository.DiscoverRepository_Factory
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf

/** What the game view-model tests share: the repository as AppComponent builds it, and waiting. */
object GameTestSupport {

    fun discoverRepository(prefs: AppPreferenceManager): DiscoverRepository {
        return DiscoverRepository_Factory.newInstance(
            AppServices.appService(prefs), AppModule().provideThirdPartyAppService(prefs), AppExecutors(), prefs
        )
    }

    /** Runs the main looper until [done] holds. */
    fun idleUntil(done: () -> Boolean) {
        // The looper runs and the thread sleeps 10 ms between checks so that background threads
        // can finish. It throws once 10 s have passed with done() still false.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("not done within 10 s")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** An offer as the server sends it in a games list. */
    fun offer(id: Int, days: Int, payout: Int, completed: Boolean) =
        """{"placementID": $id, "daysToComplete": $days, "payout": $payout, "link": "https://g.example/$id",
           "goals": [{"completed": $completed}]}"""

    fun offers(vararg offers: String) = """{"success": true, "offers": [${offers.joinToString()}]}"""

    /**
     * Splits a url-encoded body on & and each pair at its first =. Values are not decoded, a
     * repeated key keeps its last value, and reading drains the recorded body, so call this once
     * per request.
     */
    fun form(request: RecordedRequest): Map<String, String> =
        request.body.readUtf8().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
}
