/*
 * Drives a daily poll panel through DailyPollsRootBinding. Building the object shows the loading
 * view and clears the stored last-poll timestamp when the saved poll date compares as 1 against
 * today. It then fetches the poll if the network is up. Each fetched response goes through
 * bindPollResponse, which shows either an open question or its vote results and fills the answer
 * list. A click on the vote button either submits the selected answer, whose response is bound the
 * same way, or, once the label reads the "got it" text, tells the host activity and closes.
 * pollShown records whether an open question was bound.
 */
package unnamed

import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.response.DailyPollResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.Dialogs
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.BaseActivity
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import java.util.Date
import androidx.core.content.res.ResourcesCompat as FontCompat

class DailyPollFragment(
    private val activity: BaseActivity?,
    var binding: DailyPollsRootBinding,
    private val closeListener: CloseListener?,
    var prefManager: AppPreferenceManager,
    private val dailyPollViewModel: DailyPollViewModel,
    private val logoutViewModel: LogoutViewModel,
    private val messageDialog: AppDialogManager,
) : DialogListener, View.OnClickListener, ItemClickListener {

    /**
     * Last bound response; submitVote reads its poll ID from here, so a vote needs a response with
     * an open poll bound first.
     */
    private var pollResponse: DailyPollResponse? = null
    var answerAdapter: DailyPollAnswerAdapter? = null
    private var typeface: android.graphics.Typeface? = null
    /**
     * Kept so the observer can detach itself after the first SUCCESS or ERROR; any other state
     * leaves it observing.
     */
    private var pollLiveData: LiveData<Resource<DailyPollResponse>>? = null
    /**
     * Set only when a response with an open poll is bound; onClick reads it to decide whether to
     * notify the host activity, then clears it.
     */
    private var pollShown = false

    /**
     * Runs after the fields above are initialized, so the fetch starts as soon as the object is
     * constructed.
     */
    init {
        initViews()
    }


    override fun onDialogButtonClick(buttonId: Int) {
    }

    override fun onDialogMessage(message: String?) {
    }

    private fun resetPollTimestampIfNewDay() {

        val now = Date().time

        // Today's date as month/day/year text, compared against the poll date saved by
        // bindPollResponse.
        val todayDateTime: CharSequence = android.text.format.DateFormat
            .format("MM/dd/yyyy", now)

        if (prefManager.getString("PREF_KEY_POLL_DATE") != null) {
            val previousTimeStampDate = prefManager.getString("PREF_KEY_POLL_DATE")

            val diff =
                AppUtility.compareTwoDates(todayDateTime.toString(), previousTimeStampDate)

            // Only a result of exactly 1 clears the timestamp; any other result leaves it
            // unchanged.
            if (diff == 1) {
                prefManager.save("PREF_LAST_DAILY_POLL_TIMESTAMP",
                    0L)
            }
        }
    }

    private fun loadDailyPoll() {
        // Without a network nothing is fetched and the loading view stays visible.
        if (!GlobalUtility.isNetworkAvailable(activity)) {
            return
        }
        pollLiveData = dailyPollViewModel.getDailyPollData()
        pollLiveData!!.observe(activity!!
        ) { dailyPollResponseResource ->
            binding.loadingView.setVisibility(View.GONE)
            // Success needs both a SUCCESS status and non-null data; SUCCESS with null data is
            // skipped and the observer stays attached.
            if (dailyPollResponseResource != null && dailyPollResponseResource.data != null &&
                dailyPollResponseResource.status == Status.SUCCESS
            ) {
                pollLiveData!!.removeObservers(activity!!)
                bindPollResponse(dailyPollResponseResource.data!!)
                binding.contentLayout.setVisibility(View.VISIBLE)
            } else if (dailyPollResponseResource != null &&
                dailyPollResponseResource.status == Status.ERROR
            ) {
                // On error the content is shown with the "got it" label, so the next click on the
                // button closes the panel instead of voting.
                binding.loadingView.setVisibility(View.GONE)
                binding.contentLayout.setVisibility(View.VISIBLE)
                binding.voteText.setText(R.string.vote_got_it)
                pollLiveData!!.removeObservers(activity!!)
            }
        }
    }

    private fun bindPollResponse(data: DailyPollResponse) {
        pollResponse = data
        // This status is the code inside the response body, separate from Resource.status; codes
        // other than 200 and 400 only store the response.
        if (data.status == 200) {
            // A non-null poll means an open question; otherwise the body carries votes, whose
            // question and answers are shown instead.
            if (data.poll != null) {
                pollShown = true
                prefManager.save("PREF_KEY_POLL_DATE", data.poll!!.pollDate)
                binding.questionText.text = data.poll!!.question
                binding.voteText.setText(R.string.view_earn_1_sb)
                highlightAmount(binding.voteText)
            } else {
                // The "got it" label makes onClick close the panel rather than submit a vote.
                binding.voteText.setText(R.string.vote_got_it)
                binding.questionText.setTextColor(Color.parseColor("#333333"))
                binding.questionText.text = data.votes!!.question
            }
            setupAnswerList(data)
        } else if (data.status == 400) {
            if (activity != null) {
                // The logout dialog shows the server message and only appears when a host activity
                // exists.
                messageDialog.showLogoutDialog(activity, activity,
                    data.message,
                    logoutViewModel)
            }

        }
    }

    private fun initViews() {
        binding.voteSubmitLL.setOnClickListener(this)
        binding.voteText.setOnClickListener(this)
        // The bold font is loaded only when an activity is present; otherwise typeface stays null.
        typeface = activity?.let { FontCompat.getFont(it.baseContext, R.font.app_font_bold) }
        binding.questionText.typeface = typeface
        binding.loadingView.setVisibility(View.VISIBLE)
        // The timestamp check runs before loading, so it compares against the poll date stored by
        // an earlier bind.
        resetPollTimestampIfNewDay()
        loadDailyPoll()
    }

    private fun setupAnswerList(data: DailyPollResponse) {
        // Answers come from votes when there is no open poll, and the boolean tells the adapter
        // which of the two it shows; item clicks come back to this object.
        answerAdapter = DailyPollAnswerAdapter(activity!!,
            (if (data.poll == null) data.votes!!.getAnswersList() else data.poll!!.answers)!!,
            data.poll == null, this)
        binding.answersRecycler.setLayoutManager(LinearLayoutManager(activity))
        binding.answersRecycler.setAdapter(answerAdapter)
    }

    private fun submitVote() {
        try {
            // An ID of 0 means no answer was picked, which shows a toast instead of sending.
            if (answerAdapter!!.getSelectedAnswerId() != 0) {
                val pollID = pollResponse!!.poll!!.pollID
                val answerID = answerAdapter!!.getSelectedAnswerId()
                if (GlobalUtility.isNetworkAvailable(activity)) {

                    val livedata =
                        dailyPollViewModel.getDailyPollResultData(
                            pollID.toString(), answerID.toString())

                    // Observed against the activity; a 200 body is bound again through
                    // bindPollResponse, while a 400 body shows its message in a simple dialog.
                    livedata.observe(activity!!) { dailyPollResponseResource ->
                        if (dailyPollResponseResource != null &&
                            dailyPollResponseResource.data != null &&
                            dailyPollResponseResource.status == Status.SUCCESS
                        ) {
                            livedata.removeObservers(activity!!)
                            if (dailyPollResponseResource.data!!.status == 200) {
                                bindPollResponse(dailyPollResponseResource.data!!)
                            } else if (dailyPollResponseResource.data!!
                                    .status == 400
                            ) {
                                Dialogs.simple(activity!!, dailyPollResponseResource.data!!
                                    .message)
                            }
                        } else if (dailyPollResponseResource != null &&
                            dailyPollResponseResource.status == Status.ERROR
                        ) {
                            livedata.removeObservers(activity!!)
                        }
                    }
                } else {
                    (activity!!).showAlertDialog(
                        "",
                        (activity!!).getString(R.string.dialog_title_message),
                        (activity!!).getString(R.string.s_dialog_no_network),
                        DialogType.DIALOG_OK, this)
                }
            } else {
                Toast.makeText(activity, "Please select answer", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // Any exception, including a failed non-null assertion, is only printed, so the panel
            // stays as it was.
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        // The vote path is taken only for the two vote views while the label is not the "got it"
        // text; every other case falls through to closing.
        if (v.id == R.id.voteSubmitLL || v.id == R.id.vote_text)
            if (!binding.voteText.text.toString()
                    .equals(activity!!.getString(R.string.vote_got_it))
            ) {
                // Submitting a vote keeps the poll open
                try {
                    AppUtility.fireBaseCustomAnalytics(activity, "Daily_Poll_Vote",
                        "Daily_Poll_Vote")
                    // Clears the stored last-poll timestamp before the vote is sent.
                    prefManager.save("PREF_LAST_DAILY_POLL_TIMESTAMP",
                        0L)
                    submitVote()
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
        // The host is notified only if an open poll was bound: HomeActivity is told about it and,
        // with the daily goal feature on, refreshed, while OnBoardingListActivity gets
        // onDailyPollClosed.
        if (activity != null)
            if (pollShown) {
                if (activity is HomeActivity) {
                    (activity as HomeActivity?)!!.notifyHomeFragmentDailyPoll(true)
                    if (FeatureFlag.hasFeature(Features.DAILY_GOAL_AND_STREAKS)) {
                        if (activity is HomeActivity) (activity as HomeActivity?)
                            ?.refreshHomeFragment(true)
                    }
                }
                if (activity is OnBoardingListActivity) {
                    (activity as OnBoardingListActivity?)?.onDailyPollClosed()
                }
            }

        // Cleared before closing so a later close on the same object does not notify the host
        // again.
        pollShown = false
        closeListener?.onClose()
    }


    override fun onDialogCancelled() {

    }

    companion object Factory {
        /**
         * Takes logoutViewModel before dailyPollViewModel and passes them to the constructor in
         * its own order.
         */
        fun create(activity: BaseActivity?, binding: DailyPollsRootBinding,
                   dr: CloseListener?, prefManager: AppPreferenceManager,
                   logoutViewModel: LogoutViewModel,
                   dailyPollViewModel: DailyPollViewModel,
                   messageDialog: AppDialogManager,
        ): DailyPollFragment {
            return DailyPollFragment(
                activity,
                binding,
                dr,
                prefManager,
                dailyPollViewModel,
                logoutViewModel,
                messageDialog

            )
        }
    }
}
