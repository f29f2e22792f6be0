/*
 * Hosts the app usage permission screen. setBinding reads the launch extras and, for permission
 * type 115, shows the permission fragment through the injected navigator. Dialog callbacks are
 * matched by tag and lead on to home, terms of use or the privacy policy.
 */
package com.teltelin.swagbucksmobile.view.permissionscreen

import android.os.Bundle
import android.view.View
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.databinding.ViewDataBinding
import androidx.core.content.ContextCompat

/**
 * Permission Activity for showing the app usage permission screen and handling the dialog callbacks related to it
 */
@AndroidEntryPoint
class PermissionActivity:
    Hilt_PermissionActivity() {

    @Inject
    lateinit var permissionNavigationController: PermissionNavigator

    /**
     * Set only from the IS_FROM_SIGNUP extra; it stays false when that extra is absent.
     */
    var isFromSignup = false



    override fun onDialogNeutral(bundle: Bundle?, tag: String?) {
        super.onDialogNeutral(bundle, tag)
        when {
            // Only the home tag is compared ignoring case. The other tags must match exactly, and
            // unknown tags do nothing.
            tag.equals(HomeActivity.getTagName(), true) -> {
                permissionNavigationController.continueToHome(isFromSignup, this)
            }
            tag == "terms" -> {
                permissionNavigationController.showTermsOfUse(this)
            }
            tag == "privacy-policy" -> {
                permissionNavigationController.showPrivacyPolicy(this)
            }
        }
    }

    override fun onBackPressed() {
        // Copies the stored user session into the current session before the default back handling
        // runs.
        preferenceManager.setUserCurrentSession(preferenceManager.getUserSession())
        super.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun setBinding(binding: ViewDataBinding?) {

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        if (intent.extras!!.containsKey("IS_FROM_SIGNUP")){
            isFromSignup = intent.extras!!.getBoolean("IS_FROM_SIGNUP")
        }

        // A missing extra defaults to 0, which matches no branch, so the container stays empty.
        val permissionType = intent.getIntExtra(
            "permission_type",
            0
        )
        when (permissionType) {
            // app usage permission request
            115->{
                // The cancel callback serves as the single entry point for showing the permission
                // fragment.
                onDialogCancelled(intent.extras, AppUsagePermissionFragment.getTagName())
            }
        }
    }

    override fun onDialogCancelled(bundle: Bundle?, tag: String?) {
        when {
            tag.equals(AppUsagePermissionFragment.getTagName(), true) -> {
                permissionNavigationController.showAppUsagePermission(this)
            }
        }
    }

}
