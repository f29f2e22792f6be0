package unnamed

import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import javax.inject.Inject

/** Opens, from the home screen's fragments, the tab or web page that a task leads to. */
class NavigationController @Inject constructor() {

    /** Opens the shop tab. */
    fun navigateToStore(countryId: String, activity: HomeActivity) {
        activity.navigateToTab(R.id.nav_shop_root, 0)
    }

    /** Opens the discover tab, where the offers are. */
    fun navigateToOffers(countryId: String, activity: HomeActivity) {
        activity.navigateToTab(R.id.navigation_discover_tab, 0)
    }

    /** Opens url in the app's web view, titled label. */
    fun navigateToUrl(url: String?, label: String?, activity: HomeActivity) {
        InAppWebView.startActivity(activity, true, url, label)
    }
}
