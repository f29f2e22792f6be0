/*
 * Shows the user's daily earning goal, consecutive-day streak and monthly bonus, and lets the user
 * enroll in the goal and claim the bonus. When the views are set up, the fragment fills the goal
 * and earned amounts from values cached in preferences. On every resume it requests the daily goal
 * and the monthly bonus from the activity-scoped view model. A goal response goes through
 * updateDailyGoal, which stores the meter, enrollment flag and amounts, then fills the goal views
 * and starts the streak path: computeStreak, then a network time lookup in
 * updateStreakCalendarTime, then showStreak. The binding, meter and userEnrolled are shared state,
 * and nearly every method dereferences them with !!, so they must be set in that order.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyGoalMeter
import com.teltelin.swagbucksmobile.model.repository.model.response.GetMonthlyBonusResp
import com.teltelin.swagbucksmobile.model.repository.model.response.Meter
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.CSProgressBar
import com.teltelin.swagbucksmobile.utils.Dialogs
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.SNTPClient
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import unnamed.AppDialogManager
import dagger.hilt.android.AndroidEntryPoint as AppEntryPoint
import androidx.core.content.res.ResourcesCompat as FontUtils
import unnamed.FragmentDailyGoalBinding
import androidx.databinding.ViewDataBinding as LayoutBinding
import unnamed.TextViewHelper

/**
 * Hilt entry point, so messageDialog and prefManager are injected before the fragment's views are
 * used.
 */
@AppEntryPoint
class DailyGoalFragment : Hilt_DailyGoalFragment(),CSProgressBar.ProgressBarChangedListener,View.OnClickListener {
    /**
     * Set in onViewsInitialized; every later method dereferences it with !!, so none of them may
     * run before that.
     */
    private var dailyGoalBinding: FragmentDailyGoalBinding? = null
    /**
     * Meter from the latest daily goal response; updateGoalViews reads it with !!, so
     * updateDailyGoal must set it first.
     */
    private var meter: Meter? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts from the cached preference and is replaced by the server's isActive flag in
     * updateDailyGoal; it decides which enrollment layout is shown and whether a streak is
     * computed.
     */
    private var userEnrolled = false

    @Inject
    lateinit var messageDialog: AppDialogManager

    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * Scoped to the host activity, so the view model outlives this fragment and is shared with the
     * activity's other fragments.
     */
    private val dailyPollViewModel: DailyPollViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_daily_goal

    companion object {

        /**
         * Keeps the host activity so the enroll prompt can be hidden once the server reports the
         * user enrolled; the arguments bundle is empty.
         */
        fun newInstance(activity: OnBoardingListActivity?) =
            DailyGoalFragment().apply {
                onBoardingListActivity = activity
                arguments = Bundle()
            }
    }

    /**
     * Null when the fragment was built without newInstance; updateDailyGoal then skips the prompt
     * update.
     */
    var onBoardingListActivity : OnBoardingListActivity? = null

    /**
     * Casts the binding, so the layout from getLayoutId must be the daily goal layout. Cached
     * amounts are shown at once, before the network response replaces them.
     */
    override fun onViewsInitialized(binding: LayoutBinding, view: View) {
        dailyGoalBinding = binding as FragmentDailyGoalBinding
        dailyGoalBinding!!.enrollBtn.setOnClickListener(this)
        dailyGoalBinding!!.earnedProgressRemainingValueTv.setOnClickListener(this)
        // The !! only matters if the preference manager can return null despite the default of
        // false.
        userEnrolled = prefManager.getBoolean("userEnrolled", false)!!
        dailyGoalBinding!!.goalValueTv.text = String.format(Locale.ENGLISH,getString(R.string.earning_value), prefManager.getInt("daily_sb").toVisibleAmount())
        dailyGoalBinding?.goalValueTv?.let { TextViewHelper.refresh(it) }
        dailyGoalBinding!!.earnedValueTv.text =
            String.format(Locale.ENGLISH,getString(R.string.earning_value), prefManager.getInt("earnedSB").toVisibleAmount())
        dailyGoalBinding?.earnedValueTv?.let { TextViewHelper.refresh(it) }

        // The font is applied only while the fragment has a context.
        context?.let {
            val typeface = FontUtils.getFont(it, R.font.app_font_extrabold)
            dailyGoalBinding!!.goalValueTv.setTypeface(typeface)
            dailyGoalBinding!!.earnedValueTv.setTypeface(typeface)
        }


    }

