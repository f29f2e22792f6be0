/*
 * Drives the onboarding list screen with a signed-in member from the MemberSession rule and checks
 * where each row leads. A merchant link goes straight to handleOfferClick. The other rows are
 * clicked in the RecyclerView once the server's list has loaded, and the intent each click started
 * is read from the activity's shadow. The daily poll row starts no activity but shows the poll on
 * the list screen, and voting, confirming and closing it marks the row done.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import com.teltelin.swagbucksmobile.viewmodel.GameTestSupport.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingNavigationControllerTest {
    @get:Rule
    val member = MemberSession()

    /**
     * An offer with only a link and an option name set, enough for the navigation choice.
     */
    private fun row(link: String?, option: String? = null) = OnboardingListResponse.OnBoardingOffers().apply {
        androidLink = link
        optionName = option
    }

    @Test
    fun aMerchantLinkOpensTheMerchantAndTheDailyPollRowTakesTheVoteOnTheList() {
        val screen = Robolectric.buildActivity(OnBoardingListActivity::class.java).setup()
        val list = screen.get()
        val prefs = AppPreferenceManager(list.application)

        // Called directly with a merchant link; the merchant id "42" comes from the text after
        // "Id=".
        OnBoardingNavigationController().handleOfferClick(row("https://www.survey-rewards.example/shop/Id=42"), list, prefs)
        val merchant = shadowOf(list).nextStartedActivity
        assertEquals(MerchantDetailActivity::class.java.name, merchant.component!!.className)
        assertEquals("42", merchant.getStringExtra("key_merchant_id"))

        val rows = list.findViewById<View>(R.id.onBoardContainer).findViewById<RecyclerView>(R.id.recyclerView)
        // Looked up anew on each call, since RecyclerView can rebind or replace its child views
        // after clicks and reloads.
        fun pollRow() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.onboardingOfferHeader).text.toString() == "Vote in the Daily Poll" }
        // Rows load asynchronously from the server, so the list is awaited before a row is
        // clicked.
        idleUntil { rows.childCount > 0 }
        pollRow().performClick()
        // No activity is started; the poll opens inside the list screen.
        assertNull(shadowOf(list).nextStartedActivity)
        val answers = list.findViewById<RecyclerView>(R.id.answers_recycler)
        idleUntil { answers.childCount > 0 }
        assertEquals("What do you eat for breakfast?", list.findViewById<TextView>(R.id.question_text).text.toString())

        // The first answer is picked, then vote is tapped; the vote text changes to vote_got_it
        // once the vote is taken, and the second tap closes the poll.
        answers.getChildAt(0).performClick()
        val vote = list.findViewById<TextView>(R.id.vote_text)
        vote.performClick()
        idleUntil { vote.text.toString() == list.getString(R.string.vote_got_it) }
        vote.performClick()
        assertNull(list.findViewById(R.id.daily_polls_root))
        // The done mark shows only after the list refreshes, hence the wait.
        idleUntil { pollRow().findViewById<View>(R.id.onboardingOfferDone).visibility == View.VISIBLE }
        // The activity is run through to destroy so it ends within the test.
        screen.pause().stop().destroy()
    }

    @Test
    fun eachRowOfTheServersListOpensItsStep() {
        val screen = Robolectric.buildActivity(OnBoardingListActivity::class.java).setup()
        val list = screen.get()
        val rows = list.findViewById<View>(R.id.onBoardContainer).findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { rows.childCount > 0 }

        // Rows are clicked in turn and nextStartedActivity pops the intent from that click, so
        // each header maps to its own intent or to null. A repeated header would keep only its
        // last row.
        val started = (0 until rows.childCount).map { rows.getChildAt(it) }.associate { row ->
            row.performClick()
            row.findViewById<TextView>(R.id.onboardingOfferHeader).text.toString() to shadowOf(list).nextStartedActivity
        }

        assertEquals(PhoneVerificationMainActivity::class.java.name, started["Verify your phone"]!!.component!!.className)
        // The e-mail row starts an intent whose selector carries the e-mail app category.
        assertEquals(setOf(Intent.CATEGORY_APP_EMAIL), started["Verify your e-mail"]!!.selector!!.categories)
        // The default -1 tells a missing extra apart from tab 0.
        assertEquals(0, started["Activate your Daily Goal"]!!.getIntExtra("currentTab", -1))
        assertNull(started["Vote in the Daily Poll"])
        screen.pause().stop().destroy()
    }
}
