package com.teltelin.swagbucksmobile.view.splash

import android.content.Intent
import android.os.Bundle
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity
import javax.inject.Inject

/**
 *
 * This class is used to switch between the screens of [SplashActivity].
 *
 */
class SplashNavigator @Inject constructor() {
    /**
     * Every fragment transaction targets this container in the splash layout.
     */
    private val containerId: Int = R.id.container



    /**
     * Using this method for showing [SplashFragment] in the container of [SplashActivity]
     * @param bundle arguments for [SplashFragment]
     * @param fromClass tag of the fragment transaction
     * @param activity that contains the [SplashFragment]
     */
    fun showSplashFragment(bundle: Bundle?, fromClass: String?, activity: SplashActivity) {
        // The bundle becomes the fragment's arguments. fromClass is the transaction tag, so
        // lookups must use the same string.
        val dialogFragment = SplashFragment.newInstance(bundle)
        activity.supportFragmentManager.beginTransaction()
            .replace(containerId, dialogFragment, fromClass)
            .commit()
    }

    /**
     * Using this method for switching to [HomeActivity].
     * @param activity that will switch to [HomeActivity].
     * @param bundle is the data transfer object
     */

    fun goToHome(bundle: Bundle?, activity: SplashActivity) {
        val intent = Intent(activity, HomeActivity::class.java)

        if (bundle != null)
            intent.putExtras(bundle)

        // This is set after putExtras, so it overrides any IS_FROM_SPLASH value already in the
        // bundle.
        intent.putExtra("IS_FROM_SPLASH", true)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // CLEAR_TASK only takes effect together with NEW_TASK. It empties the task, so Back from
        // home cannot reach the splash screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        GlobalUtility.startActivityWithAnimation(activity, intent)

    }

    /**
     * Using this method for switching to [LoginActivity].
     * @param activity that will switch to [LoginActivity].
     * @param bundle is the data transfer object.
     */

    fun goToLogin(bundle: Bundle?, activity: SplashActivity) {
        val intent = Intent(activity, LoginActivity::class.java)

        if (bundle != null)
            intent.putExtras(bundle)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // As with home, the task is cleared so login becomes the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        GlobalUtility.startActivityWithAnimation(activity, intent)
    }

    /**
     * Using this method for switching to Landing Activity.
     * @param activity that will switch to Landing Activity.
     * @param bundle is the data transfer object.
     */

    fun goToLanding(bundle: Bundle?, activity: SplashActivity) {

        val intent = Intent(activity, LandingActivity::class.java)

        if (bundle != null)
            intent.putExtras(bundle)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK and CLEAR_TASK make the landing screen the new task root, and the splash
        // activity is removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        GlobalUtility.startActivityWithAnimation(activity, intent)

    }

}
