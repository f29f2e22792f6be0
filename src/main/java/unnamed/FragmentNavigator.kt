package unnamed

import android.app.Activity
import android.content.Intent
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.login.LoginNavigationController

/**
 * Where the welcome screen (LandingActivity) leads: log-in or sign-up in LoginActivity, the terms
 * and privacy pages, and home once a Google sign-up has logged the member in.
 */
class FragmentNavigator {

    /**
     * Opens LoginActivity on the fragment whose tag is fragmentName (LoginActivity reads it from
     * key_tag). With addToBackStack the welcome screen stays behind it; otherwise it closes.
     */
    fun navigate(fragmentName: String, addToBackStack: Boolean, activity: Activity) {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra(activity.getString(R.string.key_tag), fragmentName)
        activity.startActivity(intent)
        if (!addToBackStack) activity.finish()
    }

    /** Opens home with the given "tag" and closes the welcome screen, as log-in does. */
    fun navigateTo(tag: String?, activity: Activity) {
        SBmobileApplication.getInstance().onUserLoggedIn()
        val homeIntent = Intent(activity, HomeActivity::class.java)
        homeIntent.putExtra("tag", tag)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(homeIntent)
        activity.finish()
    }

    fun openTerms(activity: Activity) {
        LoginNavigationController().openTermsOfUse(activity)
    }

    fun openPrivacy(activity: Activity) {
        LoginNavigationController().openPrivacyPolicy(activity)
    }
}
