package unnamed

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenBindingsTest {

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)), layout, null, false)

    @Test
    fun eachLayoutGivesTheBindingItsScreenReadsWithTheLayoutsViews() {
        val login: ContainerBinding = inflate(R.layout.activity_login)
        assertEquals(R.id.container, login.container.id)
        val browser: BrowserCompatibilityBinding = inflate(R.layout.fragment_browser_compatibility)
        assertSame(browser.root, browser.rootLayout)
        val cashback: CashbackLayoutBinding = inflate(R.layout.window_cashback_layout)
        assertEquals(R.id.mDescriptionText, cashback.mDescriptionText.id)
        val popup: PopupLayoutBinding = inflate(R.layout.window_popup_layout)
        assertEquals(R.id.mItemPopupEnabled, popup.mItemPopupEnabled.id)
        val streaks: DailyGoalStreaksBinding = inflate(R.layout.fragment_daily_goal_streaks)
        assertSame(streaks.root, streaks.rootLayout)
        assertEquals(R.id.unEnrolledMemberCL, streaks.unEnrolledMember.id)
        assertSame(streaks.goalValue, streaks.goalValueTv)
        assertNotNull(streaks.memberLevelInfoText)
        val enable: EnableCashbackBinding = inflate(R.layout.fragment_enable_cashback)
        assertEquals(R.id.enable_cashback, enable.enableCashback.id)
        val forgot: ForgetPasswordStep1Binding = inflate(R.layout.fragment_forget_password_step1)
        assertEquals(R.id.et_email, forgot.emailEditText.id)
        assertEquals(R.id.textView, forgot.titleText.id)
        val grant: GrantPermissionBinding = inflate(R.layout.activity_grant_permission_neww)
        assertEquals(R.id.grantButton, grant.grantButton.id)
        val open: OpenPermissionBinding = inflate(R.layout.fragment_open_permission_new)
        assertEquals(R.id.tvSkip, open.tvSkip.id)
        val stores: ViewAllStoresBinding = inflate(R.layout.activity_view_all_stores)
        assertEquals(R.id.all_offer_recycler_view, stores.allOfferRecyclerView.id)
        val answer: HomeAnswerTaskBinding = inflate(R.layout.layout_home_answer_task)
        assertEquals(R.id.answerDetailView, answer.answerDetailView.id)
        assertEquals(R.id.answerTitleView, answer.answerTitleView.id)
    }
}
