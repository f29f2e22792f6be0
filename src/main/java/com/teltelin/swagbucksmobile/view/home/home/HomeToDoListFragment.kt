package com.teltelin.swagbucksmobile.view.home.home

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.ToDoListResponse
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.Apps
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.toVisibleAmount
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.viewmodel.DailyPollViewModel
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import com.teltelin.swagbucksmobile.viewmodel.ToDoListViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import unnamed.AppDialogManager
import unnamed.ItemClickListener as CouponClickListener
import androidx.databinding.ViewDataBinding as DataBinderUtil
import unnamed.HomeToDoListBinding
import unnamed.NavigationController
import unnamed.ViewInstrumentation as TextSetter
import unnamed.TextViewHelper
import unnamed.ToDoListAdapter

/**
 *
 * Shows the home screen to-do list card with its progress summary and task list.
 *
 */

@AndroidEntryPoint
class HomeToDoListFragment() : Hilt_HomeToDoListFragment(), CouponClickListener, View.OnClickListener, ToDoListAdapter.CompletionListener {

    /**
     * Assigned in onViewsInitialized, so every binder below must run after the view is
     * initialized.
     */
    private lateinit var mBinding: HomeToDoListBinding
    /**
     * Stays null until bindTaskItems finds at least one task, and is replaced by a new adapter on
     * each rebind.
     */
    private var adapter: ToDoListAdapter? = null
    @Inject
    lateinit var messageDialog: AppDialogManager

    @Inject
    lateinit var prefManager: AppPreferenceManager

    /**
     * Activity-scoped, so the task list and its live data outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val toDoListViewModel: ToDoListViewModel by activityViewModels()
    private val logoutViewModel: LogoutViewModel by activityViewModels()
    private val dailyPollViewModel: DailyPollViewModel by activityViewModels()

    /**
     * Number of tasks flagged animated. The adapter later overwrites it with its own count through
     * onCompletedCountChanged.
     */
    private var activeTaskCount = 0
    private var homeFragment: HomeFragment? = null
    /**
     * When set to true, the next onResume skips one fetch and clears the flag, so only a single
     * refresh is suppressed.
     */
    var skipRefresh = false

    @Inject
    lateinit var navigationController:NavigationController

    /**
     * Used when a HomeFragment hosts this card. The no-argument path leaves homeFragment null, so
     * the header scroll in onClick does nothing there.
     */
    constructor(home: HomeFragment?) : this() {
        homeFragment = home
        navigationController = NavigationController()
    }


    /**
     * Maps the stored country code to a one-letter prefix for the view model's image map: DE, FR,
     * ES, IE and IRL give "E", GB and UK give "P", and any other code gives "D".
     */
    override fun onViewsInitialized(binding: DataBinderUtil, view: View) {

        mBinding = binding as HomeToDoListBinding

        // What country is the user coming from?
        var userPrefix = when (prefManager.getString("country_code")!!.uppercase()) {
            "DE" -> {
                "E"
            }
            "FR" -> {
                "E"
            }
            "ES" -> {
                "E"
            }
            "GB", "UK" -> {
                "P"
            }
            "IE", "IRL" -> {
                "E"
            }
            else -> {
                "D"
            }
        }
        toDoListViewModel.putImagesToMap(userPrefix)

        // Rows are built from this live data, not from fetchToDoList directly, which lets
        // fetchToDoList store the response and this observer react to it.
        toDoListViewModel.getMutableLiveData().observe(viewLifecycleOwner) {

            // Null is the cleared state posted below, so a new observer that receives it does
            // nothing.
            if(it == null)
                return@observe

            it.activities?.let { items ->
                toDoListViewModel.setToDoListTask(items)
                bindTaskItems()
                // Clears the value after binding. Live data replays its latest value to each new
                // observer, so without this a re-created view would rebind the same list.
                toDoListViewModel.getMutableLiveData().postValue(null)
            }
            return@observe
        }

        mBinding.collapseTaskCard.setOnClickListener(this)
        // Restores the percentage saved by the last bindSummary, so the ring shows the previous
        // progress until a fresh answer arrives.
        val animatedProgress: Int = prefManager.getInt("todoProgress")
        mBinding.headerLayout.circularProgressBar.progress = animatedProgress.toFloat()
    }

