/*
 * Shows HomeOnboardingFragment in the home screen with the country code set to US, and checks that
 * the first row of its list carries the first onboarding task.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeOnboardingFragmentTest {
    @get:Rule
    val member = MemberSession()

    @Test
    fun theMembersLedgerListsTheOnboardingTasksAsRows() {
        // Saved before the fragment is shown, so the country code is already stored when it
        // starts.
        AppPreferenceManager(RuntimeEnvironment.getApplication()).save("country_code", "US")
        val page = member.showInHome(HomeOnboardingFragment())
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Rows arrive after the fragment starts, so the test waits for the adapter to report
        // items.
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Nothing lays out a test's views by itself. The 5000-pixel-tall layout gives the list
        // room to create child 0.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)

        assertEquals("Answer the daily poll", list.getChildAt(0).findViewById<TextView>(R.id.onboardingOfferHeader).text.toString())
    }
}