    /**
     * Sends the request with activate set to "true"; on success it reloads the meter with activate
     * "false" and confirms with a toast. Without a network connection it shows a dialog and sends
     * nothing.
     */
    fun activateDailyGoal() {
        AppUtility.fireBaseCustomAnalytics(
            context,
            "activate_dailygoal_home",
            "activate_dailygoal_home"
        )
        val params = hashMapOf<String, String>()
        params["activate"] = "true"
        // Throws if no token has been saved.
        params["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            showProgress(true, getResourceString(R.string.please_wait))
            val dailyGoalData = dailyPollViewModel.getDailyGoalData(params)
            dailyGoalData.observe(this, Observer {
                if (it.data != null && it.status == Status.SUCCESS) {
                    try {
                        showProgress(false, getResourceString(R.string.please_wait))
                        // fetchDailyGoal is asynchronous, so updateEnrollmentViews on the next
                        // line still uses the old userEnrolled; the observer in fetchDailyGoal
                        // refreshes the layouts again once the new meter arrives.
                        fetchDailyGoal()

                        updateEnrollmentViews()
                        Toast.makeText(
                            context,
                            R.string.dialy_goal_earn_text,
                            Toast.LENGTH_SHORT
                        ).show()
                        dailyGoalData.removeObservers(requireActivity())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (it.status == Status.ERROR) {
                    // Checked because requireActivity throws once the fragment is detached.
                    if (activity != null) {
                        messageDialog.showMessageDialog(
                            requireActivity(),
                            getString(R.string.error_something_went_wrong)
                        )
                        dailyGoalData.removeObservers(requireActivity())
                    }
                }
            })
        } else {
            messageDialog.showMessageDialog(
                requireActivity(),
                getString(R.string.s_dialog_no_network)
            )
        }
    }

    /**
     * Switches between the enrolled and not-enrolled layouts from userEnrolled. The streak
     * container and the enroll info view are only ever made visible here, never hidden.
     */
    fun updateEnrollmentViews() {
        if (userEnrolled) {
            dailyGoalBinding!!.notEnrolledLayout.visibility = View.GONE
            dailyGoalBinding!!.enrolledLayout.visibility = View.VISIBLE
            dailyGoalBinding!!.streakContainer.visibility = View.VISIBLE
        } else {
            dailyGoalBinding!!.enrolledLayout.visibility = View.GONE
            dailyGoalBinding!!.notEnrolledLayout.visibility = View.VISIBLE
            dailyGoalBinding!!.enrollInfoView.visibility = View.VISIBLE
        }
    }

    /**
     * Applies a meter response. A response without a meter leaves the enrollment state unchanged.
     * An inactive meter stores enrolled = false and skips the goal views; because userEnrolled is
     * false, the streak is skipped too.
     */
    private fun updateDailyGoal(meterData: DailyGoalMeter?) {
        dailyGoalBinding!!.goalContainer.visibility = View.VISIBLE
        // Throws if the response has no meter object.
        meter = meterData!!.meter
        if (meter == null) return

        userEnrolled = meterData.isActive
        if (onBoardingListActivity != null && userEnrolled) {
            onBoardingListActivity!!.showEnrollPrompt(false)
        }
        // Cached so onViewsInitialized can show the right state before the next response.
        prefManager.save("userEnrolled", userEnrolled)
        updateStreakIfEnrolled(meterData)
        if (!meterData.isActive) return
        // Returns the larger of the two goals; this is the amount that counts as completing the
        // day.
        val amountRequired = updateGoalViews()
        val currentAmont = meter!!.swagbucks
        prefManager.save("earnedSB", currentAmont)
        // Caches the lower goal's value while earnings are below it, then the upper one. Example:
        // lower 50 and upper 100 with 30 earned caches 50; with 70 earned it caches 100.
        if (currentAmont < meter!!.lowerGoal!!.goal) {
            prefManager.save("daily_sb", meter!!.lowerGoal!!.goal)
        } else {
            prefManager.save("daily_sb", meter!!.upperGoal!!.goal)
        }
        // Replaces the text that updateGoalViews just set in goalValueTv with the cached daily_sb
        // amount in the earning_value format.
        dailyGoalBinding!!.goalValueTv.text =
            String.format(Locale.ENGLISH,getString(R.string.earning_value), prefManager.getInt("daily_sb").toVisibleAmount())
        dailyGoalBinding?.goalValueTv?.let { TextViewHelper.refresh(it) }
        dailyGoalBinding!!.goalLabelTv.visibility = View.VISIBLE
        dailyGoalBinding!!.goalValueTv.visibility = View.VISIBLE
        // Goal reached when earnings are at least the larger goal; the view then shows the larger
        // of the two bonuses.
        if (currentAmont >= amountRequired) {
            if (countDownTimer != null) countDownTimer!!.cancel()
            dailyGoalBinding!!.goalStatusTv.text = getString(R.string.daily_goal_completed)
            dailyGoalBinding!!.earnedValueTv.text = getString(R.string.congrats)
            val bonusAmount: String =
                if (meter!!.lowerGoal!!.bonus > meter!!.upperGoal!!.bonus) meter!!.lowerGoal!!.bonus.toString() else meter!!.upperGoal!!.bonus.toString()
            // Colors the last bonusAmount.length + 3 characters of the formatted message; a bonus
            // of 25 colors the last 5.
            dailyGoalBinding!!.earnedProgressRemainingValueTv.text = highlightSuffix(
                getString(R.string.earned_bonus_completed, " $bonusAmount"),
                bonusAmount.length + 3
            )
            dailyGoalBinding?.earnedProgressRemainingValueTv?.let { TextViewHelper.refresh(it) }
            dailyGoalBinding!!.goalLabelTv.visibility = View.GONE
            dailyGoalBinding!!.goalValueTv.visibility = View.GONE
            // Set to 100 directly, because updateGoalViews computes swagbucks * 100 / maxGoal,
            // which exceeds 100 once earnings pass the goal.
            dailyGoalBinding!!.earnedProgressBar.progress = 100
        }
    }


    /**
     * endDayOfMonth is the number of days into the current streak tier, and nextStreak is that
     * tier's target in days. The date must already be shifted so that the device-local day of its
     * time is the Los Angeles day (see updateStreakCalendarTime).
     */
    @SuppressLint("SetTextI18n")
    private fun showStreak(
        endDayOfMonth: Int, date: Calendar,
        completedDaysCount: Int, nextStreak: Int, nextStreakAmount: Int
    ) {
        try {
            val calendarTime = date.time
            // Date.getDate gives the day of month in the device's default time zone.
            val currentDay = calendarTime.date
            val maxDayOfMonth = date.getActualMaximum(Calendar.DAY_OF_MONTH)
            if (completedDaysCount == 1) {
                dailyGoalBinding!!.currentStreakTv.text =
                    String.format(getString(R.string.textDay), completedDaysCount)
            } else {
                dailyGoalBinding!!.currentStreakTv.text =
                    String.format(getString(R.string.textDays), completedDaysCount)
            }
            // Progress is measured against the full target, not the tier's length. Example: 10
            // completed days in the 14-day tier gives endDayOfMonth 3 and 3 * 100 / 14 = 21.
            dailyGoalBinding!!.streakProgressBar.progress = endDayOfMonth * 100 / nextStreak
            var localnextStreak = nextStreak
            // Example: the 25th of a 30-day month leaves 5 days; with 10 completed, 5 + 10 = 15
            // reaches 14, so the target is still shown.
            val daysLeft = maxDayOfMonth - currentDay
            // If the days left in the month plus the streak cannot reach the next target, no next
            // target is shown.
            if (daysLeft + completedDaysCount < nextStreak) {
                localnextStreak = 0
            }
            if (localnextStreak == 0) {
                // Progress is then measured against what the month still allows. Example: 2 days
                // left and 3 days into the tier gives 3 * 100 / 5 = 60. The clamp to 1 prevents
                // division by zero.
                var temp = daysLeft + endDayOfMonth
                if (temp <= 0) {
                    temp = 1
                }
                dailyGoalBinding!!.streakProgressBar.progress = endDayOfMonth * 100 / temp
                dailyGoalBinding!!.nextStreakTitleTv.text = ""
                dailyGoalBinding!!.nextStreakValueTv.text = ""
                dailyGoalBinding!!.streakProgressRemainingValueTv.text = "Continue your streak next month"
            } else {
                dailyGoalBinding!!.nextStreakTitleTv.setText(R.string.next_streak)
                if (localnextStreak == 1) {
                    dailyGoalBinding!!.nextStreakValueTv.text =
                        String.format(getString(R.string.textDay), localnextStreak)
                } else {
                    dailyGoalBinding!!.nextStreakValueTv.text =
                        String.format(getString(R.string.textDays), localnextStreak)
                }
                // Clamped at 0, for when completedDaysCount already reaches or passes the target.
                var untilBonus = localnextStreak - completedDaysCount
                if (untilBonus < 0) {
                    untilBonus = 0
                }
                val string =
                    String.format(Locale.ENGLISH,getString(R.string.textMoreDaysUntilBonus), untilBonus)
                val string1 =
                    " " + String.format(getString(R.string.textSB), nextStreakAmount.toVisibleAmount())
                // Colors only the trailing SB amount, whose length is measured from the same
                // formatted text that ends the string.
                val spannableString = highlightSuffix(
                    string + string1,
                    String.format(getString(R.string.textSB), nextStreakAmount.toVisibleAmount()).length
                )
                dailyGoalBinding!!.streakProgressRemainingValueTv.text = spannableString
                TextViewHelper.refresh(dailyGoalBinding!!.streakProgressRemainingValueTv)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Picks the streak tier from consecutiveDays: under 7 aims at 7 days for 25, then 14 for 100,
     * 21 for 200, and finally the month's length for 300. At exactly 7, 14 or 21 days with today's
     * goal met, the lower tier is kept so the reached target shows as full. Example: 14 days with
     * today met gives endDayOfMonth 7 and target 14, while 14 days without it gives 0 and target
     * 21.
     */
    private fun computeStreak(meterData: DailyGoalMeter?) {
        val endDayOfMonth: Int
        val nextStreak: Int
        val nextStreakAmount: Int
        val completedDaysCount = meterData!!.consecutiveDays
        // Uses the device's default calendar, not the Los Angeles one used in showStreak.
        val max =
            Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH) //total days in a month
        val min = minOf(
            meterData.meter!!.lowerGoal!!.goal,
            meterData.meter!!.upperGoal!!.goal
        )
        // Today counts as met once earnings reach the smaller of the two goals.
        val isGoalCompleted = if (min <= meterData.meter!!.swagbucks) 1 else 0
        if (completedDaysCount >= 7 && (completedDaysCount != 7 || isGoalCompleted == 0)) {
            if (completedDaysCount >= 14 && (completedDaysCount != 14 || isGoalCompleted == 0)) {
                if (completedDaysCount >= 21 && (completedDaysCount != 21 || isGoalCompleted == 0)) {
                    endDayOfMonth = completedDaysCount - 21
                    nextStreak = max
                    nextStreakAmount = 300
                } else {
                    endDayOfMonth = completedDaysCount - 14
                    nextStreak = 21
                    nextStreakAmount = 200
                }
            } else {
                endDayOfMonth = completedDaysCount - 7
                nextStreak = 14
                nextStreakAmount = 100
            }
        } else {
            endDayOfMonth = completedDaysCount
            nextStreak = 7
            nextStreakAmount = 25
        }
        updateStreakCalendarTime(completedDaysCount, nextStreak, nextStreakAmount, endDayOfMonth)
    }

    /**
     * Passes b, c, d and e on to showStreak as endDayOfMonth, completedDaysCount, nextStreak and
     * nextStreakAmount.
     */
    private fun updateStreakCalendarTime(c: Int, d: Int, e: Int, b: Int) {
        // Without an activity the device clock is used directly. With one, the time comes from
        // SNTPClient, and showStreak runs only when that listener reports a time.
        if (activity != null) {
            activity?.let {
                SNTPClient.getDate(it, TimeZone.getTimeZone("America/Los_Angeles"), object :
                    SNTPClient.Listener {
                    override fun onTimeReceived(date: String?) {
                        // The received string must match this pattern; a ParseException falls back
                        // to the device clock.
                        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSS")
                        sdf.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
                        try {
                            val dateObj = sdf.parse(date)
                            // Moves the instant by the Los Angeles offset minus the device offset,
                            // so Date.getDate in showStreak reads the Los Angeles day. Example:
                            // with a device at UTC and Los Angeles at −8 h, 03:00 UTC becomes
                            // 19:00 UTC of the previous day, matching the Los Angeles wall clock.
                            val systemTimeDate = dateObj.time.minus(
                                TimeZone.getDefault().getOffset(dateObj.time)
                            )
                                .plus((TimeZone.getTimeZone("America/Los_Angeles")).getOffset(dateObj.time))
                            val myCal = Calendar.getInstance(
                                TimeZone.getTimeZone("America/Los_Angeles")
                            )
                            myCal.timeInMillis = systemTimeDate
                            showStreak(b, myCal, c, d, e)
                        } catch (exception: ParseException) {
                            exception.printStackTrace()
                            val calendar = Calendar.getInstance(
                                TimeZone.getTimeZone("America/Los_Angeles")
                            )
                            showStreak(b, calendar, c, d, e)
                        }
                    }

                    override fun onError(ex: java.lang.Exception?) {
                    }
                })
            }

        } else {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
            showStreak(b, calendar, c, d, e)
        }
    }

    /**
     * Streaks are computed only for enrolled users; userEnrolled must already hold the new server
     * value, which updateDailyGoal sets first.
     */
    private fun updateStreakIfEnrolled(meterData: DailyGoalMeter?) {
        if (userEnrolled) {
            computeStreak(meterData)
        }
    }

    /**
     * Logs the event and opens the monthly bonus page in the in-app web view when a context is
     * available.
     */
    fun showMonthlyBonusInfo() {
        AppUtility.fireBaseCustomAnalytics(context, "monthly_bonus", "monthly_bonus")
        context?.let {
            InAppWebView.startActivity(
                it, false, AppConstants.MONTHLY_BONUS_URL,
                getString(R.string.monthly_bonus)
            )
        }
    }

    override fun onCheckPointCleared(indexOfLatestCheckpoint: Int) {

    }

    override fun onProgressChanged(progress: Int) {

    }

    /**
     * Routes clicks by view id. Only views registered with this fragment as their listener reach
     * it; the monthly bonus views are registered in showMonthlyBonus.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.enrollBtn) {
            activateDailyGoal()
        } else if (id == R.id.joinBtn) {
            joinMemberRecognition()
        } else if (id == R.id.earnedProgressRemainingValueTv) {
            activateFormattedDate()
        } else if (id == R.id.monthlyBonusCL || id == R.id.monthlyBonusIBtn) {
            AppUtility.fireBaseCustomAnalytics(activity, "monthly_bonus", "monthly_bonus")
            claimMonthlyBonus()
        } else if (id == R.id.memberProfileEnrollTv) {
            openMemberProfile()
        }
    }

    /**
     * Shows a popup anchored to the remaining-amount text, filled with the next and current month
     * names.
     */
    private fun activateFormattedDate() {
        val message =
            String.format(getString(R.string.textClainBonus), AppUtility.fullNextMonth, AppUtility.fullCurrentMonth)
        activity?.let { Dialogs.getPopupWindow(it, dailyGoalBinding!!.earnedProgressRemainingValueTv, message, true) }
    }

    private fun joinMemberRecognition() {
        AppUtility.fireBaseCustomAnalytics(
            context,
            "join_memberrecognition_home",
            "join_memberrecognition_home"
        )
        context?.let {
            InAppWebView.startActivity(
                it, false, AppConstants.MEMBER_JOIN_URL,
                getString(R.string.join)
            )
        }
    }

    /**
     * Fills the profile URL template with the saved first name and opens it for a result.
     */
    private fun openMemberProfile() {
        activity?.let {
            InAppWebView.startActivityForResult(
                it,
                false,
                String.format(
                    AppConstants.MEMBER_PROFILE_URL,
                    prefManager.getString("first_name")
                ), getString(R.string.member_profile)
            )
        }
    }

    /**
     * Refreshes on every resume. The enrollment layout first uses the current userEnrolled, and
     * the fetch observers update it once responses arrive.
     */
    override fun onResume() {
        super.onResume()
        fetchDailyGoal()
        fetchMonthlyBonusData()
        updateEnrollmentViews()
    }

    /**
     * Reads the meter without activating it. The observer is tied to the fragment's lifecycle and
     * is not removed here, so it runs on each later emission of the returned LiveData. Without a
     * network connection nothing happens.
     */
    private fun fetchDailyGoal() {
        val params = hashMapOf<String, String>()
        params["activate"] = "false"
        params["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val dailyGoalData = dailyPollViewModel.getDailyGoalData(params)
            dailyGoalData.observe(this, Observer {
                if (it.data != null && it.status == Status.SUCCESS) {
                    val meterData = it.data
                    updateDailyGoal(meterData)
                    updateEnrollmentViews()
                }
            })
        }
    }

    /**
     * Loads the monthly bonus state; failures and offline cases leave the section as it is.
     */
    private fun fetchMonthlyBonusData() {
        val params = hashMapOf<String, String>()
        params["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val monthlyBonusData = dailyPollViewModel.getMonthlyBonusData(params)
            monthlyBonusData.observe(this, Observer {
                if (it.data != null && it.status == Status.SUCCESS) {
                    val meterData = it.data
                    showMonthlyBonus(meterData)
                }
            })
        }
    }

    private fun showMonthlyBonus(meterData: GetMonthlyBonusResp?) {
        // Five cases. First, an open, unclaimed, positive bonus is claimable. Second, an open zero
        // bonus shows a prompt. Third, an expired, awarded bonus shows the claimed text. Fourth,
        // an expired, unawarded bonus hides the section. Fifth, an open bonus that is already
        // awarded and positive shows the claimed text.
        if (!meterData!!.bonusPage!!.isBonusExpired) {
            if (meterData.totalBonus > 0 && !meterData.alreadyAwarded) {
                dailyGoalBinding!!.monthlyBonusTv.visibility = View.VISIBLE
                dailyGoalBinding!!.monthlyBonusTv.text = String.format(
                    getString(R.string.textBonus),
                    AppUtility.getFullLastMonth(meterData.bonusPage!!.bonusMonthNo),
                    meterData.totalBonus.toVisibleAmount()
                )
                TextViewHelper.refresh(dailyGoalBinding!!.monthlyBonusTv)
                // Click listeners are attached only in the claimable case; both lead to
                // claimMonthlyBonus.
                dailyGoalBinding!!.monthlyBonusIBtn.setOnClickListener(this)
                dailyGoalBinding!!.monthlyBonusCL.setOnClickListener(this)
            } else if (meterData.totalBonus == 0) {
                dailyGoalBinding!!.monthlyBonusTv.visibility = View.VISIBLE
                dailyGoalBinding!!.monthlyBonusIBtn.visibility = View.GONE
                dailyGoalBinding!!.monthlyBonusTv.setText(R.string.complete_daily_goal_bonus)
            } else if (meterData.alreadyAwarded) {
                showBonusClaimed(meterData)
                // Listeners are cleared so a claimed bonus cannot be claimed again from this view.
                dailyGoalBinding!!.monthlyBonusIBtn.setOnClickListener(null)
                dailyGoalBinding!!.monthlyBonusCL.setOnClickListener(null)
            }
        } else if (meterData.alreadyAwarded) {
            showBonusClaimed(meterData)
        } else {
            // Hides the text, the clickable container and the whole section.
            dailyGoalBinding!!.monthlyBonusTv.visibility = View.GONE
            dailyGoalBinding!!.monthlyBonusCL.visibility = View.GONE
            dailyGoalBinding!!.monthlyBonusSection.visibility = View.GONE
        }
    }

    /** Shows that the bonus of meterData's month is claimed, with no claim button. */
    private fun showBonusClaimed(meterData: GetMonthlyBonusResp) {
        dailyGoalBinding!!.monthlyBonusTv.visibility = View.VISIBLE
        dailyGoalBinding!!.monthlyBonusIBtn.visibility = View.GONE
        dailyGoalBinding!!.monthlyBonusTv.text = String.format(
            getString(R.string.you_have_claimed),
            AppUtility.getFullLastMonth(meterData.bonusPage!!.bonusMonthNo)
        )
    }

    /**
     * On a successful claim, reloads both the meter and the bonus state, so the section switches
     * to its claimed text.
     */
    private fun claimMonthlyBonus() {
        val params = hashMapOf<String, String>()
        params["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val monthlyBonusData = dailyPollViewModel.claimMonthlyBonus(params)
            monthlyBonusData.observe(this, Observer {
                if (it.data != null && it.status == Status.SUCCESS) {
                    fetchDailyGoal()
                    fetchMonthlyBonusData()
                }
            })
        }
    }


    /**
     * Colors the last totalSpannableLength characters with the theme color. The length must lie
     * between 0 and s.length, or setSpan throws. Example: "abc 25 SB" with 5 colors "25 SB".
     */
    private fun highlightSuffix(s: String, totalSpannableLength: Int): SpannableString {
        val spannable = SpannableString(s)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_color_g)),
            spannable.length - totalSpannableLength,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Orders the two goals by value; equal goals take the else branch. Below the smaller goal, it
     * shows that goal, progress toward it and its bonus. Otherwise it shows the larger goal and
     * the extra bonus it adds. Example: goals 50 and 100 with bonuses 5 and 15 and 70 earned show
     * goal 100, progress 70, 30 remaining and a bonus of 10. Returns the larger goal, which must
     * be nonzero.
     */
    fun updateGoalViews(): Int {
        val maxGoal: Int;
        val maxBonus: Int;
        val minBonus: Int;
        val minGoal: Int

        if (meter!!.upperGoal!!.goal > meter!!.lowerGoal!!.goal) {
            maxGoal = meter!!.upperGoal!!.goal
            maxBonus = meter!!.upperGoal!!.bonus
            minBonus = meter!!.lowerGoal!!.bonus
            minGoal = meter!!.lowerGoal!!.goal
        } else {
            maxBonus = meter!!.lowerGoal!!.bonus
            minBonus = meter!!.upperGoal!!.bonus
            minGoal = meter!!.upperGoal!!.goal
            maxGoal = meter!!.lowerGoal!!.goal
        }
        if (meter!!.swagbucks < minGoal) {
            dailyGoalBinding!!.goalValueTv.text = String.format(Locale.ENGLISH, getString(R.string.textSB), minGoal.toVisibleAmount())
            // Example: 30 earned toward a goal of 50 gives progress 60.
            dailyGoalBinding!!.earnedProgressBar.progress = meter!!.swagbucks * 100 / minGoal
            val s = String.format(
                getString(R.string.textSBUntilBonus) + " ", (minGoal - meter!!.swagbucks).toVisibleAmount()
            ) + String.format(getString(R.string.textSB), minBonus.toVisibleAmount())
            dailyGoalBinding!!.earnedProgressRemainingValueTv.text =
                highlightSuffix(s, String.format(getString(R.string.textSB), minBonus.toVisibleAmount()).length)
            TextViewHelper.refresh(dailyGoalBinding!!.earnedProgressRemainingValueTv)
        } else {
            dailyGoalBinding!!.goalValueTv.text =
                String.format(Locale.ENGLISH, getString(R.string.textSB), maxGoal.toVisibleAmount())
            // Can exceed 100 once the goal is passed; updateDailyGoal then sets it to 100.
            dailyGoalBinding!!.earnedProgressBar.progress = meter!!.swagbucks * 100 / maxGoal
            val s = String.format(
                getString(R.string.textSBUntilBonus) + " ", (maxGoal - meter!!.swagbucks).toVisibleAmount()
            ) + String.format(getString(R.string.textSB), (maxBonus - minBonus).toVisibleAmount())
            dailyGoalBinding!!.earnedProgressRemainingValueTv.text = highlightSuffix(
                s,
                String.format(getString(R.string.textSB), (maxBonus - minBonus).toVisibleAmount()).length
            )
            TextViewHelper.refresh(dailyGoalBinding!!.earnedProgressRemainingValueTv)
        }
        dailyGoalBinding!!.earnedValueTv.text =
            String.format(Locale.ENGLISH, getString(R.string.textSB), meter!!.swagbucks.toVisibleAmount())
        TextViewHelper.refresh(dailyGoalBinding!!.earnedValueTv)
        TextViewHelper.refresh(dailyGoalBinding!!.goalValueTv)
        return maxGoal
    }
}
