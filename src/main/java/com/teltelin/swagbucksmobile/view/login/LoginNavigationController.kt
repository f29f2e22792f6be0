/*
 * A singleton that drives the login flow's navigation and keeps no state of its own apart from the
 * container id. Each call receives the FragmentManager or activity it should act on. Login and
 * signup replace the container without a back-stack entry. Migrated members and the two
 * forgot-password steps add entries, which navigateBack later pops; when nothing is left to pop,
 * it closes the login screen instead. Home and landing navigation start a new activity and finish
 * the login activity, while legal pages open in InAppWebView.
 */
package com.teltelin.swagbucksmobile.view.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.marketing.MigratedMembersFragment
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import com.teltelin.swagbucksmobile.view.welcome.LandingActivity
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginNavigationController @Inject constructor() {

    /**
     * Every fragment transaction here targets this view id, so any activity whose FragmentManager
     * is passed in must have a view with it in its layout.
     */
    val containerId: Int = R.id.container

    fun showLoginFragment(bundle: Bundle?, supportFragmentManager: FragmentManager) {
        val loginFragment = LoginFragment.newInstance()

        // With a null bundle the fragment keeps no arguments rather than getting an empty Bundle.
        bundle?.let { loginFragment.arguments = it }

        // No back-stack entry is added, so the login screen becomes the base that navigateBack
        // falls through to. commitAllowingStateLoss lets this run after the activity saved its
        // state, at the cost of the change being lost if that state is restored.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
            .replace(
                containerId,
                loginFragment,
                LoginFragment.FRAGMENT_TAG,
            )
            .commitAllowingStateLoss()
    }

    fun resetToLoginFragment(supportFragmentManager: FragmentManager) {
        // A null name with POP_BACK_STACK_INCLUSIVE clears every entry, such as both
        // forgot-password steps. The pop is queued before the replace below, so it runs first and
        // the login fragment ends up with an empty stack.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        val loginFragment = LoginFragment.newInstance()
        supportFragmentManager
            .beginTransaction()
            .replace(
                containerId,
                loginFragment,
                LoginFragment.FRAGMENT_TAG,
            )
            .commitAllowingStateLoss()
    }

    fun showMigratedMembers(supportFragmentManager: FragmentManager, showEmailField: Boolean) {
        val migratedMembersFragment = MigratedMembersFragment(showEmailField)

        // Unlike the other transactions this uses commit(), which throws IllegalStateException if
        // the activity has already saved its state. The back-stack entry is what the fragment's
        // own popBackStack undoes.
        supportFragmentManager
            .beginTransaction()
            .addToBackStack(MigratedMembersFragment.getTag())
            .replace(
                containerId,
                migratedMembersFragment,
            )
            .commit()
    }

    fun showSignupFragment(supportFragmentManager: FragmentManager) {
        val signupFragment = SignupFragment.newInstance()

        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
            .replace(
                containerId,
                signupFragment,
                SignupFragment.getTag(),
            )
            .commitAllowingStateLoss()
    }

    /**
     * The application is told of the login before leaving. The login activity's launch extras are
     * copied over first, so the "tag" put afterwards replaces any incoming "tag" extra.
     */
    private fun navigateToHomeWithTag(tag: String?, activity: LoginActivity) {
        SBmobileApplication.getInstance().onUserLoggedIn()
        val homeModuleIntent = Intent(activity, HomeActivity::class.java)

        if (activity.intent != null && activity.intent.extras != null) {
            homeModuleIntent.putExtras(activity.intent.extras!!)
        }

        homeModuleIntent.putExtra("tag", tag)
        homeModuleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(homeModuleIntent)
        // Finishing removes the login activity, so back from home does not return to it.
        activity.finish()
    }

    fun navigateToHome(tag: String?, activity: LoginActivity) {
        navigateToHomeWithTag(tag, activity)
    }

    fun openTermsOfUse(activity: Activity) {
        // The country codes US and CA get TERMS_URL; every other country value gets
        // TERMS_OF_USE_INTL.
        if (Locale.getDefault().country.equals("US") || Locale.getDefault().country.equals("CA")) {
            InAppWebView.startActivity(
                activity,
                false,
                AppConstants.TERMS_URL,
                activity.getString(R.string.label_termsofuse),
            )
        } else {
            InAppWebView.startActivity(
                activity,
                false,
                AppConstants.TERMS_OF_USE_INTL,
                activity.getString(R.string.label_termsofuse),
            )
        }
    }

    fun openPrivacyPolicy(loginActivity: Activity) {
        // Uses the same country split as openTermsOfUse: US and CA get PRIVACY_POLICY_URL, and all
        // others get PRIVACY_POLICY_INTL.
        if (Locale.getDefault().country.equals("US") || Locale.getDefault().country.equals("CA")) {
            InAppWebView.startActivity(
                loginActivity,
                false,
                AppConstants.PRIVACY_POLICY_URL,
                loginActivity.getString(R.string.label_privacypolicy),
            )
        } else {
            InAppWebView.startActivity(
                loginActivity,
                false,
                AppConstants.PRIVACY_POLICY_INTL,
                loginActivity.getString(R.string.label_privacypolicy),
            )
        }
    }

    fun openAccountClosure(activity: Activity) {
        InAppWebView.startActivity(
            activity,
            false,
            AppConstants.ACCOUNT_CLOSURE_URL,
            title = null,
        )
    }

    fun showForgotPasswordStep1(supportFragmentManager: FragmentManager) {
        val fragment = ForgotPasswordStep1.newInstance()

        // The entry name matches the fragment tag, so back from step 1 restores whatever the
        // container held before.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
            .addToBackStack(ForgotPasswordStep1.getTag())
            .replace(
                containerId,
                fragment,
                ForgotPasswordStep1.getTag(),
            )
            .commitAllowingStateLoss()
    }

    fun showForgotPasswordStep2(supportFragmentManager: FragmentManager) {
        val fragment = ForgotPasswordStep2.newInstance()
        // Step 2 is stacked on step 1, so one back press returns to step 1 and a second returns to
        // the screen before it.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
            )
            .addToBackStack(ForgotPasswordStep2.getTag())
            .replace(
                containerId,
                fragment,
                ForgotPasswordStep2.getTag(),
            )
            .commitAllowingStateLoss()
    }

    fun navigateBack(loginActivity: LoginActivity) {
        val fragmentManager = loginActivity.supportFragmentManager
        // With e.g. forgot-password step 2 shown the count is 2, so one entry is popped; at 0 the
        // login activity closes itself.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            loginActivity.closeScreen()
        }
    }
    fun navigateToLanding(loginActivity: LoginActivity) {
        val homeIntent = Intent(loginActivity, LandingActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        loginActivity.startActivity(homeIntent)
        loginActivity.finish()
    }
}
