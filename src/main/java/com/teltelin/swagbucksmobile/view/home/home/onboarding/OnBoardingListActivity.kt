package com.teltelin.swagbucksmobile.view.home.home.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.home.DailyGoalFragment
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CloseListener
import unnamed.DailyPollFragment
import unnamed.DailyPollFragmentBinding
import unnamed.ItemClickListener
import unnamed.OnBoardingNavigationController
import unnamed.OnboardingAdapter

/**
 * The new member's task list: the daily-goal enroll prompt above the onboarding tasks, apm-118's
 * rows (ToDoListViewModel.sortedData), each opened through OnBoardingNavigationController.
 */
@AndroidEntryPoint
class OnBoardingListActivity : Hilt_OnBoardingListActivity() {

    private val toDoListViewModel: ToDoListViewModel by viewModels()
    private val dailyPollViewModel: DailyPollViewModel by viewModels()

    /** activity_onboarding_list is no binding layout: the screen sets it itself in onCreate. */
    override fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_list)
        GlobalUtility.changeStatusColor(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.dailyGoalContainer, DailyGoalFragment.newInstance(this))
            .commit()
        val list = layoutInflater.inflate(R.layout.fragment_home_onboarding, findViewById(R.id.onBoardContainer))
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        rows.layoutManager = LinearLayoutManager(this)
        toDoListViewModel.getOnboardingRespData().observe(this) {
            val offers = toDoListViewModel.sortedData()
            val adapter = OnboardingAdapter(this, offers, false, preferenceManager)
            adapter.setItemClickListener(object : ItemClickListener {
                override fun onItemClick(position: Int) {
                    OnBoardingNavigationController().handleOfferClick(offers[position], this@OnBoardingListActivity, preferenceManager)
                }
            })
            rows.adapter = adapter
            list.findViewById<View>(R.id.emptyView).visibility = if (offers.isEmpty()) View.VISIBLE else View.GONE
        }
        toDoListViewModel.onBoardingApiCall(this)
    }

    /** Shows or hides the daily-goal enroll prompt; it is hidden once the member has enrolled. */
    fun showEnrollPrompt(show: Boolean) {
        findViewById<View>(R.id.dailyGoalContainer).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows the day's poll over the task list (OnBoardingNavigationController's daily-poll row), in
     * activity_onboarding_task; DailyPollFragment closes it on its cross, or on "Got it" after the
     * vote, and then calls onDailyPollClosed.
     */
    fun openDailyPoll() {
        val task: DailyPollFragmentBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_onboarding_task, null, false)
        addContentView(task.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val close = CloseListener { (task.root.parent as ViewGroup?)?.removeView(task.root) }
        task.crossIv.setOnClickListener(DailyPollFragment.create(this, task.dailyPollsRoot, close, preferenceManager, logoutViewModel, dailyPollViewModel, messageDialog))
    }

    /** Rebuilds the task list after the daily poll, so its task shows as done. */
    fun onDailyPollClosed() {
        toDoListViewModel.onBoardingApiCall(this)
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
