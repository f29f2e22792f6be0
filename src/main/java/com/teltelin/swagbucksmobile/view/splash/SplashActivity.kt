package com.teltelin.swagbucksmobile.view.splash

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.nortafen.m2m.internal.log.Log
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.DeviceUtils
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.welcome.WelcomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FragmentListener

/**
 *
 * This class is used to switch between the activities.
 *
 */

@AndroidEntryPoint
class SplashActivity :
    Hilt_SplashActivity(), FragmentListener {

    /** The splash fragment's routes go by the same tags as its dialogs' answers. */
    override fun navigateTo(bundle: Bundle?, tag: String?) = onDialogNeutral(bundle, tag)

    override fun finishScreen() = finish()

    // The splash shows one fragment and no pages, so it is asked for nothing else.
    override fun replaceFragment(bundle: Bundle?, tag: String?) {}

    override fun openFragment(bundle: Bundle?, fragment: Fragment) {}

    override fun openWebPage(bundle: Bundle?, tag: String?) {}

    override fun popBackStack() {}

    @Inject
      lateinit var splashNavigationController: SplashNavigator

    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager


    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onDialogNeutral(bundle: Bundle?, tag: String?) {
        super.onDialogNeutral(bundle, tag)
        when{
            tag == WelcomeActivity.getTagName() -> {
                splashNavigationController.goToLanding(bundle, this)
            }
            tag == HomeActivity.getTagName() -> {
                // The user is marked as logged in before leaving for home.
                appPreferenceManager.setSharedPrefGlobalBooleanData("not_logged_in",false)
                launchActivity(HomeActivity::class.java, "IS_FROM_SPLASH", true)
                // The splash activity is finished so Back from home does not return to it.
                finish()
            }
            tag == LoginActivity.TAG -> {
                splashNavigationController.goToLogin(bundle, this)
            }
        }
    }

    /**
     * The deep link is checked before the base class's onCreate runs, so a "setting" link can
     * finish this activity before the splash screen is shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        handleIntent(intent)
        super.onCreate(savedInstanceState)
        DeviceUtils.updateDeviceDetails(this)
    }

    override fun onNewIntent(intent: Intent) {
        // A running instance gets the new intent here. getIntent() is not updated, so onViewBound
        // still reads the original extras.
        handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        Log.a("Splash","RESUMED")
    }

    /**
     * Using this method here for opening the app settings
     * when the deep link's last path segment is "setting"
     */

    fun handleIntent(intent: Intent?){
        if (intent != null) {
            val appLinkData: Uri? = intent.data
            // Only a URI whose last path segment is exactly "setting" opens the app settings.
            // Other links fall through to the normal splash flow.
            if (appLinkData != null && appLinkData.lastPathSegment != null  && appLinkData.lastPathSegment == "setting") {
               GlobalUtility.goToAppSettings(this,123)
                // The splash activity is finished so it does not stay behind the settings screen.
                finish()
            }
        }
    }

    /**
     * Launches the given Activity through a [PendingIntent], or the app's launch intent
     * when this activity is not the task root.
     *
     * @param clazz      Class which should be launched.
     * @param extraString Key of the boolean extra added to the intent for clazz, if not empty.
     * @param extraFlag Value of that extra.
     */

    fun launchActivity(
        clazz: Class<*>,
        extraString: String = "",
        extraFlag: Boolean = false
    ) {
        val intent = Intent(this, clazz)
        if (extraString.isNotEmpty()) intent.putExtra(extraString, extraFlag)

        val intentApp = packageManager.getLaunchIntentForPackage(packageName)

        // As task root, clazz is launched directly. Otherwise the package launch intent is sent
        // instead, and clazz is used only if no launch intent exists.
        if (isTaskRoot)
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android targets.
            // FLAG_UPDATE_CURRENT with request code 0 reuses one slot and replaces its extras.
            PendingIntent.getActivity(
                this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            ).send()
        else
        {
            if (intentApp != null) {
                // The launch intent keeps its explicit component, so clearing the package does not
                // change which activity opens.
                intentApp.setPackage(null)
                PendingIntent.getActivity(
                    this, 0, intentApp,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).send()
            } else
                PendingIntent.getActivity(
                    this, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ).send()
        }

    }

    override fun setBinding(binding: ViewDataBinding?) {
        GlobalUtility.changeStatusColor(this)
        // The cancel callback is reused as the entry point for showing the splash fragment with
        // the launch extras.
        onDialogCancelled(intent.extras, SplashFragment.getTagName())

    }

    override fun onDialogCancelled(bundle: Bundle?, tag: String?) {
        super.onDialogCancelled(bundle, tag)
        when {
            tag == SplashFragment.getTagName() -> {
                splashNavigationController.showSplashFragment(bundle, tag, this)
            }
        }
    }
}
