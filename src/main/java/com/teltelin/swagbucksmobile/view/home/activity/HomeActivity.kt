package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.urbanairship.NotificationHelper
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.PUSHTYPE
import com.teltelin.swagbucksmobile.utils.StringConstants
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity
import com.teltelin.swagbucksmobile.view.home.answer.AnswerActivity
import com.teltelin.swagbucksmobile.view.home.answer.AnswerMainFragment
import com.teltelin.swagbucksmobile.view.home.discover.DiscoverFragment
import com.teltelin.swagbucksmobile.view.home.home.HomeFragment
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.more.MoreFragment
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopRootFragmentNew
import com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity
import com.teltelin.swagbucksmobile.view.rateapp.RateAppCustomDialog
import com.teltelin.swagbucksmobile.view.splash.SplashFragment
import com.teltelin.swagbucksmobile.view.swago.SwagoActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FullScreenPermission
import unnamed.GimbalSdk
import unnamed.HomeHelper
import unnamed.NavigationController
import unnamed.PermissionType

/**
 * The home screen: the bottom tabs (home, shop, discover, answer, more) in a navigation host, the
 * drawer that the top bar's menu opens (the ledger, redeem, swag codes, refer and earn, settings,
 * about and log-out), and the Swago banner above the tabs. Other screens open it with a tab in
 * the extras ("tab_key_shop" with "tab_shop", "tab_key_discover" with "tab_discover",
 * "tab_key_answer"); the fragments it hosts switch tabs through [navigateToTab].
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    @Inject
    lateinit var homeNavigator: NavigationController

    @Inject
    lateinit var homeHelper: HomeHelper

    @Inject
    lateinit var denyPermissionAlertMsg: DenyPermissionAlertMsg

    @Inject
    lateinit var contextHandler: GimbalSdk.ContextHandler

    @Inject
    lateinit var homeHandler: GimbalSdk.HomeHandler

    private var navController: NavController? = null
    private var bottomNavigation: BottomNavigationView? = null
    private var swagoBanner: View? = null
    private var swagoBannerHidden = false
    private var selectingTab = false

    /** Whether the shop tab shows its in-store page, as ShopRootFragmentNew last said. */
    var isInstoreTabSelected = false
        private set

    override fun getLayoutId(): Int = R.layout.activity_home

    override fun setBinding(binding: ViewDataBinding?) {
        GlobalUtility.changeStatusColor(this)
        bottomNavigation = findViewById(R.id.bottomNavigationNew)
        swagoBanner = findViewById(R.id.swagoBanner)
        val navHost = supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        navController!!.graph = navController!!.createGraph(startDestination = R.id.homeBottomTab) {
            fragment<HomeFragment>(R.id.homeBottomTab) { label = getString(R.string.tab_home) }
            fragment<ShopRootFragmentNew>(R.id.shopTab) { label = getString(R.string.tab_shop) }
            fragment<DiscoverFragment>(R.id.discoverBottomTab) { label = getString(R.string.tab_discover) }
            fragment<AnswerMainFragment>(R.id.answerTab) { label = getString(R.string.tab_answer) }
            fragment<MoreFragment>(R.id.nav_more) { label = getString(R.string.tab_more) }
        }
        bottomNavigation!!.setOnNavigationItemSelectedListener { item ->
            // selectTab selects the item itself: that selection only marks it. A tap on the tab
            // already shown leaves its page as it is.
            if (!selectingTab && item.itemId != navController?.currentDestination?.id) navigateToTab(item.itemId, 0)
            true
        }
        swagoBanner!!.setOnClickListener {
            GlobalUtility.startActivityWithAnimation(this, Intent(this, SwagoActivity::class.java))
        }
        setUpDrawer()
        openTabFromExtras(intent.extras)
    }

    /** The top bar's menu opens the drawer; each of its items opens its screen. */
    private fun setUpDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        findViewById<View>(R.id.settings_icon).setOnClickListener { drawer.openDrawer(GravityCompat.START) }
        val items = mapOf<Int, () -> Unit>(
            R.id.recentLayout to { openPushTarget(PUSHTYPE.LEDGER) },
            R.id.redeemLayout to { openPushTarget(PUSHTYPE.REDEEM) },
            R.id.swagcodeLayout to { startActivity(Intent(this, SwagcodeInputActivity::class.java)) },
            R.id.inviteTv to { openPushTarget(R.layout.activity_refers_earn) },
            R.id.settingsTv to { startActivity(Intent(this, SettingsActivity::class.java)) },
            R.id.aboutTv to { startActivity(Intent(this, AboutActivity::class.java)) },
            R.id.logoutTv to { loginHelper.startLogout(this, logoutViewModel) }
        )
        for ((id, open) in items) {
            findViewById<View>(id).setOnClickListener {
                drawer.closeDrawer(GravityCompat.START)
                open()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The member's status (apm-3) asks for a rating: the rate-the-app dialog.
        if (preferenceManager.getBoolean("rate_app") &&
            supportFragmentManager.findFragmentByTag(RateAppCustomDialog.TAG) == null
        ) {
            RateAppCustomDialog().show(supportFragmentManager, RateAppCustomDialog.TAG)
        }
        // A push opened home (NotificationHelper.gotoHomePage): its tags are set once, then its
        // page or share text is handled as the log-in screen handles them.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("event_tags") as HashMap<String, String>?)?.let {
            NotificationHelper().OnClickOKButton(it)
            intent.removeExtra("event_tags")
        }
        handleNotificationIntent()
        // Its deep link opens from here, once: the autopilot's broadcast reached no resumed screen.
        intent.getStringExtra(StringConstants.DEEP_LINK_KEY)?.let {
            intent.removeExtra(StringConstants.DEEP_LINK_KEY)
            handleDeepLinkDelayed(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openTabFromExtras(intent.extras)
    }

    /** Opens the tab that the extras of the intent name, if any. */
    private fun openTabFromExtras(extras: Bundle?) {
        if (extras == null) return
        when {
            extras.containsKey("tab_key_shop") ->
                navigateToTab(extras.getInt("tab_key_shop"), extras.getInt("tab_shop", 0))
            extras.containsKey("tab_key_discover") ->
                navigateToTab(extras.getInt("tab_key_discover"), extras.getInt("tab_discover", 0))
            extras.containsKey("tab_key_answer") ->
                navigateToTab(extras.getInt("tab_key_answer"), 0)
        }
    }

    /**
     * Selects the bottom tab [tabId] and shows its page [innerTab] (passed to the tab's fragment
     * as ShopRootFragmentNew.TAB_ARG_KEY, or handed to the shop page already shown). The shop and
     * discover tabs may be named by their older ids. A tab that this screen does not hold is ignored.
     */
    fun navigateToTab(tabId: Int, innerTab: Int) {
        val controller = navController ?: return
        if (openPushTarget(tabId)) return
        val destination = when (tabId) {
            R.id.nav_shop_root, PUSHTYPE.SHOP_TAB -> R.id.shopTab
            R.id.navigation_answer_tab -> R.id.answerTab
            R.id.navigation_discover_tab, R.id.nav_discover -> R.id.discoverBottomTab
            else -> tabId
        }
        if (controller.graph.findNode(destination) == null) return
        val bundle = Bundle()
        bundle.putInt(ShopRootFragmentNew.TAB_ARG_KEY, innerTab)
        if (controller.currentDestination?.id == destination) {
            (shownPage() as? ShopRootFragmentNew)?.selectTab(innerTab)
            return
        }
        selectingTab = true
        try {
            selectTab(bottomNavigation!!, destination, controller, bundle)
        } finally {
            selectingTab = false
        }
    }

    fun changeBottomNavigationPosition(tabId: Int, innerTab: Int) {
        navigateToTab(tabId, innerTab)
    }

    /**
     * Opens the screen of a push target that names no tab (the ledger, redeem, refer and earn,
     * Swago, the onboarding list), as the swag-code screen opens them; false for any other target.
     */
    private fun openPushTarget(target: Int): Boolean {
        when (target) {
            PUSHTYPE.LEDGER -> openWebPage(SplashFragment.recentActivityUrl, R.string.lbl_recent_activity)
            PUSHTYPE.REDEEM -> openWebPage(SplashFragment.redeemSbUrl, R.string.lbl_redeem_sb)
            PUSHTYPE.ONBOARDING -> OnBoardingListActivity.start(this, Bundle())
            R.layout.activity_refers_earn -> startActivity(Intent(this, ReferEarnActivity::class.java))
            R.layout.activity_swago -> startActivity(Intent(this, SwagoActivity::class.java))
            else -> return false
        }
        return true
    }

    private fun openWebPage(path: String?, titleId: Int) {
        if (!path.isNullOrBlank()) {
            InAppWebView.open(this, true, DynamicUrlBuilder.buildRedirectUrl(path), getString(titleId))
        }
    }

    /**
     * Opens [survey] in the answer screen (AnswerActivity, its link as the answer page's "url"),
     * or the answer tab when no survey with a link is given.
     */
    fun openAnswerTab(survey: SurveyResponseBean.SurveysEntity?) {
        setSelectedSurvey(survey)
        val link = survey?.survey_link
        if (link.isNullOrEmpty()) {
            navigateToTab(R.id.answerTab, 0)
            return
        }
        val args = Bundle()
        args.putString("url", link)
        startActivity(Intent(this, AnswerActivity::class.java).putExtra(getString(R.string.key_tag), args))
    }

    fun setBottomNavVisible(visibility: Boolean) {
        bottomNavigation?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setInstoreTabSelected(selected: Boolean) {
        isInstoreTabSelected = selected
    }

    /** Shows the Swago banner while a round is upcoming or running, unless home hid it (a claimed or submitted round). */
    fun updateSwagoBanner(maxValue: Int, swagoData: SwagoResponse?, isUpcoming: Boolean, isRunning: Boolean) {
        if (swagoBannerHidden) return
        swagoBanner?.visibility = if (swagoData != null && (isUpcoming || isRunning)) View.VISIBLE else View.GONE
    }

    fun hideSwagoBanner() {
        swagoBannerHidden = true
        swagoBanner?.visibility = View.GONE
    }

    /** Asks for the permissions of each of [permissionTypes], a full-screen page each. */
    fun showPermissionDialog(permissionTypes: List<PermissionType>) {
        startActivity(Intent(this, BothPermissionActivity::class.java).putExtra(BothPermissionActivity.BUNDLE_LIST_PERMISSIONS_KEY, ArrayList(permissionTypes.map { FullScreenPermission.valueOf(it.name) })))
    }

    /** Asks for the camera and storage permissions that scanning receipts needs. */
    fun requestStartupPermissions() {
        ActivityCompat.requestPermissions(this, Permissions.CAMERA_ARRAY, 114)
    }

    /** Offers the accessibility service's set-up while the feature is on and the service is off. */
    fun checkAccessibilityPrompt() {
        if (FeatureFlag.hasFeature(Features.ACCESSIBILITY_SERVICE) && !AppUtility.isAccessibilitySettingsOn(this)) {
            startActivity(Intent(this, GrantPermissionActivity::class.java))
        }
    }

    /** Tells the home tab that the daily poll has closed. */
    fun notifyHomeFragmentDailyPoll(isAfterDailyPoll: Boolean) {
        currentHomeFragment()?.notifyDailyPollFragment(isAfterDailyPoll)
    }

    /** Reloads the home tab's onboarding or to-do list. */
    fun refreshHomeFragment(isFromDailyPoll: Boolean) {
        currentHomeFragment()?.updateOnboardingContainer(isFromDailyPoll)
    }

    private fun currentHomeFragment(): HomeFragment? = shownPage() as? HomeFragment

    /** The fragment of the tab that the navigation host shows. */
    private fun shownPage(): Fragment? {
        val navHost = supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as? NavHostFragment
        return navHost?.getCurrentFragment()
    }

    companion object {
        @JvmField
        val TAG: String = HomeActivity::class.java.simpleName

        /** The survey that the answer tab opens on. */
        @JvmStatic
        var selectedSurvey: SurveyResponseBean.SurveysEntity? = null
            private set

        @JvmStatic
        fun setSelectedSurvey(survey: SurveyResponseBean.SurveysEntity?) {
            selectedSurvey = survey
        }

        @JvmStatic
        fun getTagName(): String = TAG

        @JvmStatic
        fun homeTag(): String = TAG

        @JvmStatic
        fun comingFromBothPermissionsKey(): String = "coming_from_both_permissions"
    }
}
