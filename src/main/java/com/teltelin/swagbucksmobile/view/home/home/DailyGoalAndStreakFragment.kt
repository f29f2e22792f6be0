/*
 * Shows the home screen's daily goal card: today's earnings against two goal tiers, the streak of
 * consecutive days, the member level and the monthly bonus. onResume asks the activity-scoped
 * DailyPollViewModel for the goal meter and the monthly bonus; each answer arrives through an
 * observed LiveData and is rendered by applyMeterData or applyMonthlyBonus. applyMeterData caches
 * earned and goal amounts in prefManager, renders goal progress, and starts a countdown to
 * midnight taken from an SNTP time in the America/Los_Angeles zone. For enrolled users it also
 * picks the next streak tier and asks SNTP again before drawing streak progress. The expanded or
 * collapsed state is mirrored into the HomeFragment's dailyPollShown flag, and isGoalInProgress
 * decides whether a countdown is started.
 */
package com.teltelin.swagbucksmobile.view.home.home

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyGoalMeter
import com.teltelin.swagbucksmobile.model.repository.model.response.GetMonthlyBonusResp
import com.teltelin.swagbucksmobile.model.repository.model.response.MemberLevelInfo
import com.teltelin.swagbucksmobile.model.repository.model.response.Meter
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.CSProgressBar
import com.teltelin.swagbucksmobile.utils.Dialogs
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.SNTPClient
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.BaseFragment
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ApiEndpoints
import unnamed.AppDialogManager
import unnamed.DailyGoalStreaksBinding
import timber.log.Timber as DebugLogger
import androidx.core.content.res.ResourcesCompat as FontUtils
import unnamed.enableMarquee

/**
 * Registers itself as the click listener for every tappable view on the card and dispatches by
 * view id in onClick. The two progress-bar callbacks are empty.
 */
