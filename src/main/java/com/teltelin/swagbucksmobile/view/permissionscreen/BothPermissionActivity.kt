/*
 * Runs an onboarding pager that shows one page per requested FullScreenPermission, taken from the
 * intent and kept only if the app manifest declares it. The Next button requests the current
 * page's permission. The permission callbacks log analytics, set push location tags or record a
 * denial, and then call moveToNextPermission. That method either advances the pager or, past the
 * last page, sends the user to the home or scan screen depending on the entry flags. Every page
 * also records in preferences that it was shown, as soon as it becomes current.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.DenyPermissionAlertMsg
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.shop.ScanActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.urbanairship.UAirship
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityOnBoardingBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import unnamed.FullScreenPermission
import unnamed.FullScreenPermission.BG_LOCATION
import unnamed.FullScreenPermission.CAMERA
import unnamed.FullScreenPermission.CAMERA_AND_STORAGE
import unnamed.FullScreenPermission.LOCATION
import unnamed.FullScreenPermission.NOTIFICATIONS
import unnamed.LinkTextHandler
import unnamed.OnBoardingPagerAdapter
import timber.log.Timber
import androidx.databinding.ViewDataBinding as ViewBinding
import androidx.core.view.WindowCompat
import androidx.compose.ui.graphics.toArgb

@AndroidEntryPoint
class BothPermissionActivity : Hilt_BothPermissionActivity() {

    /**
     * Assigned in setBinding; every pager and button access below depends on it, so nothing may
     * touch it before that call.
     */
    lateinit var binding: ActivityOnBoardingBinding

    @Inject
    lateinit var denyPermission: DenyPermissionAlertMsg
    /**
     * Page order mirrors this list: pager position N shows permissionList[N], which is how
     * currentPermission resolves the active page.
     */
    private var permissionList: List<FullScreenPermission> = emptyList()
    /**
     * Read from the intent in setBinding; when set, background location is skipped if foreground
     * location is still missing.
     */
    private var isFromAnswerTab = false
    /**
     * Read from the intent in setBinding; when set, declining location or camera closes the screen
     * at once, and finishing leads to the scan screen instead of home.
     */
    private var isFromScanAndEarnTab = false
    /**
     * Handles taps on the links in the page text by matching the key against string resources. The
     * device locale's country picks the URL: US or CA open the domestic page, any other country
     * opens the international one.
     */
    private val linkHandler = object : LinkTextHandler {
        override fun onLinkClicked(key: String?) {
            when (key) {
                getString(R.string.location_terms) -> InAppWebView.startActivity(
                    this@BothPermissionActivity,
                    false, if (Locale.getDefault().country == "US" || Locale.getDefault().country == "CA") AppConstants.TERMS_URL else AppConstants.TERMS_OF_USE_INTL,
                    getString(R.string.label_termsofuse)
                )

                getString(R.string.location_privacy) -> InAppWebView.startActivity(
                    this@BothPermissionActivity,
                    false, if (Locale.getDefault().country == "US" || Locale.getDefault().country == "CA") AppConstants.PRIVACY_POLICY_URL else AppConstants.PRIVACY_POLICY_INTL,
                    getString(R.string.label_privacypolicy)
                )
            }
        }
    }

    private fun setupListeners() = with(binding) {
        // Requests the permission of the page currently shown; advancing happens only after a
        // grant or one of the denial callbacks.
        btnNext.setOnClickListener {
            requestCurrentPermission()
        }

        // Skipping logs an analytics event for location and camera pages only, then advances with
        // permissionDeclined left false, so a skip never closes the scan-and-earn flow.
        btnSkip.setOnClickListener {
            when (currentPermission()) {
                LOCATION, BG_LOCATION -> {
                    //Track Skip Location
                    FirebaseAnalytics.getInstance(this@BothPermissionActivity).logEvent(
                        getString(R.string.ob_permission_location_skip), Bundle()
                    )
                }

                CAMERA, CAMERA_AND_STORAGE -> {
                    //Track Skip Camera
                    FirebaseAnalytics.getInstance(this@BothPermissionActivity).logEvent(
                        getString(R.string.ob_permission_camera_skip), Bundle()
                    )

                }

                else -> Unit
            }
            moveToNextPermission()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs whenever the pager's page changes, whether moveToNextPermission moved it or
            // not, so the button text and shown-flags stay in step with the visible page.
            override fun onPageSelected(position: Int) {
                updateCurrentPermissionView()
            }

            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) = Unit
        })

    }

    private fun requestBgLocationPermission() {
        // A true result advances immediately; on false the page stays put until a permission
        // callback below moves the flow on.
        if (requestPermissionsIfNeeded(Permissions.BG_LOCATION_PERMISSION_ARRAY, 211)) {
            moveToNextPermission()
        }
    }

    private fun requestLocationPermission() {
        // checkPermissions returns true when everything is already granted
        if (requestPermissionsIfNeeded(Permissions.LOCATION_PERMISSION_ARRAY, 111)) {
            moveToNextPermission()
        }
    }

    private fun requestCameraPermission() {
        // Uses the same request code as the camera-and-storage request, so both camera pages are
        // handled alike by the deny dialog.
        if (requestPermissionsIfNeeded(arrayOf(Manifest.permission.CAMERA), 114)) {
            moveToNextPermission()
        }
    }

    private fun requestCameraAndStoragePermission() {
        if (requestPermissionsIfNeeded(Permissions.CAMERA_ARRAY, 114)) {
            moveToNextPermission()
        }
    }

    private fun requestNotificationsPermission() {
        if (requestPermissionsIfNeeded(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 100)) {
            moveToNextPermission()
        }
    }

    /**
     * Dispatches on the current page; entries with no case here do nothing, so Next has no effect
     * on such a page.
     */
    private fun requestCurrentPermission() {
        when (currentPermission()) {
            LOCATION -> {
                requestLocationPermission()
            }

            BG_LOCATION -> {
                requestBgLocationPermission()
            }

            CAMERA_AND_STORAGE -> {
                requestCameraAndStoragePermission()
            }

            CAMERA -> {
                requestCameraPermission()
            }

            NOTIFICATIONS -> {
                requestNotificationsPermission()
            }

            else -> Unit
        }
    }

    private fun currentPermission(): FullScreenPermission {
        // Indexes by the pager's current item, so permissionList must be non-empty and the same
        // size as the adapter's page count.
        return permissionList[binding.viewPager.currentItem]
    }

    private fun markLocationPermissionShown() {
        // These flags are set when a page is displayed, not when the user answers, and again by
        // recordManifestPermissions for permissions missing from the manifest.
        preferenceManager.setSharedPrefGlobalBooleanData("location_permission_show", true)
    }

    private fun markBgLocationPermissionShown() {
        preferenceManager.setSharedPrefGlobalBooleanData("bg_location_permission_show", true)
    }

    private fun markCameraPermissionShown() {
        preferenceManager.setSharedPrefGlobalBooleanData("camera_permission_show", true)

    }

    private fun markNotificationsPermissionShown() {
        preferenceManager.setSharedPrefGlobalBooleanData("user_asked_notifications_permission", true)
    }

    /**
     * Called for a denial that can still be asked again. Location and camera pass
     * permissionDeclined = true, so they close the screen in the scan-and-earn flow. Background
     * location and notifications always just move on.
     */
    override fun onPermissionRationale(permission: String?) {
        when (currentPermission()) {
            LOCATION -> {
                onLocationDenied()
                moveToNextPermission(permissionDeclined = true)
            }

            BG_LOCATION -> {
                onBgLocationDenied()
                moveToNextPermission()
            }

            CAMERA, CAMERA_AND_STORAGE -> {
                logCameraDontAllow()
                moveToNextPermission(permissionDeclined = true)
            }

            NOTIFICATIONS -> {
                moveToNextPermission()
            }

            else -> Unit
        }
    }

    /**
     * Every branch, the empty background-location one included, ends in moveToNextPermission, so a
     * grant always advances the flow.
     */
    override fun onPermissionGranted() {
        when (currentPermission()) {
            LOCATION -> {
                onLocationAllowed()
            }

            BG_LOCATION -> {
            }

            CAMERA, CAMERA_AND_STORAGE -> {
                logCameraAllow()
            }

            NOTIFICATIONS -> {
                // Turns on user notifications in the Airship push manager once the system
                // notification permission is granted.
                UAirship.shared().pushManager.userNotificationsEnabled = true
            }

            else -> Unit
        }

        moveToNextPermission()
    }

    /**
     * This function is call when user Allow location permission.
     */
    private fun onLocationAllowed() {
        (application as SBmobileApplication).checkTravellingSurveysFeature()
        (this.application as SBmobileApplication).startBeaconIfEnabled()
        // Both analytics calls and the tagging are inside this try, so a failure there is printed
        // and swallowed; the flow still advances in onPermissionGranted.
        try {
            //Track location Allow
            FirebaseAnalytics.getInstance(this).logEvent(
                getString(R.string.obpermissons_location_allow), Bundle()
            )

            // On Q and above, foreground and background location are separate grants. A held
            // background grant is logged as "always", and without it as "when in use". On older
            // versions a location grant is always logged as "always".
            if (Permissions.Q_OR_ABOVE) {
                // The initial value is overwritten in both branches below.
                var alwaysAllow = true
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    alwaysAllow = true
                } else {
                    alwaysAllow = false
                }

                AppUtility.logFirebaseEvent(
                    if (alwaysAllow) getString(R.string.always) else getString(R.string.when_in_use),
                    this
                )
                AppUtility.addUALocationTags(
                    if (alwaysAllow) AppConstants.UAirshipConstant.locationAlwaysAllow else AppConstants.UAirshipConstant.locationWhenInUse
                )
            } else {
                AppUtility.logFirebaseEvent(getString(R.string.always), this)
                AppUtility.addUALocationTags(AppConstants.UAirshipConstant.locationAllow)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onBgLocationDenied() {
        // The same denial flag and Airship tag are written for any location denial, whether
        // foreground, background or restricted.
        preferenceManager.save("isdenyLocation", true)
        AppUtility.addUALocationTags(AppConstants.UAirshipConstant.locationDontAllow)
    }

    /**
     * This function is call when user Restricted Location permission.
     */
    private fun onLocationRestricted(permission: String) {
        AppUtility.logFirebaseEvent(getString(R.string.restricted), this)
        preferenceManager.save("isdenyLocation", true)
        AppUtility.addUALocationTags(AppConstants.UAirshipConstant.locationDontAllow)
        // Passes the permission and request code 111, matching requestLocationPermission, to the
        // deny alert helper.
        denyPermission.isAllow(this, permission, 111)
    }

    private fun onBgLocationRestricted(permission: String) {
        AppUtility.logFirebaseEvent(getString(R.string.restricted), this)
        preferenceManager.save("isdenyLocation", true)
        AppUtility.addUALocationTags(AppConstants.UAirshipConstant.locationDontAllow)
        // Uses code 211, matching requestBgLocationPermission, so the alert helper can tell the
        // two location requests apart.
        denyPermission.isAllow(this, permission, 211)
    }

    /**
     * This function is call when user don't allow location permission.
     */
    private fun onLocationDenied() {
        AppUtility.logFirebaseEvent(getString(R.string.denied), this)
        preferenceManager.save("isdenyLocation", true)
        AppUtility.addUALocationTags(AppConstants.UAirshipConstant.locationDontAllow)
    }

    private fun showCameraPermissionAlert(permission: String) {
        denyPermission.isAllow(this, permission, 114)
    }

    /**
     * Called when the user chose not to be asked again. For location and camera, a null permission
     * skips the whole block, advancing included, so the page then stays as it is. Notifications
     * advance regardless of the argument.
     */
    override fun onPermissionPermanentlyDenied(permission: String?) {
        when (currentPermission()) {
            LOCATION -> {
                permission?.let {
                    onLocationRestricted(it)
                    moveToNextPermission(permissionDeclined = true)
                }
            }

            BG_LOCATION -> {
                permission?.let {
                    onBgLocationRestricted(it)
                    moveToNextPermission()
                }
            }

            CAMERA, CAMERA_AND_STORAGE -> {
                permission?.let {
                    showCameraPermissionAlert(it)
                    moveToNextPermission(permissionDeclined = true)
                }
            }

            NOTIFICATIONS -> {
                moveToNextPermission()
            }

            else -> Unit
        }
    }

    /**
     * Cancelling a dialog deliberately does nothing; the page stays where it was.
     */
    override fun onDialogCancelled(bundle: Bundle?, tag: String?) = Unit

    /*
    * This function is call when user don't allow camera permission.
    * */
    private fun logCameraDontAllow() {
        try {
            FirebaseAnalytics.getInstance(this).logEvent(
                getString(R.string.ob_permission_camera_dont_allow),
                Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    * This function is call when user allow camera permission.
    * */
    private fun logCameraAllow() {
        try {
            FirebaseAnalytics.getInstance(this).logEvent(
                getString(R.string.ob_permission_camera_allow),
                Bundle()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tags are compared ignoring case, and both checks run on their own; moveToNextPermission
     * calls this with one of the two tags to leave the screen.
     */
    override fun onDialogNeutral(bundle: Bundle?, tag: String?) {
        super.onDialogNeutral(bundle, tag)
        if (tag.equals(HomeActivity.homeTag(), true)) {
            navigateToHome()
        }
        if (tag.equals(ScanActivity.TAG, true)) {
            navigateToScan()
        }
    }

    private fun moveToNextPermission(permissionDeclined: Boolean = false) {
        // In the scan-and-earn flow a declined location or camera request ends the screen without
        // showing any later page.
        if (isFromScanAndEarnTab && permissionDeclined) {
            closeScreen()
            return
        }
        // Index of the following page, wrapping to 0 once it would reach the page count.
        val nextPage =
            if (binding.viewPager.currentItem + 1 < permissionList.size) binding.viewPager.currentItem + 1 else 0
        // Example: list [LOCATION, BG_LOCATION, CAMERA], current page 0, answer tab, location not
        // granted. nextPage is 1, which is BG_LOCATION, so the pager moves to 1. Since 1 is not
        // the last index, the line below moves it to 2, so CAMERA is shown and background location
        // is never requested.
        if (isFromAnswerTab
            && !hasPermissions(Permissions.LOCATION_PERMISSION_ARRAY)
            && permissionList[nextPage] == BG_LOCATION
        ) {
            binding.viewPager.currentItem += 1
        }

        // Reaching the last index means every page was handled. The session is stored and the
        // screen hands off to scan or home instead of advancing. With [LOCATION, BG_LOCATION] and
        // the skip above, page 1 is last, so the flow finishes at once.
        if (binding.viewPager.currentItem == permissionList.size - 1) {
            preferenceManager.setUserCurrentSession(preferenceManager.getUserSession())
            if (isFromScanAndEarnTab) {
                onDialogNeutral(null, ScanActivity.TAG)
            } else {
                onDialogNeutral(null, HomeActivity.homeTag())
            }
        } else {
            binding.viewPager.currentItem += 1
        }
    }

    private fun navigateToHome() {
        // FLAG_ACTIVITY_NEW_TASK plus finish() replaces this screen; the boolean extra lets
        // HomeActivity know the user arrived from here.
        val intent = Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(HomeActivity.comingFromBothPermissionsKey(), true)
        // Forwards the extras this screen received to the new intent.
        this@BothPermissionActivity.intent.extras?.let {
            intent.putExtras(it)
        }
        startActivity(intent)
        finish()
    }

    private fun navigateToScan() {
        val intent = Intent(this, ScanActivity::class.java)
        // The scan screen opens only when both location and camera are granted; in any case this
        // screen closes afterwards.
        if (hasPermissions(Permissions.LOCATION_PERMISSION_ARRAY) && hasPermissions(arrayOf(Manifest.permission.CAMERA))) {
            startActivity(intent)
        }
        closeScreen()
    }

    private fun updateCurrentPermissionView() = with(binding) {
        // Only the notifications page gets its own button label; every other page uses the generic
        // enable text.
        btnNext.text =
            if (currentPermission() == NOTIFICATIONS) getString(R.string.enable_notifications) else getString(R.string.enable)
        when (currentPermission()) {
            LOCATION -> {
                // Skip is hidden on location and camera pages, so there Next is the only way
                // forward; only the notifications page shows Skip.
                btnSkip.visibility = View.GONE
                idTvContent.visibility = View.GONE
                // Marking here, on display, means a page counts as shown even if the user leaves
                // before answering.
                markLocationPermissionShown()
            }

            BG_LOCATION -> {
                btnSkip.visibility = View.GONE
                idTvContent.visibility = View.GONE
                markBgLocationPermissionShown()
            }

            CAMERA, CAMERA_AND_STORAGE -> {
                btnSkip.visibility = View.GONE
                idTvContent.visibility = View.GONE
                markCameraPermissionShown()
            }

            NOTIFICATIONS -> {
                btnSkip.visibility = View.VISIBLE
                idTvContent.visibility = View.GONE
                markNotificationsPermissionShown()
            }

            else -> Unit
        }
    }

    /**
     * Reads the requested permissions from the intent and keeps only those declared in the manifest.
     * Permissions missing from the manifest are marked as already shown.
     * @see BothPermissionActivity.permissionList
     * @see declaredPermissions to get the declared list
     */
    private fun parsePermissionsFromIntent(): List<FullScreenPermission> {
        // The intent must carry a List<FullScreenPermission> under BUNDLE_LIST_PERMISSIONS_KEY;
        // the cast is unchecked, and the order given becomes the page order.
        val permissionsArray =
            intent.extras?.getSerializable(BUNDLE_LIST_PERMISSIONS_KEY) as List<FullScreenPermission>
        val declaredPermissions = declaredPermissions(applicationContext)
        // Recording runs before filtering, so permissions the manifest lacks are flagged as shown
        // even though they never get a page.
        recordManifestPermissions(declaredPermissions)

        // Entries with a null manifestRepresentation are dropped too. Order and duplicates are
        // kept, so a permission listed twice gets two pages.
        return permissionsArray.filter {
            it.manifestRepresentation != null
                    && declaredPermissions.contains(it.manifestRepresentation)
        }
    }

    /**
     * Only four entries are checked; the camera flag depends on CAMERA_AND_STORAGE's manifest
     * string, and CAMERA is not checked separately.
     */
    private fun recordManifestPermissions(permissionsDeclaredInTheManifest: Array<String>) {
        if (!permissionsDeclaredInTheManifest.contains(LOCATION.manifestRepresentation)) {
            markLocationPermissionShown()
        }
        if (!permissionsDeclaredInTheManifest.contains(BG_LOCATION.manifestRepresentation)) {
            markBgLocationPermissionShown()
        }
        if (!permissionsDeclaredInTheManifest.contains(CAMERA_AND_STORAGE.manifestRepresentation)) {
            markCameraPermissionShown()
        }
        if (!permissionsDeclaredInTheManifest.contains(NOTIFICATIONS.manifestRepresentation)) {
            markNotificationsPermissionShown()
        }
    }

    private fun setupPager() {
        // The adapter gets the same list that currentPermission indexes, which keeps page position
        // and permission in line.
        binding.viewPager.adapter = OnBoardingPagerAdapter(this, permissionList, linkHandler)
        binding.viewPager.setPagingEnabled(false)
        binding.dotsIndicator.setViewPager(binding.viewPager)
    }

    override fun getLayoutId(): Int = R.layout.activity_on_boarding

    override fun setBinding(binding: ViewBinding?) {
        // The cast assumes the layout from getLayoutId, whose generated binding is
        // ActivityOnBoardingBinding.
        this.binding = binding as ActivityOnBoardingBinding

        // Draws behind the system bars, with light status-bar icons turned off and transparent
        // status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowCompat.getInsetsController(window, binding.root).isAppearanceLightStatusBars = false
        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()

        // The list and both flags must be set before setupPager, setupListeners and
        // updateCurrentPermissionView, which all read them.
        permissionList = parsePermissionsFromIntent()
        isFromAnswerTab = intent.extras?.getBoolean(IS_FROM_ANSWER_TAB_KEY) ?: false
        isFromScanAndEarnTab = intent.extras?.getBoolean(IS_FROM_SCAN_AND_EARN_TAB_KEY) ?: false
        setupPager()
        setupListeners()
        // Called directly because the page listener fires only on a change, never for the first
        // page shown.
        updateCurrentPermissionView()
        linkHandler.setLinkColor(
            ContextCompat.getColor(
                this,
                R.color.theme_color_link_login
            )
        )
        // Passes an empty string as the link text to the content view; that view is hidden on
        // every page updateCurrentPermissionView handles.
        linkHandler.setLinkText(
            binding.idTvContent, "",
        )
        // A transparent highlight stops the tapped link from showing a colored selection box.
        binding.idTvContent.highlightColor = Color.Transparent.toArgb()
    }

    companion object {

        /**
         * Intent extra keys read in setBinding and parsePermissionsFromIntent; callers must put
         * values under these exact strings.
         */
        const val IS_FROM_ANSWER_TAB_KEY = "IS_FROM_ANSWER_TAB"
        const val IS_FROM_SCAN_AND_EARN_TAB_KEY = "IS_FROM_SCAN_AND_EARN_TAB"
        const val BUNDLE_LIST_PERMISSIONS_KEY = "BUNDLE_LIST_PERMISSIONS"

        /**
         * this will return the Array of Permissions as shown in the [AndroidManifest.xml]
         * this can be useful when needing to confront the permissions to a specific one ( look at [FullScreenPermission.manifestRepresentation]
         */
        fun declaredPermissions(context: Context): Array<String> {
            // Reads the permissions this app's own package requests, via GET_PERMISSIONS on its
            // PackageInfo.
            val packageName = context.packageName
            return try {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
            } catch (e: PackageManager.NameNotFoundException) {
                Timber.d("API CHANGE DETECTED :$e")
                // When the package lookup fails, the empty array makes parsePermissionsFromIntent
                // drop every entry and recordManifestPermissions mark all four as shown.
                arrayOf()
            }
        }
    }
}