    /**
     * Fails with a cast error if the fragment sits in any activity other than HomeActivity.
     */
    private fun getHomeActivity(): HomeActivity {
        return requireActivity() as HomeActivity
    }

    /**
     * Fills the header ring, the counts and the summary line. It reads activeTaskCount as left by
     * the last bindTaskItems or adapter callback.
     */
    private fun bindSummary(data: ToDoListResponse?) {
        TextSetter.setTextTracked(mBinding.headerLayout.todoTotalCount, (getString(R.string.of) + " %d").format(Locale.ENGLISH, data!!.activitiesRequiredForComplete))
        TextSetter.setTextTracked(mBinding.headerLayout.todoCurrentCount, "%d".format(Locale.ENGLISH, data.activitiesCompleted))
        // Example: 2 of 5 gives 0.4, shown as 40 and saved as 40. 0 of 5 is raised to 0.01, shown
        // as 1, so the ring never saves a zero.
        var progress: Float = data.activitiesCompleted.toFloat() / data.activitiesRequiredForComplete
        if (progress == 0f) {
            progress = 0.01f
        }
        mBinding.headerLayout.circularProgressBar.progress = progress * 100
        prefManager.save("todoProgress", (progress * 100).toInt())

        // Expand label with the number of active tasks
        TextSetter.setTextTracked(mBinding.expandCountTextView, getString(R.string.expand_task_test).format(Locale.ENGLISH, activeTaskCount, resources.getQuantityString(R.plurals.task_label, activeTaskCount)))

        var chevron: ImageView = mBinding.collapsedTaskChevron
        chevron.setImageResource(R.drawable.down_chevron)

        // Summary of the required tasks, or of the bonus tasks once the required ones are done
        var got_it_started: String
        var earning_amount: String
        var more_tasks_text: String
        var amount_left: Int

        // activitiesRequired is the mandatory threshold and activitiesRequiredForComplete the full
        // total. With 3 and 5, completing 1 takes this branch and shows "2" more tasks with the
        // ptsAward amount.
        if (data.activitiesCompleted < data.activitiesRequired) {
            // Mandatory summary
            got_it_started = getString(if (data.activitiesCompleted>0) R.string.you_got_it_started else R.string.get_it_started).format(Locale.ENGLISH, data.activitiesCompleted, data.activitiesRequiredForComplete)
            TextSetter.setTextTracked(mBinding.todoSummary, got_it_started)

            earning_amount = getString(R.string.earning_value).format(Locale.ENGLISH, data.ptsAward.toVisibleAmount())
            more_tasks_text = getString(R.string.more_task_text).format((Locale.ENGLISH), data.activitiesRequired - data.activitiesCompleted)
            amount_left = 1
        } else {
            // Optional summary
            got_it_started = getString(if (data.activitiesCompleted==data.activitiesRequiredForComplete) R.string.completed_done else R.string.almost_done).format(Locale.ENGLISH, data.activitiesCompleted, data.activitiesRequiredForComplete)
            TextSetter.setTextTracked(mBinding.todoSummary, got_it_started)

            earning_amount = getString(R.string.earning_value).format(Locale.ENGLISH, data.ptsAwardForComplete.toVisibleAmount())
            // When amount_left is 0, the congratulation text shows the sum of both awarded amounts
            // instead of a task count.
            amount_left = data.activitiesRequiredForComplete - data.activitiesCompleted
            more_tasks_text = if(amount_left > 0)
                getString(R.string.more_task_text).format((Locale.ENGLISH), amount_left)
            else
                getString(R.string.congrats_todo_complete).format((data.ptsAwardedForComplete + data.ptsAwarded).toVisibleAmount())
        }

        // Highlight the earning amount in the theme colour
        var pts = SpannableString(earning_amount)
        pts.setSpan(ForegroundColorSpan(resources.getColor(R.color.theme_color_g)), 0, pts.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The point amount is appended only while tasks remain. At 0 left, only the congratulation
        // text is shown.
        TextSetter.setTextTracked(mBinding.moreTaskUntilTv, TextUtils.concat(more_tasks_text," ", if(amount_left > 0) pts else ""))
        TextViewHelper.refreshLayout(mBinding.moreTaskUntilTv)

        mBinding.collapseTaskCard.visibility = if (activeTaskCount <= 0) View.GONE else View.VISIBLE
    }

    /**
     * A negative position, such as an adapter's no-position value, is ignored.
     */
    override fun onItemClick(position: Int) {

        if(position < 0)
            return

        try {
            when {
                // Tasks flagged fireOnClick report the tap to the server before any navigation.
                toDoListViewModel.getToDoListTask()[position].fireOnClick -> updateItem(toDoListViewModel.getToDoListTask()[position])
            }

            // We want to override some default links, handle that here
            var link:String? = null
            // Any link containing "discover" is forced to the Discover route. Other links are
            // reduced to their path, so a link whose path is /polls and which carries a query
            // string becomes "/polls".
            if(toDoListViewModel.getToDoListTask()[position].link?.contains("discover") == true)
                link = "/discover"
            else
            // Extract the link path for us to work with. This lets us handle links that carry query params
                link = Uri.parse(toDoListViewModel.getToDoListTask()[position].link).path
            // On the EasyBucks and PollPay flavors, offers paths are sent to Discover instead of
            // opening the link.
            var lockedOffers = (FeatureFlag.currentFlavor.ifIsOneOf(Apps.EasyBucks, Apps.PollPay) &&
                                    link?.contains("/offers") == true)
            link!!.let{
                // Branches are tried in order and the first match wins. For example, a /polls link
                // with activity bit 32 opens Watch rather than expanding inline.
                when {
                    // Let a set of links launch the closest match for Shop
                    it.startsWith("/magic-receipts") ||
                            it.startsWith("/shop/in-store")-> {
                        // Marks the visit as coming from onboarding before switching to the Shop
                        // tab at index 1.
                        prefManager.save(AppConstants.IS_FROM_ONBOARDING, true)
                        (activity as HomeActivity).navigateToTab(R.id.nav_shop_root, 1)
                    }
                    // Let discover links, and offers links on EasyBucks and PollPay, launch Discover
                    it.startsWith("/discover") ||
                      lockedOffers -> {
                        (activity as HomeActivity).navigateToTab(R.id.navigation_discover_tab, 0)
                    }
                    // Let watch links and activity bit 32 launch Watch pages
                    it.startsWith("/watch") ||
                            it.startsWith("/ncrave") ||
                            toDoListViewModel.getToDoListTask()[position].activityBit == 32-> {
                        (activity as HomeActivity).navigateToTab(R.id.watchTab, 0)
                    }
                    // Allow Polls and Lessons to open inline.
                    it.startsWith("/polls") ||
                            it.startsWith("/learn-and-earn") -> {
                        // Toggles the row inline and redraws every row. No navigation happens for
                        // these links.
                        toDoListViewModel.getToDoListTask()[position].expandable = !toDoListViewModel.getToDoListTask()[position].expandable
                        adapter!!.notifyDataSetChanged()
                    }
                    // And launch Answers for any surveys
                    it.startsWith("/surveys") ||
                            it.startsWith("/answer") -> {
                        (activity as HomeActivity).navigateToTab(R.id.navigation_answer_tab, 0)
                    }
                    else -> {
                        val toDoListTask = toDoListViewModel.getToDoListTask()
                        var uri = Uri.parse(toDoListTask[position].link)
                        // Tries to resolve the link as a Firebase dynamic link first. Navigation
                        // happens later in the listener, not before the analytics call below.
                        FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
                                .addOnSuccessListener { pendingLink ->
                                    // Open the resolved deep link, or the original link when none was resolved
                                    val target = pendingLink?.link ?: uri
                                    // A success with no resolved link falls back to the parsed
                                    // original URI.
                                    navigationController.navigateToUrl(target.toString(), toDoListTask[position].label, getHomeActivity())
                                }
                                .addOnFailureListener { exception ->
                                    navigationController.navigateToUrl(toDoListTask[position].link, toDoListTask[position].label, getHomeActivity())
                                }
                    }
                }
            }

            var bundle: Bundle?  = Bundle()
            bundle!!.putString("ItemValue", toDoListViewModel.getToDoListTask()[position].label)
            // Logged for every tap that reaches this point, whichever branch ran, with the task
            // label as ItemValue.
            AppUtility.fireBaseCustomAnalytics(activity, getString(R.string.to_do_list), getString(R.string.to_do_list), bundle)
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught here. The analytics event is skipped when
            // it is thrown.
            e.printStackTrace()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_todolist
    }

    /**
     * Passes activeTaskCount at construction time. Later count changes reach the adapter only
     * through resetForReplay.
     */
    private fun setupRecycler() {

        mBinding.todoListRecyclerview.layoutManager = LinearLayoutManager(activity)
        adapter = ToDoListAdapter(getActivity(), toDoListViewModel.getToDoListTask(), activeTaskCount, this, prefManager, logoutViewModel, dailyPollViewModel, messageDialog)
        mBinding.todoListRecyclerview.adapter = adapter
        adapter!!.listener = this
    }

    /**
     * Refetches every time the fragment resumes, unless skipRefresh was set just before.
     */
    override fun onResume() {
        super.onResume()
        if(!skipRefresh)
            fetchToDoList()
        else
            skipRefresh = false
    }

    /**
     * Toggles the card's selected state. Selected shows the down chevron, scrolls the host past
     * its header and makes the adapter replay activeTaskCount rows. Deselected passes 0.
     */
    override fun onClick(view: View) {
        TextSetter.onViewClicked(view)
        when (view.id) {
            R.id.collapse_task_card -> {
                mBinding.collapseTaskCard.isSelected = !mBinding.collapseTaskCard.isSelected
                mBinding.collapsedTaskChevron.setImageResource(if (mBinding.collapseTaskCard.isSelected) R.drawable.down_chevron else R.drawable.up_chevron)
                if (mBinding.collapseTaskCard.isSelected == true) {
                    homeFragment?.scrollPastHeader()
                }
                updateCountLabel()
                adapter!!.resetForReplay(if (mBinding.collapseTaskCard.isSelected == true) activeTaskCount else 0)
            }
            else -> {

            }
        }
    }

    /**
     * Prepares each task in place before the adapter is built: it sets the expanded state, the
     * image and the daily poll text, and it counts animated tasks.
     */
    private fun bindTaskItems() {

        // The adapter needs to know how many tasks are animated
        activeTaskCount = 0
        var imagesMap = toDoListViewModel.getImagesMap()
        // Configure all task items
        for (task in toDoListViewModel.getToDoListTask()) {


            // Polls and lessons start expanded until they are completed
            task.expandable = when {
                // Polls and lessons start expanded only while incomplete, so finished ones show
                // collapsed.
                task.link!!.contains("/polls") -> !task.complete
                task.link!!.contains("/learn-and-earn") -> !task.complete
                // Otherwise, it starts false - all other items
                else -> false
            }

            // Each animated task adds one, so 3 animated tasks give a count of 3 for the card
            // label and the adapter.
            if(task.animated) activeTaskCount++
            // Use the image mapped to the activity bit, or the default one
            task.imageId = if (imagesMap.containsKey(task.activityBit)) {
                // Activity bits missing from the map fall back to ic_to_do_default.
                imagesMap[task.activityBit]!!
            } else
                R.drawable.ic_to_do_default

            // Give the daily poll a dated description when it has none
            if(task.activityBit == 4) {
                task.description = if (TextUtils.isEmpty(task.description)) {
                    // Fills in the daily poll description with the date from
                    // AppUtility.getPSTDate(). A description sent by the server is kept.
                    String.format(getString(R.string.daily_poll_text), AppUtility.getPSTDate())
                } else {
                    task.description
                }
            }
        }
        val active = activeTaskCount
        // With no animated tasks, the card is hidden and left unselected.
        mBinding.collapseTaskCard.visibility = if (active > 0) View.VISIBLE else View.GONE
        mBinding. collapseTaskCard.isSelected = (active > 0)

        // An empty list builds no adapter, so rows from an earlier adapter can stay on screen.
        if (toDoListViewModel.getToDoListTask().size>0)
            setupRecycler()
    }

    /**
     * Called by the adapter when its count changes. If the count was 0, the card is first marked
     * selected, so the label shows the expand text.
     */
    override fun onCompletedCountChanged(count: Int) {

        if (activeTaskCount == 0)
            mBinding.collapseTaskCard.isSelected = (true)

        activeTaskCount = count
        updateCountLabel()
    }

    /**
     * The token is read before the network check. When offline, it returns without fetching, and
     * the header keeps its saved progress.
     */
    fun fetchToDoList() {
        val params: MutableMap<String, String> = HashMap()
        params["token"] = prefManager.getString("token")!!
        if (!GlobalUtility.isNetworkAvailable(activity))
            return

        val toDoList = toDoListViewModel.getToDoList(params)
        // Observed with the fragment as owner and removed after the first non-loading answer, so
        // each call binds at most one result.
        toDoList.observe(this) { response ->
            // The first value is LOADING, with no data yet: the summary waits for the answer.
            if (response.status == Status.LOADING) return@observe
            toDoList.removeObservers(this)
            // The rows come from the same answer: the view model's live data builds them. A failed
            // answer has no data, and the summary keeps its previous values.
            val data = response.data ?: return@observe
            toDoListViewModel.setMutableLiveData(data)
            bindSummary(data)
        }
    }

    /**
     * Shared by the click handler and the adapter callback. The card's selected flag picks between
     * the expand and collapse strings, both filled with activeTaskCount and its plural label.
     */
    private fun updateCountLabel() {
        mBinding.collapseTaskCard.visibility = if (activeTaskCount > 0) View.VISIBLE else View.GONE

        // Expand or collapse label with the number of active tasks
        TextSetter.setTextTracked(mBinding.expandCountTextView, if (mBinding.collapseTaskCard.isSelected == true)
            getString(R.string.expand_task_test).format(Locale.ENGLISH, activeTaskCount, resources.getQuantityString(R.plurals.task_label, activeTaskCount))
        else
            getString(R.string.collapse_task_test).format(Locale.ENGLISH, activeTaskCount, resources.getQuantityString(R.plurals.task_label, activeTaskCount)))
    }

    /**
     * Sends the token and the task's activity bit. When offline, nothing is sent.
     */
    private fun updateItem(item: ToDoListResponse.ActivitiesBean) {

        var params: MutableMap<String, String> = mutableMapOf("token" to prefManager.getString("token")!!)
        params["bit"] = item.activityBit.toString()

        if (!GlobalUtility.isNetworkAvailable(activity))
            return

        val updateResult = toDoListViewModel.updateToDoListItem(params)
        // The observer is removed on the first emission and the result is not read.
        updateResult.observe(this) {
            updateResult.removeObservers(this)
        }
    }

    companion object {

        /**
         * Fully qualified class name, returned by getTag.
         */
        private val className: String = HomeToDoListFragment::class.java.name
        fun getTag(): String {
            return className
        }
    }
}
