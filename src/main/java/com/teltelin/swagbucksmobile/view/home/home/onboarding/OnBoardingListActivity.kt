package com.teltelin.swagbucksmobile.view.home.home.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment
import com.teltelin.swagbucksmobile.view.home.home.HomeOnboardingFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The new member's task list: the daily-goal enroll prompt above the onboarding tasks.
 */
@AndroidEntryPoint
class OnBoardingListActivity : Hilt_OnBoardingListActivity() {

    /** activity_onboarding_list is no binding layout: the screen sets it itself in onCreate. */
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_list)
        GlobalUtility.changeStatusColor(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.dailyGoalContainer, DailyGoalFragment.newInstance(this))
            .replace(R.id.onBoardContainer, HomeOnboardingFragment())
            .commit()
    }

    /** Shows or hides the daily-goal enroll prompt; it is hidden once the member has enrolled. */
    fun showEnrollPrompt(show: Boolean) {
        findViewById<View>(R.id.dailyGoalContainer).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens the daily poll (OnBoardingNavigationController's daily-poll row): the home tab, whose
     * to-do list holds the poll, as the onboarding links' /polls route opens it.
     */
    fun openDailyPoll() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("currentTab", 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        GlobalUtility.startActivityWithAnimation(this, intent)
    }

    /** Rebuilds the task list after the daily poll, so its task shows as done. */
    fun onDailyPollClosed() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.onBoardContainer, HomeOnboardingFragment())
            .commit()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, bundle: Bundle) {
            if (context == null) return
            val intent = Intent(context, OnBoardingListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
