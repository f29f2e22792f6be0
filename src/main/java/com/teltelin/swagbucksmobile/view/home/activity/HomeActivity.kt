package com.teltelin.swagbucksmobile.view.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.repository.model.response.SwagoResponse
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.accessibilityonboarding.GrantPermissionActivity
import com.teltelin.swagbucksmobile.view.home.fragment.AnswerFragment
import com.teltelin.swagbucksmobile.view.home.home.HomeFragment
import com.teltelin.swagbucksmobile.view.home.shop.newshop.ShopRootFragmentNew
import com.teltelin.swagbucksmobile.view.permissionscreen.BothPermissionActivity
import com.teltelin.swagbucksmobile.view.swago.SwagoActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FullScreenPermission
import unnamed.GimbalSdk
import unnamed.HomeHelper
import unnamed.NavigationController
import unnamed.PermissionType

/**
 * The home screen: the bottom tabs (home, shop, answer) in a navigation host, and the Swago
 * banner above them. Other screens open it with a tab in the extras ("tab_key_shop" with
 * "tab_shop", "tab_key_discover" with "tab_discover", "tab_key_answer"); the fragments it hosts
 * switch tabs through [navigateToTab].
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
            fragment<AnswerFragment>(R.id.answerTab) { label = getString(R.string.tab_answer) }
        }
        bottomNavigation!!.setOnNavigationItemSelectedListener { item ->
            navigateToTab(item.itemId, 0)
            true
        }
        swagoBanner!!.setOnClickListener {
            GlobalUtility.startActivityWithAnimation(this, Intent(this, SwagoActivity::class.java))
        }
        openTabFromExtras(intent.extras)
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
     * as "tab_position"). The shop and discover tabs may be named by their older ids. A tab
     * that this screen does not hold is ignored.
     */
    fun navigateToTab(tabId: Int, innerTab: Int) {
        val controller = navController ?: return
        val destination = when (tabId) {
            R.id.nav_shop_root -> R.id.shopTab
            R.id.navigation_answer_tab -> R.id.answerTab
            else -> tabId
        }
        if (controller.graph.findNode(destination) == null) return
        val bundle = Bundle()
        bundle.putInt("tab_position", innerTab)
        if (controller.currentDestination?.id == destination) return
        selectTab(bottomNavigation!!, destination, controller, bundle)
    }

    fun changeBottomNavigationPosition(tabId: Int, innerTab: Int) {
        navigateToTab(tabId, innerTab)
    }

    /** Opens the answer tab, on [survey] when one is given. */
    fun openAnswerTab(survey: SurveyResponseBean.SurveysEntity?) {
        setSelectedSurvey(survey)
        navigateToTab(R.id.answerTab, 0)
    }

    fun setBottomNavVisible(visibility: Boolean) {
        bottomNavigation?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    fun setInstoreTabSelected(selected: Boolean) {
        isInstoreTabSelected = selected
    }

    /** Shows the Swago banner while a round is upcoming or running. */
    fun updateSwagoBanner(maxValue: Int, swagoData: SwagoResponse?, isUpcoming: Boolean, isRunning: Boolean) {
        swagoBanner?.visibility = if (swagoData != null && (isUpcoming || isRunning)) View.VISIBLE else View.GONE
    }

    fun hideSwagoBanner() {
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

    private fun currentHomeFragment(): HomeFragment? {
        val navHost = supportFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as? NavHostFragment
        return navHost?.getCurrentFragment() as? HomeFragment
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
