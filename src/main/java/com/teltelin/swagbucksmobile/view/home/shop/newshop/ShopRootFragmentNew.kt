/*
 * Hosts the shop area as a view pager of child fragments under a matching tab strip. With the SHOP
 * feature on, it builds an online page and, when Magic Receipts applies, an in-store page at index
 * 1, then picks the starting tab. Otherwise it hides the tabs, shows at most the in-store page and
 * asks for camera permission. A tab listener and a page listener keep pager and tabs in step and
 * tell HomeActivity whether the in-store page is showing. countryCode must be loaded before any
 * page is built, because hasMagicReceipts reads it.
 */
package com.teltelin.swagbucksmobile.view.home.shop.newshop

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.home.magic.HomeMagicReceiptsFragment
import com.teltelin.swagbucksmobile.view.home.shop.InStoreFragment
import com.teltelin.swagbucksmobile.view.splash.SplashFragment
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import unnamed.ApiEndpoints
import unnamed.DialogType
import unnamed.FragmentShopRootNewBinding
import unnamed.PermissionType
import unnamed.TabPagerAdapter
import androidx.databinding.ViewDataBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ShopRootFragmentNew : Hilt_ShopRootFragmentNew() {

    /**
     * Set in onViewsInitialized and then read with !! by most methods, so they must not run before
     * the view is initialized.
     */
    var binding: FragmentShopRootNewBinding? = null
    private var pagerAdapter: TabPagerAdapter? = null
    private var countryCode: String = ""
    lateinit var prefManager: AppPreferenceManager

    override fun getLayoutId(): Int = R.layout.fragment_shop_root_new

    override fun onViewsInitialized(binding: ViewDataBinding, view: View) {
        this.binding = binding as FragmentShopRootNewBinding
        prefManager = AppPreferenceManager(SBmobileApplication.getInstance())
        // The !! throws if no country code is stored, which stops setup before any tab exists.
        countryCode = prefManager.getString("country_code")!!

        (requireActivity() as HomeActivity).checkAccessibilityPrompt()
        if (FeatureFlag.hasFeature(Features.SHOP)) {
            selectInitialTab()
        } else {
            setupSingleTab()
            requestCameraPermissions()
        }
    }

    /**
     * Builds the tabs and selects the initial one: the in-store tab right after onboarding
     * or when [skipTabSelection] is set, otherwise the tab passed in the arguments.
     */
    fun selectInitialTab() {
        // Tabs must exist before selectTab runs, because selectTab looks up tabs by index.
        setupTabs()
        // && binds tighter than ||, so skipTabSelection alone forces the in-store tab; otherwise
        // both the onboarding flag and the global "is_acc_show" flag must be true.
        if (prefManager.getBoolean(
                AppConstants.IS_FROM_ONBOARDING,
                false
            ) && prefManager.getSharedPrefGlobalBooleanData("is_acc_show") || skipTabSelection
        ) {
            // Clearing the onboarding flag means later visits fall through to the argument-based
            // choice.
            prefManager.save(AppConstants.IS_FROM_ONBOARDING, false)
            selectTab(1)
        } else {
            // Missing arguments give 0 through the elvis operator, and a missing key gives 0 as
            // getInt's default, so both land on the online tab.
            selectTab(arguments?.getInt(TAB_ARG_KEY) ?: 0)
        }
    }

    // Falls back to the first tab when the in-store tab is not available.
    fun selectTab(position: Int) {
        var pos = position
        // Any failure, such as getTabAt returning null for an index with no tab, is only logged
        // and the selection stays as it was.
        try {
            // For example, position 1 with a country outside the supported list becomes 0, since
            // no page or tab exists at index 1.
            if (pos == 1 && !hasMagicReceipts()) {
                pos = 0
            }
            binding!!.tabLayout.getTabAt(pos)!!.select()
            binding!!.viewPager.currentItem = pos
            pagerAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
            Timber.d(e.message)
        }
    }

    private fun setupTabs() {
        // Each call creates a new adapter, so earlier pages are dropped rather than duplicated.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        pagerAdapter!!.clear()
        addTabFragments()
        binding!!.viewPager.setPagingEnabled(false)
        binding!!.viewPager.adapter = pagerAdapter
        // Tab order must match the page order from addTabFragments, which is online at 0 and
        // in-store at 1; both use hasMagicReceipts, so the tab count equals the page count.
        binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getResourceString(R.string.online_txt)))
        if (hasMagicReceipts()) {
            binding!!.tabLayout.addTab(binding!!.tabLayout.newTab().setText(getResourceString(R.string.store_txt)))
        } else {
            binding?.storeTabView?.visibility = View.GONE
        }
        setupTabListeners()
    }

    private fun addTabFragments() {
        pagerAdapter!!.addFragment(ShopFragmentNew(), "Online")
        if (hasMagicReceipts()) {
            pagerAdapter!!.addFragment(InStoreFragment(), "Magic Receipts")
        }
    }

    /**
     * Both parts are required, so with the feature on but the stored country not in the supported
     * list the in-store page is left out.
     */
    private fun hasMagicReceipts(): Boolean {
        return FeatureFlag.hasFeature(Features.MAGIC_RECEIPTS_WEBVIEW_US_CANADA_ONLY)
                && ApiEndpoints.getSupportedCountries().contains(countryCode)
    }

    fun setupTabListeners() {
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // When offline, the pager is not moved and only a message dialog is shown, even
                // though the tab strip already shows the new tab as selected.
                if (GlobalUtility.isNetworkAvailable(context)) {
                    binding!!.viewPager.setCurrentItem(tab.position, true)
                    refreshCurrentInStore()
                    if (tab.position == 1) {
                        // Selecting the in-store tab resets this stored timestamp to 0.
                        prefManager.save("PREF_LAST_HOME_INSTORE_OFFER_TIMESTAMP", 0L)
                    }
                    if (isAdded) {
                        // A second check after switching pages shows the connection dialog only if
                        // the network dropped after the first check.
                        if (!GlobalUtility.isNetworkAvailable(context)) {
                            showConnectionDialog(
                                "",
                                getString(R.string.dialog_title_message),
                                getString(R.string.s_dialog_no_network),
                                DialogType.DIALOG_OK,
                                null
                            )
                        }
                    }
                } else {
                    messageDialogs.showMessageDialog(
                        requireActivity(),
                        getString(R.string.s_dialog_no_network)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The two listeners call each other without looping, because ViewPager skips
                // onPageSelected for the current item and TabLayout reports a selected tab as
                // reselected.
                binding!!.viewPager.setCurrentItem(position, true)
                binding!!.tabLayout.getTabAt(position)!!.select()

                if (activity is HomeActivity) {
                    (activity as HomeActivity).setInstoreTabSelected(position == 1)
                }

                // Startup permissions are requested only when index 1 is a real in-store page.
                if (position == 1 && hasMagicReceipts() && activity is HomeActivity) {
                    (activity as HomeActivity).requestStartupPermissions()
                }
                if (position == 0) {
                    AppUtility.hideKeyboard(requireActivity())
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

        })
    }

    companion object {
        val TAB_ARG_KEY = "selectedTab"

        /**
         * Shared by all instances and read in selectInitialTab; nothing here resets it.
         */
        var skipTabSelection: Boolean = false
    }

    /**
     * Returns true unless a page exists at index 1, it is an InStoreFragment, and its
     * handleBackNavigation returns false; in single-tab mode the count is at most 1, so this
     * always returns true.
     */
    fun canLeaveInStore(): Boolean {
        var canLeave = true

        pagerAdapter?.let { adapter ->
            if (adapter.count > 1) {
                val inStore = adapter.getItem(1)
                if (inStore is InStoreFragment) {
                    canLeave = inStore.handleBackNavigation()
                }
            }
        }
        return canLeave
    }

    fun setupSingleTab() {
        // The tab strip is hidden, and the pager holds one in-store page or none when
        // hasMagicReceipts is false.
        binding?.tabLayout?.visibility = View.GONE

        pagerAdapter = TabPagerAdapter(childFragmentManager).also {
            it.clear()
            if (hasMagicReceipts()) {
                it.addFragment(InStoreFragment(), "Magic Receipts")
            }
            it.notifyDataSetChanged()
        }
        binding!!.viewPager.adapter = pagerAdapter
        // The tab listener is attached to the hidden tab strip so the same page-change handling
        // applies.
        setupTabListeners()
    }

    fun refreshCurrentInStore() {
        // A null adapter means no tabs were built yet, so there is nothing to refresh.
        if (pagerAdapter == null) return

        // Acts only while index 1 is showing, so in single-tab mode, where the page sits at 0,
        // nothing happens.
        if (binding!!.viewPager.currentItem == 1) {
            if (pagerAdapter!!.getItem(1) is InStoreFragment) {
                (pagerAdapter!!.getItem(1) as InStoreFragment).refreshContent()
            } else if (pagerAdapter!!.getItem(1) is HomeMagicReceiptsFragment) {
                (pagerAdapter!!.getItem(1) as HomeMagicReceiptsFragment).dismissMerchantSheet()
            }
        }
    }

    override fun onPermissionGranted() {

    }

    override fun onPermissionDeclined() {

    }

    override fun onPermissionNeverAsk(permission: String?) {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        try {
            // Results are forwarded to every child fragment so an in-store page can react, and any
            // exception is only printed.
            for (fragment in childFragmentManager.fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestCameraPermissions() {
        // The permission dialog is shown only when camera permission is missing and the global
        // "camera_permission_show" flag is false; otherwise setPermissions is called with the
        // camera array.
        if (!hasPermissions(Permissions.CAMERA_ARRAY) && !prefManager.getSharedPrefGlobalBooleanData(
                "camera_permission_show"
            )
        ) {
            (activity as HomeActivity).showPermissionDialog(
                permissionTypes = listOf(PermissionType.CAMERA_AND_STORAGE)
            )
        } else {
            setPermissions(Permissions.CAMERA_ARRAY, 114)
        }
    }


    /**
     * Logs the prescriptions analytics events and, when a prescriptions URL is set,
     * opens it in an InAppWebView.
     */
    fun trackPrescriptionsScreen() {
        AppUtility.fireBaseCustomAnalytics(activity, getString(R.string.mwte_prescriptions), getString(R.string.mwte_prescriptions))
        AppUtility.setFireBaseCustomAnalyticsScreenView(
            activity,
            getString(R.string.firebase_screen_name_prescriptions),
            getString(R.string.swago_activity)
        )

        if (!SplashFragment.prescriptions.isNullOrEmpty()) {
            // The URL opens only when the stored value is non-null and not blank, so a
            // whitespace-only value is skipped.
            if (!SplashFragment.prescriptions.isNullOrBlank()) {
                val url = DynamicUrlBuilder.buildRedirectUrl(SplashFragment.prescriptions!!)

                InAppWebView.startActivity(
                    requireActivity(),
                    true,
                    url,
                    ""
                )
            }
        }
    }
}
