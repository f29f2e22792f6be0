package com.teltelin.swagbucksmobile.view.permissionscreen

import android.content.Intent
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import javax.inject.Inject

/**
 * Navigator for fragments belong to permission activity
 */
class PermissionNavigator @Inject constructor() {
    /**
     * Every fragment transaction targets this container in the activity layout.
     */
    private var containerId: Int = R.id.container

    /**
     * Using this method for starting home activity and closing the current one
     * @param activity the activity that will be closed and go forward to home activity
     */
    fun goToHome(activity: PermissionActivity) {
            val intent = Intent(activity, HomeActivity::class.java)

            if (activity.intent != null && activity.intent.extras != null)
                // All incoming extras are copied forward, so IS_FROM_SIGNUP and the permission
                // data reach HomeActivity.
                intent.putExtras(activity.intent.extras!!)

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            // The permission screen is finished right after launching home, so Back does not
            // return to it.
            activity.finish()

    }


    /**
     * Using this method for showing fragment dialog to give app usage permission
     * @param activity the activity that contains the fragment
     */
    fun showAppUsagePermission(activity: PermissionActivity) {
        val dialogFragment = AppUsagePermissionFragment.newInstance()
        // replace keeps at most one fragment in the container. The tag lets the fragment be looked
        // up by AppUsagePermissionFragment.getTagName(). commit runs asynchronously.
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(containerId, dialogFragment, AppUsagePermissionFragment.getTagName())
            .commit()
    }


    /**
     * Using this method for going forward to home activity
     * @param isFromSignup whether current flow is from signup; not used
     * @param activity the activity that will be closed and go forward to home activity
     */
    fun continueToHome(isFromSignup: Boolean, activity: PermissionActivity) {
        goToHome(activity)
    }

    /**
     * Using this method for  showing privacy policy
     * @param activity the activity that opens the webview
     */
    fun showPrivacyPolicy(activity: PermissionActivity){

        InAppWebView.startActivity(
            activity,
            false,
            AppConstants.PRIVACY_POLICY_URL,
            activity.getString(R.string.label_privacypolicy)
        )
    }

    /**
     * Using this method for show Terms of Use
     * @param activity the activity that opens the webview
     */
    fun showTermsOfUse(activity: PermissionActivity){
        InAppWebView.startActivity(
            activity,
            false,
            AppConstants.TERMS_URL,
            activity.getString(R.string.label_termsofuse)
        )
    }
}
