package unnamed

import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.MemberSession
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import org.junit.Assert.assertEquals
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

    private fun row(link: String?, option: String? = null) = OnboardingListResponse.OnBoardingOffers().apply {
        androidLink = link
        optionName = option
    }

    @Test
    fun aMerchantLinkOpensTheMerchantAndTheDailyPollRowOpensTheHomeTab() {
        val screen = Robolectric.buildActivity(OnBoardingListActivity::class.java).setup()
        val list = screen.get()
        val prefs = AppPreferenceManager(list.application)
        val controller = OnBoardingNavigationController()

        controller.handleOfferClick(row("https://www.survey-rewards.example/shop/Id=42"), list, prefs)
        val merchant = shadowOf(list).nextStartedActivity
        assertEquals(MerchantDetailActivity::class.java.name, merchant.component!!.className)
        assertEquals("42", merchant.getStringExtra("key_merchant_id"))

        controller.handleOfferClick(row("/daily-poll", "completeDailyPollRow"), list, prefs)
        val home = shadowOf(list).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals(0, home.getIntExtra("currentTab", -1))
        screen.pause().stop().destroy()
    }
}
