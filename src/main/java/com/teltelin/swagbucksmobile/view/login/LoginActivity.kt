/*
 * Hosts the login flow. On setup it sends the user home if a stored token is non-empty, marks the
 * user as not logged in, and shows the first fragment named by the intent's tag extra. It then
 * listens for a dynamic link and records the location permission level as tags. Fragments move
 * between screens by passing tag strings to replaceFragment, which maps them onto
 * LoginNavigationController calls. Link taps map "terms" and "privacy-policy" the same way.
 */
package com.teltelin.swagbucksmobile.view.login

import android.Manifest
import android.app.Dialog
import android.app.Fragment
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.nortafen.m2m.M2MBeaconMonitor
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.constants.Permissions
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.utils.Lg
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment
import javax.inject.Inject
import unnamed.ContainerBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.content.ContextCompat
import unnamed.LinkActions
import androidx.databinding.ViewDataBinding as ViewBinding

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() ,
    LinkActions.Listener {

    /**
     * Every screen change here goes through this controller, given either supportFragmentManager
     * or the activity itself.
     */
    @Inject
    lateinit var navigationController: LoginNavigationController


    @Inject
    lateinit var manager: AppPreferenceManager

    override fun getLayoutId() = R.layout.activity_login

    // always throws NullPointerException
    override fun getToolbar(): Toolbar = null!!


    override fun onActionClick() {
        navigationController.navigateToLanding(this)
    }


    var binding: ContainerBinding? = null

    /**
     * Filled from the "isFirstLaunch" extra in setBinding; it stays false when the extra is
     * absent, because the current value serves as the default.
     */
    var isFirstLaunch = false
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
    }

    /**
     * Only SignupFragment takes over Back, through onBackPressed2. Any other fragment in
     * R.id.container, or none, gets the default behavior.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is SignupFragment) {
            fragment.onBackPressed2()
        } else {
            super.onBackPressed()
        }
    }

    override fun onClickCancel() {
        // Replaces the activity's intent with an empty Intent, so later reads through intent no
        // longer see its earlier extras.
        intent = Intent()
    }

    override fun onClickVisit(dialog: Dialog?, weblink: String?) {
        // Expects a non-null weblink; the !! throws otherwise.
        openWebLink(weblink!!)
    }
 /**
  * Tags are compared in order and the first match wins. Both LoginFragment.CLASS_NAME and
  * FRAGMENT_TAG reset to login, and a null or unknown tag does nothing.
  */
 override fun replaceFragment(bundle: Bundle?, tag: String?) {
        if (tag == LoginFragment.CLASS_NAME) {
            navigationController.resetToLoginFragment(supportFragmentManager)
        } else if (tag == SignupFragment.getTag()) {
            navigationController.showSignupFragment(supportFragmentManager)
        } else if (tag == ForgotPasswordStep1.getTag()) {
            navigationController.showForgotPasswordStep1(supportFragmentManager)
        } else if (tag == ForgotPasswordStep2.getTag()) {
            navigationController.showForgotPasswordStep2(supportFragmentManager)
        } else if (tag == LoginFragment.FRAGMENT_TAG) {
            navigationController.resetToLoginFragment(supportFragmentManager)
        } else if (tag == MigratedMembersFragment.getTag()) {
            // True only when a bundle is given and holds "missing-email" set to true, since
            // getBoolean returns false for an absent key.
            val flag = bundle != null && bundle.getBoolean("missing-email")
            navigationController.showMigratedMembers(supportFragmentManager, flag)
        }
    }
 /**
  * Any other tag, including null, is ignored.
  */
 override fun onLinkClicked(bundle: Bundle?, tag: String?) {
        if (tag == "terms") {
            navigationController.openTermsOfUse(this)
        } else if (tag == "privacy-policy") {
            navigationController.openPrivacyPolicy(this)
        }
    }

    override fun popBackStack() {
        navigationController.navigateBack(this)
    }

    override fun finishScreen() {
        finish()
    }

    /** Whether Back leaves log-in for a screen below it. */
    fun canGoBack(): Boolean = !isTaskRoot

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once during setup.
        handleNotificationIntent()
    }


    /**
     * Expects "token" to hold a string, and treats any non-empty value as logged in.
     */
    fun checkAuthToken() {
        val authToken = manager.getString("token")!!
        if (authToken.length > 0) {
            navigationController.navigateToHome(null, this)
        }
    }

    /**
     * Serves as this activity's setup step, called with the inflated container binding. The token
     * check runs first, but the rest of setup still runs after it even when navigateToHome was
     * called.
     */
    override fun setBinding(binding: ViewBinding?) {
        GlobalUtility.changeStatusColor(this)
        this.binding = binding as ContainerBinding
        checkAuthToken()
        // Resets a process-wide flag in AppConstants each time this screen sets up.
        AppConstants.IS_TOKEN_API_CALLED = false

        val tag = intent.getStringExtra(getString(R.string.key_tag))
        isFirstLaunch = intent.getBooleanExtra("isFirstLaunch", isFirstLaunch)
        manager.setSharedPrefGlobalBooleanData("not_logged_in", true)
        // Copies only the "email" extra into the bundle given to the login fragment; without
        // extras the bundle stays empty.
        val mBundle = Bundle()
        if (intent.extras != null) {
            intent.extras!!.apply {
                mBundle.putString("email", getString("email"))
            }
        }
        // A missing or empty tag shows login, and a signup tag shows signup without the bundle.
        // Any other tag shows no fragment here.
        if (TextUtils.isEmpty(tag) || tag == LoginFragment.CLASS_NAME) {
            navigationController.showLoginFragment(mBundle, supportFragmentManager)
        } else if (tag == SignupFragment.getTag()) {
            navigationController.showSignupFragment(supportFragmentManager)
        }

        registerDynamicLinkListener()
        // With location permission, a tag records which level was granted. Without it, the not-set
        // tag is added only while the "isdenyLocation" preference reads false.
        if (M2MBeaconMonitor.hasLocationPermission()) {
            addLocationTags()
        } else {
            if (!manager.getBoolean("isdenyLocation")) {
                AppUtility.addUALocationTags(AppConstants.UAirshipConstant.locationNotSet)
            }
        }
    }

    /**
     * used to add location tags
     */
    private fun addLocationTags() {
        // From Q up, granted background access yields the always-allow tag and anything less
        // yields when-in-use. Below Q a single allow tag is used.
        val location = if (Permissions.Q_OR_ABOVE) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) AppConstants.UAirshipConstant.locationAlwaysAllow
            else
                AppConstants.UAirshipConstant.locationWhenInUse
        } else {
            AppConstants.UAirshipConstant.locationAllow
        }
        AppUtility.addUALocationTags(location)
    }

    /**
     * registers the listeners for Firebase dynamic links
     */
    private fun registerDynamicLinkListener() {
        // The listeners are tied to this activity, so they are dropped when it stops. A found link
        // is only logged, and login is shown again with an empty bundle that does not carry the
        // link.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                if (pendingDynamicLinkData != null) {
                    val deepLink = pendingDynamicLinkData.link
                    Lg.e(TAG, "getDynamicLink:onSuccess:-> $deepLink")
                    val bundle = Bundle()
                    navigationController.showLoginFragment(bundle, supportFragmentManager)
                }
            }
            .addOnFailureListener(
                this
            ) { e -> Lg.e(TAG, "getDynamicLink:onFailure:-> $e") }
    }
    companion object {
        /**
         * Exposes TAG to Java as a plain static field.
         */
        @JvmField
        val TAG: String = LoginActivity::class.java.name
    }

}