@AndroidEntryPoint
class DailyGoalAndStreakFragment : Hilt_DailyGoalAndStreakFragment(), CSProgressBar.ProgressBarChangedListener,
    View.OnClickListener {

    /**
     * Scoped to the activity, so this fragment shares the view model instance with other fragments
     * of the same activity.
     */
    private val dailyPollViewModel by activityViewModels<DailyPollViewModel>()

    @Inject
    lateinit var messageDialog: AppDialogManager

    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * Assigned in onViewsInitialized and null before that, so every UI write below goes through a
     * safe call and is skipped while the view is absent.
     */
    private var binding: DailyGoalStreaksBinding? = null
    /**
     * Flipped by the expand/collapse text view; setGoalExpanded keeps it equal to the home
     * fragment's flag.
     */
    private var isGoalExpanded = false
    /**
     * Meter from the latest goal answer; when it is null, applyMeterData stops before any goal,
     * streak or cache update.
     */
    private var meter: Meter? = null
    /**
     * Midnight countdown; restartCountdown cancels the old one before replacing it, and
     * onDestroyView cancels it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set only through newInstance; its dailyPollShown flag stores whether the card is expanded.
     */
    var homeFragment: HomeFragment? = null
    /**
     * Starts from the cached "userEnrolled" preference and is replaced by the server's isActive on
     * every meter answer. It selects the enrolled or unenrolled view groups.
     */
    private var isEnrolled = false
    /**
     * Stays -1 until read from prefs or from memberLevelInfo.active. In expandGoal the value 1
     * shows unEnrolledMember and any other value shows enrolledMember.
     */
    private var memberJoinedState: Int = -1
    /**
     * Month number of a claimable bonus, recorded by applyMonthlyBonus and shown again by
     * claimMonthlyBonusReward after a successful claim.
     */
    private var bonusMonth: Int = 0
    /**
     * True while earnings are below the upper goal and false once the goal is completed.
     * isWithinGoalState reads it to decide whether the midnight countdown restarts.
     * setGoalInProgressState can also change it from outside.
     */
    private var isGoalInProgress = true
    /**
     * Read from prefs; a null preference becomes the text "null", which matches no code in
     * updateMemberRecognition.
     */
    var countryCode: String = ""

    companion object {

        /**
         * homeFragment lives only in this field, not in the arguments Bundle. An instance
         * recreated by the system therefore has it null, and the null checks in onResume and
         * enrollDailyGoal skip the home calls.
         */
        fun newInstance(homeFragment: HomeFragment?) =
            DailyGoalAndStreakFragment().apply {
                this.homeFragment = homeFragment
                arguments = Bundle()
            }
    }

    override fun getLayoutId() = R.layout.fragment_daily_goal_streaks

    /**
     * Runs once the view exists and must precede everything that touches binding. It wires the
     * click listeners, loads the cached enrolled and member state, and fills the goal texts from
     * cached amounts before any network answer arrives.
     */
    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as DailyGoalStreaksBinding
        countryCode = prefManager.getString("country_code").toString()
        this.binding?.run {
            expandEnrollTv.setOnClickListener(this@DailyGoalAndStreakFragment)
            enrollBtn.setOnClickListener(this@DailyGoalAndStreakFragment)
            joinBtn.setOnClickListener(this@DailyGoalAndStreakFragment)
            earnedProgressRemainingValueTv.setOnClickListener(this@DailyGoalAndStreakFragment)
            // Without the feature, the member profile entry is hidden and gets no listener, so its
            // onClick branch cannot fire.
            if (FeatureFlag.hasFeature(Features.MEMBER_PROFILE_WEBVIEW)) {
                memberProfileEnrollTv.setOnClickListener(this@DailyGoalAndStreakFragment)
            } else {
                memberProfileEnrollTv.visibility = View.GONE
            }
            // The cached values let expandGoal and collapseGoal pick the right groups before the
            // first meter answer.
            isEnrolled = prefManager.getBoolean("userEnrolled", false)
            memberJoinedState = prefManager.getInt("memberJoined")

            bindGoalTexts(this)
            // The extra-bold font is applied only while a context exists; otherwise the default
            // typeface stays.
            this@DailyGoalAndStreakFragment.context?.let {
                val font = FontUtils.getFont(it, R.font.app_font_extrabold)
                goalValueTv.typeface = font
                earnedValueTv.typeface = font
            }
        }
    }

    /**
     * Shows the "daily_sb" goal and "earnedSB" amount that applyMeterData last saved.
     * Locale.ENGLISH keeps number formatting independent of the device language.
     */
    fun bindGoalTexts(binding: DailyGoalStreaksBinding) {
        binding.goalValueTv.text = String.format(
            Locale.ENGLISH, getString(R.string.earning_value),
            prefManager.getInt("daily_sb").toVisibleAmount()
        )
        binding.earnedValueTv.text = String.format(
            Locale.ENGLISH, getString(R.string.earning_value),
            prefManager.getInt("earnedSB").toVisibleAmount()
        )
        binding.goalValueTv.enableMarquee()
        binding.earnedValueTv.enableMarquee()
    }

    /**
     * Both requests are sent again on every resume and are independent of each other. The expanded
     * state is then restored from the home fragment, because that flag survives this view being
     * rebuilt.
     */
    override fun onResume() {
        super.onResume()
        fetchDailyGoalStatus()
        fetchMonthlyBonus()
        // Restore expanded state if home is showing this fragment
        if (homeFragment != null) {
            setGoalExpanded(isHomeShowingGoal())
        }
    }

    /**
     * Cancelling before super stops onTick writing to a released view and stops onFinish
     * refetching after the view is gone.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Writes the expanded state into the home fragment; without a home fragment, nothing is
     * stored.
     */
    private fun setHomeExpanded(isExpanded: Boolean) {
        this.homeFragment?.dailyPollShown = isExpanded
    }

    /**
     * With no home fragment this returns false, so onResume's restore and enrollDailyGoal both
     * collapse the card.
     */
    private fun isHomeShowingGoal(): Boolean {
        return this.homeFragment?.dailyPollShown == true
    }

    /**
     * Sends activate=true to enroll the user, and the answer carries the new enrolled state. The
     * !! on the token throws if no token is stored. When isAfterDailyPoll is true, the analytics
     * event and the toast are skipped. The observer removes itself after a success or an error so
     * later emissions of the same LiveData do not enroll again.
     */
    fun enrollDailyGoal(isAfterDailyPoll: Boolean) {
        val map = HashMap<String, String>()
        map["activate"] = "true"
        map["token"] = prefManager.getString("token")!!
        // Without a network connection, no request is made and only a message dialog is shown.
        if (GlobalUtility.isNetworkAvailable(activity)) {
            showProgress(true, getResourceString(R.string.please_wait))
            val data = dailyPollViewModel.getDailyGoalData(map)
            data?.observe(this) {
                if (it?.data != null && it.status == Status.SUCCESS) {
                    // If a step throws before removeObservers, the exception is printed and the
                    // observer stays registered.
                    try {
                        showProgress(false, getResourceString(R.string.please_wait))
                        // The answer holds the enrolled state (active) that the swap below reads
                        applyMeterData(it.data)
                        if (homeFragment != null) {
                            homeFragment?.updateOnboardingContainer(false)
                        }

                        // Provide feedback to user
                        if (!isAfterDailyPoll){
                            AppUtility.fireBaseCustomAnalytics(
                                context,
                                "activate_dailygoal_home",
                                "activate_dailygoal_home"
                            )
                            Toast.makeText(context, R.string.dialy_goal_earn_text, Toast.LENGTH_SHORT).show()
                        }
                        setGoalExpanded(isHomeShowingGoal())
                        data.removeObservers(this)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (it != null && it.status == Status.ERROR) {
                    // requireActivity throws when the fragment is detached, so the dialog is
                    // shown, and the observer removed, only while attached.
                    if (activity != null) {
                        messageDialog.showMessageDialog(requireActivity(), getString(R.string.error_something_went_wrong))
                        data.removeObservers(this)
                    }
                }
            }
        } else {
            messageDialog.showMessageDialog(requireActivity(), getString(R.string.s_dialog_no_network))
        }
    }

    /**
     * With the feature on, US, UK, AU and CA show the recognition block and FR, DE and ES hide it.
     * Any other code leaves its visibility as it was. With the feature off, the block is always
     * hidden.
     */
    private fun updateMemberRecognition() {
        if (FeatureFlag.hasFeature(Features.MEMBER_RECOGNITION)) {
            if (countryCode == "US" || countryCode == "UK" || countryCode == "AU" || countryCode == "CA")
                binding?.memberRecognition?.visibility = View.VISIBLE
            else if (countryCode == "FR" || countryCode == "DE" || countryCode == "ES")
                binding?.memberRecognition?.visibility = View.GONE
        } else {
            binding?.memberRecognition?.visibility = View.GONE
        }
    }

    /**
     * Sends activate=false, which only reads the current meter without enrolling. On error the
     * root layout is still made visible so the cached texts appear. onResume and the countdown's
     * onFinish both call this.
     */
    private fun fetchDailyGoalStatus() {
        val map = HashMap<String, String>()
        map["activate"] = "false"
        map["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val data = dailyPollViewModel.getDailyGoalData(map)
            data?.observe(this) {
                if (it?.data != null && it.status == Status.SUCCESS) {
                    applyMeterData(it.data)
                    if (activity != null) {
                        if (it.data?.memberLevelInfo != null) {
                            showMemberLevel(it.data?.memberLevelInfo)
                        }
                    }
                } else if (it?.status == Status.ERROR) {
                    binding?.rootLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Central handler for a meter answer. The order matters: the member level is saved first,
     * processing stops without a meter, and the midnight countdown is scheduled before the
     * enrolled check. Enrolled state and streak come next, and an explicit isActive == false stops
     * before the goal progress and the cached amounts. A null isActive still continues, with
     * isEnrolled false.
     */
    private fun applyMeterData(data: DailyGoalMeter?) {
        binding?.rootLayout?.visibility = View.VISIBLE
        meter = data?.meter

        if (data?.memberLevelInfo != null) {
            data.memberLevelInfo?.let { memberJoinedState = it.active }
            prefManager.save("memberJoined", memberJoinedState)
            showMemberLevel(data.memberLevelInfo)
        }

        if (meter == null) return
        // Scheduled before isEnrolled is checked, so unenrolled users also get the countdown
        // request.
        scheduleMidnightReset()
        isEnrolled = data?.isActive == true
        prefManager.save("userEnrolled", isEnrolled)
        updateGoalIfEnrolled(data)
        if (data?.isActive == false) return
        updateGoalProgress(meter)
        meter?.let { meterData ->
            val swagbucks = meterData.swagbucks
            prefManager.save("earnedSB", swagbucks)
            val lowerGoal = meterData.lowerGoal
            if (lowerGoal != null) {
                // Caches the goal shown in the collapsed texts. With lower goal 50 and upper 100,
                // earnings of 40 save 50 and earnings of 60 save 100. A missing upper goal leaves
                // the old "daily_sb" in place.
                if (swagbucks < lowerGoal.goal) {
                    prefManager.save("daily_sb", lowerGoal.goal)
                } else {
                    meterData.upperGoal?.goal?.let { prefManager.save("daily_sb", it) }
                }
            }
        }
    }

    /**
     * Streak data is computed and drawn only for enrolled users.
     */
    private fun updateGoalIfEnrolled(meterData: DailyGoalMeter?) {
        if (isEnrolled) updateStreakReward(meterData)
    }

    override fun onProgressChanged(progress: Int) {}

    /**
     * The monthly bonus ids get this listener only in applyMonthlyBonus, when a bonus is
     * claimable.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.expandEnrollTv -> {
                isGoalExpanded = !isGoalExpanded
                setGoalExpanded(isGoalExpanded)
            }

            R.id.enrollBtn -> {
                // Handle enroll button click
                enrollDailyGoal(false)
            }

            R.id.joinBtn -> {
                // Handle join member recognition button click
                openJoinMemberRecognition()
            }

            R.id.earnedProgressRemainingValueTv -> {
                // Handle claim bonus button click
                showClaimBonusPopup()
            }

            R.id.monthlyBonusCL,
            R.id.monthlyBonusIBtn -> {
                AppUtility.fireBaseCustomAnalytics(activity,getString(R.string.monthly_bonus),getString(R.string.monthly_bonus))
                claimMonthlyBonusReward()
            }

            R.id.memberProfileEnrollTv -> {
                // Handle member profile button click
                openMemberProfile()
            }
        }
    }

    override fun onCheckPointCleared(indexOfLatestCheckpoint: Int) {}

    private fun openJoinMemberRecognition() {
        AppUtility.fireBaseCustomAnalytics(context, "join_memberrecognition_home", "join_memberrecognition_home")
        InAppWebView.startActivity(
            requireContext(), false, AppConstants.MEMBER_JOIN_URL,
            getString(R.string.join)
        )
    }

    /**
     * The stored first name is formatted into the profile URL template.
     */
    private fun openMemberProfile() {
        InAppWebView.startActivityForResult(
            requireActivity(),
            false,
            String.format(
                AppConstants.MEMBER_PROFILE_URL,
                prefManager.getString("first_name")
            ),
            getString(R.string.member_profile)
        )
    }

    /**
     * Popup anchored to the remaining-amount text; the template receives the full names of next
     * month and the current month.
     */
    private fun showClaimBonusPopup() {

        val bonusText = String.format(
            getString(R.string.textClainBonus), AppUtility.getFullNextMonth(),
            AppUtility.getFullCurrentMonth()
        )
        Dialogs.getPopupWindow(
            requireActivity(), binding?.earnedProgressRemainingValueTv, bonusText, true
        )
    }

    /**
     * Picks one of three states from the earned amount. Below the lower goal shows goal 1 of 2,
     * below the upper goal shows goal 2 of 2, and anything else shows completed. A missing tier
     * counts as 0, so with both goals missing any earnings reach the completed branch. A null
     * meter changes nothing. The returned upper goal is not used by applyMeterData.
     */
    private fun updateGoalProgress(meterData: Meter?): Int {

        val upperGoalBonus = if (meterData != null && meterData.upperGoal != null) meterData.upperGoal!!.bonus else 0
        val lowerGoalBonus = if (meterData != null && meterData.lowerGoal != null) meterData.lowerGoal!!.bonus else 0
        val lowerGoal = if (meterData != null && meterData.lowerGoal != null) meterData.lowerGoal!!.goal else 0
        val upperGoal = if (meterData != null && meterData.upperGoal != null) meterData.upperGoal!!.goal else 0

        // Example: earnings 30, lower goal 50 give progress 30*100/50 = 60 and a remaining amount
        // of 20.
        if (meterData != null && meterData.swagbucks < lowerGoal) {
            isGoalInProgress = true
            binding?.apply {
                earnedValueTv.text = String.format(
                    Locale.ENGLISH, getString(R.string.earning_value),
                    meterData.swagbucks.toVisibleAmount()
                )
                earnedValueTv.enableMarquee()
                goal.visibility = View.VISIBLE
                goalValueTv.visibility = View.VISIBLE
                earned.text = getString(R.string.earned)
                goal.text = getString(R.string.goal_1_of_2)
                goalValueTv.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.textSB), lowerGoal.toVisibleAmount()
                )
                goalValueTv.enableMarquee()
                // The zero check avoids dividing by zero when the lower goal is missing.
                if (lowerGoal != 0) earnedProgressBar.progress = meterData.swagbucks.times(100).div(lowerGoal)

                // The remaining amount goes into the "until bonus" template, and the formatted
                // bonus is appended. That suffix's length is passed to createBoldSpan so that only
                // the bonus gets colored.
                val remainingValue = String.format(
                    "${getString(R.string.textSBUntilBonus)} ", lowerGoal.minus(meterData.swagbucks)
                        .toVisibleAmount()
                ) + String.format(
                    getString(R.string.textSB), lowerGoalBonus.toVisibleAmount()
                )

                earnedProgressRemainingValueTv.text = createBoldSpan(
                    remainingValue,
                    String.format(
                        getString(R.string.textSB), lowerGoalBonus.toVisibleAmount()
                    ).length
                )
                earnedProgressRemainingValueTv.enableMarquee()
            }
        } else if (meterData != null && lowerGoal <= meterData.swagbucks && meterData.swagbucks < upperGoal) {
            isGoalInProgress = true
            binding?.apply {
                earned.text = getString(R.string.earned)
                earnedValueTv.text = String.format(
                    Locale.ENGLISH, getString(R.string.earning_value),
                    meterData.swagbucks.toVisibleAmount()
                )
                earnedValueTv.enableMarquee()
                goal.visibility = View.VISIBLE
                goalValueTv.visibility = View.VISIBLE
                goal.text = getString(R.string.goal_2_of_2)
                goalValueTv.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.textSB), upperGoal.toVisibleAmount()
                )
                goalValueTv.enableMarquee()
                if (upperGoal != 0) earnedProgressBar.progress = (meterData.swagbucks).times(100).div(upperGoal)
                val remainingValue = String.format(
                    "${getString(R.string.textSBUntilBonus)} ", upperGoal.minus(
                        meterData.swagbucks
                    ).toVisibleAmount()
                ) + String.format(
                    getString(R.string.textSB), upperGoalBonus.toVisibleAmount()
                )

                earnedProgressRemainingValueTv.text = createBoldSpan(
                    remainingValue,
                    String.format(
                        getString(R.string.textSB), upperGoalBonus.toVisibleAmount()
                    ).length
                )
                earnedProgressRemainingValueTv.enableMarquee()
            }
        } else if (meterData != null) {
            // A finished goal needs no countdown. isGoalInProgress = false also stops a pending
            // SNTP callback from scheduleMidnightReset from starting a new one, since that
            // callback reads the flag when it arrives.
            countDownTimer?.cancel()
            isGoalInProgress = false
            binding?.apply {
                timeLeftToComplete.visibility = View.GONE
                earned.text = getString(R.string.daily_goal_completed)
                earnedValueTv.text = getString(R.string.congrats)

                goalStatusText.text = getString(R.string.lbl_completed)
                // Shows both goals added together, for example 50 + 100 = 150.
                goalValueTv.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.textSB),
                    (upperGoal + lowerGoal).toVisibleAmount()
                )
                // For bonuses 25 + 100 the text is "125", so the highlighted tail passed on is 3 +
                // 3 = 6 characters.
                val grandBonus = (upperGoalBonus + lowerGoalBonus).toString()
                earnedProgressRemainingValueTv.text = spanCurrencySuffix(
                    getString(
                        R.string.you_have_earned_a_grand_bonus, (upperGoalBonus + lowerGoalBonus).toString()
                    ), grandBonus.length + 3
                )

                earnedProgressRemainingValueTv.enableMarquee()
                goal.visibility = View.GONE
                goalValueTv.visibility = View.GONE
                earnedProgressBar.progress = 100
            }
        }
        return upperGoal
    }

    /**
     * Counts down in one-second ticks and shows the seconds left as elapsed time; 3,725,000 ms
     * left shows as "1:02:05". At zero, onFinish refetches the meter, and applyMeterData then
     * schedules the next countdown. Errors while creating the timer are printed and ignored.
     */
    private fun restartCountdown(millisInFutureTime: Long) {
        try {
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(millisInFutureTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding?.timeLeftToComplete?.text = DateUtils.formatElapsedTime(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    fetchDailyGoalStatus()
                }
            }
            countDownTimer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses the next streak tier: 7, 14 and 21 days pay 25, 100 and 200, and past 21 the target
     * is the month's length with 300. A streak sitting exactly on a tier keeps that tier only if
     * today's goal is met. For example, streak 7 with earnings 60 against a lower goal of 50
     * targets 7, but with earnings 30 it targets 14 for 100.
     */
    private fun updateStreakReward(meterData: DailyGoalMeter?) {
        // Month length comes from the device's default calendar.
        val presentMonthDays = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)

        val currentStreak = meterData?.consecutiveDays
        var nextStreak = 0
        var streakBonus = 0
        if (meterData?.meter?.lowerGoal != null && currentStreak != null) {
            // A missing upper goal counts as 0, so the smaller goal is 0 and the check counts as
            // met for any non-negative earnings.
            val isGoalMet = minOf(
                meterData.meter?.lowerGoal?.goal ?: 0,
                meterData.meter?.upperGoal?.goal ?: 0
            ) <= (meterData.meter?.swagbucks ?: 0)
            if (currentStreak < 7 || (currentStreak == 7 && isGoalMet)) {
                nextStreak = 7
                streakBonus = 25
            } else if (currentStreak < 14 || (currentStreak == 14 && isGoalMet)) {
                nextStreak = 14
                streakBonus = 100
            } else if (currentStreak < 21 || (currentStreak == 21 && isGoalMet)) {
                nextStreak = 21
                streakBonus = 200
            } else {
                // Beyond the last tier the streak runs to the end of the month
                nextStreak = presentMonthDays
                streakBonus = 300
            }
        }

        // The current streak is passed both as the streak and as the progress value. Without a
        // lower goal, the tier and bonus stay 0.
        if (null != currentStreak) scheduleStreakDisplay(currentStreak, nextStreak, streakBonus, currentStreak)
    }

    /**
     * Four outcomes. No data, no bonus page or a bonus not yet started hides the section. Started,
     * not expired and not awarded shows it. Started and awarded shows the claimed text. Started,
     * expired and not awarded reaches the final hide.
     */
    private fun applyMonthlyBonus(data: GetMonthlyBonusResp?) {
        if (data == null || data.bonusPage == null || data.bonusPage != null && !data.bonusPage!!
                .isBonusStarted
        ) {

            binding?.run {
                monthlyBonusCL.visibility = View.GONE
                earnedDivider.visibility = View.GONE
            }
            return

        } else if (data.bonusPage != null && !data.bonusPage!!.isBonusExpired && data.bonusPage!!.isBonusStarted && !data.alreadyAwarded) {
            binding?.run {
                monthlyBonusCL.visibility = View.VISIBLE
                earnedDivider.visibility = View.VISIBLE
            }
            // A positive total makes the bonus claimable and records its month for the claim. A
            // zero total shows the "complete daily goal" prompt without the button. A negative
            // total leaves the existing text as it was.
            if (data.totalBonus > 0 && !data.alreadyAwarded) {
                if (data.bonusPage != null) bonusMonth = data.bonusPage!!.bonusMonthNo
                binding?.monthlyBonusIBtn?.visibility = View.VISIBLE

                binding?.monthlyBonusText?.text = String.format(
                    getString(R.string.textBonus),
                    if (data.bonusPage != null) AppUtility.getFullLastMonth(data.bonusPage!!.bonusMonthNo) else null,
                    data.totalBonus.toVisibleAmount()
                )
                binding?.monthlyBonusText?.enableMarquee()
                binding?.monthlyBonusIBtn?.setOnClickListener(this)
                binding?.monthlyBonusCL?.setOnClickListener(this)
            } else if (data.totalBonus == 0) {
                binding?.run {
                    monthlyBonusIBtn.visibility = View.GONE
                    monthlyBonusText.setText(R.string.complete_daily_goal_bonus)
                }
            }
            return

        } else if (data.bonusPage != null && data.bonusPage!!.isBonusStarted && data.alreadyAwarded) {
            showBonusClaimed(data.bonusPage!!.bonusMonthNo)
            return
        }
        binding?.run {
            monthlyBonusCL.visibility = View.GONE
            earnedDivider.visibility = View.GONE
        }

    }

    /**
     * Only successful answers are handled; errors and a missing network leave the section as it
     * was.
     */
    private fun fetchMonthlyBonus() {
        val map = HashMap<String, String>()
        map["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val data = dailyPollViewModel.getMonthlyBonusData(map)
            data?.observe(this) {
                if (it?.data != null && it.status == Status.SUCCESS) {
                    applyMonthlyBonus(it.data)
                }
            }
        }
    }

    /**
     * Asks for the current time in the America/Los_Angeles zone and turns it into the time left
     * until midnight with AppUtility.getMidnightHourPST. The error path calls the same helper with
     * no time text. Both paths restart the countdown only while the goal is still in progress.
     */
    private fun scheduleMidnightReset() {
        SNTPClient.getDate(requireActivity(), TimeZone.getTimeZone("America/Los_Angeles"),
            object : SNTPClient.Listener {
                override fun onTimeReceived(time: String?) {
                    val timeRemaining = AppUtility.getMidnightHourPST(time)
                    if (isWithinGoalState()) restartCountdown(timeRemaining) // Restart timer
                }

                override fun onError(error: Exception?) {
                    val timeRemaining = AppUtility.getMidnightHourPST("")
                    if (isWithinGoalState()) restartCountdown(timeRemaining)
                }
            })
    }

    /**
     * Draws the current streak, the next tier and the remaining days. The day of the month comes
     * from the server calendar passed in, so month-end checks follow that zone. Any exception is
     * swallowed, leaving the earlier texts in place.
     */
    @SuppressLint("SetTextI18n")
    private fun showStreakProgress(
        streakProgess: Int,
        serverCalenderTime: Calendar,
        currentStreak: Int,
        nextStreak: Int,
        streakBonus: Int
    ) {
        try {
            val date = serverCalenderTime.time.date
            val presentMonthDays = serverCalenderTime.getActualMaximum(Calendar.DAY_OF_MONTH)
            // Update current streak UI element
            if (currentStreak == 1) {
                binding?.currentStreakDays?.text = String.format(
                    getString(R.string.textDay), currentStreak
                )
            } else {
                binding?.currentStreakDays?.text = String.format(
                    getString(R.string.textDays), currentStreak
                )
            }
            // Integer percentage, e.g. a 5-day streak toward 7 gives 500 / 7 = 71. A nextStreak of
            // 0 skips this line and is handled below.
            if (nextStreak != 0) binding?.currentStreakProgressBar?.progress = streakProgess.times(100).div(nextStreak)
            // Update next streak UI element
            var tempNextStreak = nextStreak
            // If the days left this month plus the current streak can't reach the next tier, it is
            // not reachable before the month ends. Example: a 30-day month on the 28th with a 3-day
            // streak gives 30 - 28 + 3 = 5, which is below 7, so the "next month" message is
            // shown.
            if (presentMonthDays - date + currentStreak < nextStreak) {
                tempNextStreak = 0
            }
            val nextStreakProgress: Int
            // Also reached when nextStreak is 0, because no lower goal was present. The bar then
            // measures against the days left plus the streak: in a 30-day month on the 28th with a
            // 3-day streak, it shows 300 / 5 = 60.
            if (0 == tempNextStreak) {
                nextStreakProgress = presentMonthDays - date + streakProgess
                binding?.currentStreakProgressBar?.progress =
                    streakProgess.times(100).div(if (nextStreakProgress > 0) nextStreakProgress else 1)
                binding?.nextStreak?.text = ""
                binding?.nextStreakDays?.text = ""
                binding?.streakProgressRemainingValue?.text = getString(R.string.continue_your_streak_next_month)
            } else {
                binding?.nextStreak?.setText(R.string.next_streak)
                if (tempNextStreak == 1) {
                    binding?.nextStreakDays?.text = String.format(
                        getString(R.string.textDay), tempNextStreak
                    )
                } else {
                    binding?.nextStreakDays?.text = String.format(
                        getString(R.string.textDays), tempNextStreak
                    )
                }
                nextStreakProgress = tempNextStreak
                // Example: next tier 14 with a 9-day streak gives 5 more days. Negative values are
                // clamped to 0.
                var daysMore = nextStreakProgress.minus(currentStreak)
                if (daysMore < 0) {
                    daysMore = 0
                }
                val remainingDaysValue = String.format(
                    Locale.ENGLISH,
                    getString(R.string.textMoreDaysUntilBonus),
                    daysMore
                )

                val remainingPriceValue = String.format(
                    getString(R.string.textSB),
                    streakBonus.toVisibleAmount()
                )
                // Only the trailing bonus amount gets the theme color.
                binding?.streakProgressRemainingValue?.text = createColorSuffix(
                    "$remainingDaysValue $remainingPriceValue", remainingPriceValue.length
                )

                binding?.streakProgressRemainingValue?.enableMarquee()
            }
        } catch (e: Exception) {
            // Errors while showing the streak are ignored
        }
    }

    /**
     * Colors and bolds the last secondSpannableLength characters, then bolds everything from the
     * start through the first currency text. If the currency text is absent, indexOf returns -1
     * and that bold span ends at currency.length - 1.
     */
    private fun createBoldSpan(input: String, secondSpannableLength: Int): SpannableString {
        val spannable = SpannableString(input)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_color_g, null)),
            spannable.length - secondSpannableLength,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            spannable.length - secondSpannableLength,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        val currency = getString(R.string.app_currency)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            input.indexOf(currency) + currency.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    /**
     * Highlights from length-1-N up to length-1-f, end exclusive, so the final character is never
     * included. Example: a 40-character text with N = 6 covers indexes 33 to 38. With the custom
     * currency image feature on and a 2-character currency, it covers 33 to 36.
     */
    private fun spanCurrencySuffix(input: String, secondSpannableLength: Int): SpannableString {
        val spannable = SpannableString(input)
        val fSpanLength = if (FeatureFlag.hasFeature(Features.CUSTOM_CURRENCY_IMAGE))
            context?.getString(R.string.app_currency)?.length ?: 0 else 0
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_color_g, null)),
            input.length - 1 - secondSpannableLength,
            input.length - 1 - fSpanLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            input.length - 1 - secondSpannableLength,
            input.length - 1 - fSpanLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Colors the last secondSpannableLength characters without bolding them.
     */
    private fun createColorSuffix(input: String, secondSpannableLength: Int): SpannableString {
        val spannable = SpannableString(input)
        spannable.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.theme_color_g)),
            spannable.length - secondSpannableLength,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Shows the streak group that fits the enrolled state, applies the member recognition rules,
     * and switches the toggle to "collapse". An analytics event fires on every expand, including
     * restores from onResume.
     */
    private fun expandGoal() {
        binding?.run {
            if (isEnrolled) {
                unEnrolledDailyGoal.visibility = View.GONE
                enrolledDailyGoal.visibility = View.VISIBLE
                currentStreakEnrollGroup.visibility = View.VISIBLE
            } else {
                enrolledDailyGoal.visibility = View.GONE
                unEnrolledDailyGoal.visibility = View.VISIBLE
                unEnrolledCurrentStreak.visibility = View.VISIBLE
            }
            updateMemberRecognition()
            if (memberJoinedState == 1) {
                enrolledMember.visibility = View.GONE
                unEnrolledMember.visibility = View.VISIBLE
            } else {
                unEnrolledMember.visibility = View.GONE
                enrolledMember.visibility = View.VISIBLE
            }
            AppUtility.fireBaseCustomAnalytics(context, getString(R.string.daily_goal_expand),getString(R.string.daily_goal_expand))
            expandEnrollTv.visibility = View.VISIBLE
            expandEnrollTv.text = getString(R.string.collapse)
            expandEnrollTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_arrow, 0)
        }
    }

    fun isWithinGoalState(): Boolean {
        return isGoalInProgress
    }

    /**
     * Streak drawing needs the day of the month, so the current time is fetched first. When
     * detached, the device clock in the Los Angeles zone is used. On an SNTP error nothing is
     * drawn.
     */
    fun scheduleStreakDisplay(
        currentStreak: Int,
        nextStreak: Int,
        streakBonus: Int,
        streakProgress: Int
    ) {
        if (activity != null) {
            SNTPClient.getDate(
                requireActivity(), TimeZone.getTimeZone("America/Los_Angeles"),
                object : SNTPClient.Listener {
                    override fun onTimeReceived(time: String?) {
                        // The server time is parsed as Los Angeles time. Then the difference
                        // between the device zone's offset and Los Angeles's offset is subtracted.
                        // Example: device at UTC+0 and Los Angeles at -8 h give a difference of +8
                        // h, so the result moves 8 hours earlier.
                        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSS")
                        format.timeZone = TimeZone.getTimeZone("America/Los_Angeles")
                        var finalDate: Long? = null
                        try {
                            val nowAsPerDeviceTimeZone: Date? = if (time != null) format.parse(time) else null
                            val gmtOffSetTarget: Int? = nowAsPerDeviceTimeZone?.let {
                                TimeZone.getTimeZone("America/Los_Angeles").getOffset(it.time)
                            }
                            val gmtOffSetCurrent: Int? = nowAsPerDeviceTimeZone?.let {
                                TimeZone.getDefault().getOffset(it.time)
                            }
                            val gmtOffsetDifferenceInMilliSeconds: Int? =
                                if (gmtOffSetTarget != null) gmtOffSetCurrent?.minus(gmtOffSetTarget) else null
                            if (gmtOffsetDifferenceInMilliSeconds != null)
                                finalDate = nowAsPerDeviceTimeZone?.time?.minus(gmtOffsetDifferenceInMilliSeconds)
                            val cal: Calendar =
                                Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                            if (finalDate != null)
                                cal.timeInMillis = finalDate
                            showStreakProgress(
                                streakProgress, cal,
                                currentStreak, nextStreak, streakBonus
                            )
                        } catch (e: ParseException) {
                            // An unparsable time falls back to the current device clock viewed in
                            // the Los Angeles zone.
                            e.printStackTrace()
                            DebugLogger.d(e.message.toString())
                            val cal: Calendar =
                                Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                            showStreakProgress(
                                streakProgress, cal,
                                currentStreak, nextStreak, streakBonus
                            )
                        }
                    }

                    override fun onError(ex: Exception?) {

                    }
                })
        } else {
            val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
            showStreakProgress(
                streakProgress, cal,
                currentStreak, nextStreak, streakBonus
            )
        }
    }

    /**
     * Keeps the main goal section for the current enrolled state but hides the streak group and
     * member recognition, and switches the toggle to "expand".
     */
    fun collapseGoal() {
        binding?.run {
            if (isEnrolled) {
                unEnrolledDailyGoal.visibility = View.GONE
                enrolledDailyGoal.visibility = View.VISIBLE
                currentStreakEnrollGroup.visibility = View.GONE
            } else {
                enrolledDailyGoal.visibility = View.GONE
                unEnrolledDailyGoal.visibility = View.VISIBLE
                unEnrolledCurrentStreak.visibility = View.GONE
            }
            memberRecognition.visibility = View.GONE
            expandEnrollTv.visibility = View.VISIBLE
            expandEnrollTv.text = getString(R.string.expand)
            expandEnrollTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_arrow, 0)
        }
    }

    /**
     * The single path that keeps the local flag, the home fragment's flag and the visible groups
     * in agreement.
     */
    private fun setGoalExpanded(expanded: Boolean) {
        isGoalExpanded = expanded
        setHomeExpanded(expanded)
        if (expanded) expandGoal() else collapseGoal()
    }

    /**
     * Lets other code set the in-progress flag that gates the midnight countdown.
     */
    fun setGoalInProgressState(readyForPoll: Boolean) {
        this.isGoalInProgress = readyForPoll
    }

    /**
     * Fills the level text from the id, name and amount needed for the next level, and shows
     * earned points with the currency text. The level icon URL is built from the level id and
     * loaded only while attached, because requireActivity would throw otherwise.
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    fun showMemberLevel(memberLevelInfo: MemberLevelInfo?) {
        // Handle member level info
        if (memberLevelInfo == null) return
        val level = getString(
            R.string.level_info,
            memberLevelInfo.levelID,
            memberLevelInfo.levelName,
            AppUtility.getFormattedNo(memberLevelInfo.sbToNextLevel)
        )
        binding?.memberLevelInfoText?.text = level
        binding?.sbValue?.text =
            AppUtility.getFormattedNo(memberLevelInfo.sbEarned) + "${getString(R.string.app_currency)}"
        if (activity != null) {
            binding?.diamondButton?.let {
                AppUtility.loadImageFromUrl(
                    it, requireActivity().applicationContext,
                    String.format(
                        ApiEndpoints.levelIconUrl(),
                        memberLevelInfo.levelID,
                    )
                )
            }
        }
    }

    /**
     * Shows the section with the claim button hidden and names the month that was claimed.
     */
    private fun showBonusClaimed(month: Int) {
        binding?.run {
            monthlyBonusCL.visibility = View.VISIBLE
            earnedDivider.visibility = View.VISIBLE
            monthlyBonusIBtn.visibility = View.GONE
            monthlyBonusText.text = String.format(
                getString(R.string.you_have_claimed),
                AppUtility.getFullLastMonth(month)
            )
        }
    }

    /**
     * On success it shows the claimed text for the month recorded by applyMonthlyBonus and removes
     * the observer. Errors leave the observer and the button unchanged.
     */
    private fun claimMonthlyBonusReward() {
        val map = HashMap<String, String>()
        map["token"] = prefManager.getString("token")!!
        if (GlobalUtility.isNetworkAvailable(activity)) {
            val data = dailyPollViewModel.claimMonthlyBonus(map)
            data?.observe(this) {
                if (it?.data != null && it.status == Status.SUCCESS) {
                    showBonusClaimed(bonusMonth)
                    data.removeObservers(this)
                }
            }
        }
    }
}
