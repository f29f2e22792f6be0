package unnamed

import android.app.Activity
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import java.util.Locale
import javax.inject.Inject

/**
 * Opens the pages the About and in-app web screens link to, each in the in-app web view, and, from
 * the home screen's fragments, the tab or web page that a task leads to.
 */
class NavigationController @Inject constructor() {

    private var activity: Activity? = null

    /** The screen that hosts the pages opened next. */
    fun attach(activity: Activity) {
        this.activity = activity
    }

    /** The domestic terms for a US or CA device region, the international ones elsewhere. */
    fun openTermsOfUse(activity: Activity, preferenceManager: AppPreferenceManager) {
        val url = if (isDomestic()) AppConstants.TERMS_URL else AppConstants.TERMS_OF_USE_INTL
        InAppWebView.startActivity(activity, true, url, activity.getString(R.string.label_termsofuse))
    }

    /** The domestic privacy policy for a US or CA device region, the international one elsewhere. */
    fun openPrivacyPolicy(activity: Activity, preferenceManager: AppPreferenceManager) {
        val url = if (isDomestic()) AppConstants.PRIVACY_POLICY_URL else AppConstants.PRIVACY_POLICY_INTL
        InAppWebView.startActivity(activity, true, url, activity.getString(R.string.label_privacypolicy))
    }

    fun openAccessibility(activity: Activity) {
        InAppWebView.startActivity(activity, true, AppConstants.ACCESSIBILITY_URL, activity.getString(R.string.lbl_accessibility))
    }

    fun openPrivacyChoices(activity: Activity) {
        InAppWebView.startActivity(activity, true, AppConstants.PRIVACY_CHOICES_URL, activity.getString(R.string.lbl_privacy_choices))
    }

    fun openIncentives(activity: Activity) {
        InAppWebView.startActivity(activity, true, AppConstants.INCENTIVES_URL, activity.getString(R.string.lbl_incentives))
    }

    /** Opens the shop tab. */
    fun navigateToStore(countryId: String, activity: HomeActivity) {
        activity.navigateToTab(R.id.nav_shop_root, 0)
    }

    /** Opens the discover tab, where the offers are. */
    fun navigateToOffers(countryId: String, activity: HomeActivity) {
        activity.navigateToTab(R.id.navigation_discover_tab, 0)
    }

    /** Opens the SwagUp bonus page in the app's web view. */
    fun navigateToSwagUp(countryId: String, activity: HomeActivity) {
        InAppWebView.startActivity(activity, true, AppConstants.SWAG_UP_URL, activity.resources.getStringArray(R.array.onBoardingTitle)[5])
    }

    /** Opens the page where the member chooses a SwagName in the app's web view. */
    fun navigateToSwagName(activity: HomeActivity) {
        InAppWebView.startActivity(activity, true, AppConstants.SWAG_NAME_URL, activity.resources.getStringArray(R.array.onBoardingTitle)[2])
    }

    /** Opens url, a site path or an address, in the app's web view through the member's sign-in redirect, titled label. */
    fun navigateToUrl(url: String?, label: String?, activity: HomeActivity) {
        InAppWebView.startActivity(activity, true, url?.let { DynamicUrlBuilder.buildRedirectUrl(it) }, label)
    }

    private fun isDomestic(): Boolean {
        val country = Locale.getDefault().country
        return country == "US" || country == "CA"
    }
}
