/*
 * Routes taps on onboarding list items to the right screen. handleOfferClick is the entry point.
 * It first checks the item's option name for actions that finish at once. It then matches the path
 * of the item's link against known prefixes, which either opens a detail or utility screen
 * directly, picks a home tab index, or resolves the link through Firebase Dynamic Links with a web
 * fallback. A chosen tab relaunches HomeActivity on that tab, and each click that gets past the
 * early returns is logged as an analytics event. The class holds no state, and each open method
 * builds one Intent from the activity passed in.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.teltelin.swagbucksmobile.DynamicUrlBuilder
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.SurveyResponseBean
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.utils.AppUtility
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.activity.PhoneVerificationMainActivity
import com.teltelin.swagbucksmobile.view.home.activity.ReferEarnActivity
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.view.home.home.onboarding.OnBoardingListActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import com.teltelin.swagbucksmobile.view.termsprivacy.InAppWebView
import javax.inject.Inject
import timber.log.Timber

class OnBoardingNavigationController @Inject constructor() {


    companion object {
        /**
         * Fully qualified class name, usable as a log tag.
         */
        val tag = OnBoardingNavigationController::class.java.name
        /**
         * Shared failure path for dynamic link resolution: logs the error message, which may be
         * null, and opens the prepared redirect URL in a browser instead.
         */
        private fun openWebFallback (
            activity: OnBoardingListActivity,
            finalUrl: String,
            e: Exception?
        ) {
            Timber.d(e?.message)
            AppUtility.openWeb(activity, finalUrl)
        }

    }

    fun openReferEarn(activity: OnBoardingListActivity) {
        activity.startActivity(Intent(activity, ReferEarnActivity::class.java))
        // Replaces the default transition with a fade; it is called right after startActivity so
        // that it applies to this launch.
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openMerchantDetail(id: String?, activity: OnBoardingListActivity) {
        val intent = Intent(activity, MerchantDetailActivity::class.java)
        // Passes the id, a back flag and the fixed merchant type popular under string keys that
        // the target screen has to match.
        intent.putExtra("key_merchant_id", id)
        intent.putExtra("is_back", true)
        intent.putExtra("key_merchant_type", "popular")
        activity.startActivity(intent)
    }

    fun openMemberJoin(activity: OnBoardingListActivity) {
        // Logs the join event before opening the member join page in the in-app web view, titled
        // with the join string.
        AppUtility.fireBaseCustomAnalytics(activity, "join_memberrecognition_home", "join_memberrecognition_home")
        InAppWebView.startActivity(activity, false, AppConstants.MEMBER_JOIN_URL,activity.getString(R.string.join))
    }

    fun openOfferDetail(id: String?, isPlacementGroup: Boolean, activity: OnBoardingListActivity) {
        // Records the offer detail screen view twice, once through the helper and once directly on
        // the Firebase Analytics instance.
        AppUtility.setFireBaseCustomAnalyticsScreenView(activity, "Offer Detail Screen", "SbOfferDetailActivity")
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, "Offer Detail Screen", "Offer Detail Screen")
        val intent = Intent(activity, SbOfferDetailActivity::class.java)
        intent.putExtra("key_offer_placement_id", id)
        intent.putExtra("key_revu", false)
        // isPlacementGroup is true only when reached through an /offer/Group= link, so one screen
        // serves both single offers and placement groups.
        intent.putExtra("key_is_placement_group", isPlacementGroup)
        activity.startActivity(intent)

    }

    fun handleOfferClick(
        onBoardingOffers: OnboardingListResponse.OnBoardingOffers,
        activity: OnBoardingListActivity,
        preferenceManager: AppPreferenceManager
    ) {
        // Only the path of the link is matched below, so scheme, host and query are ignored.
        val url = Uri.parse(onBoardingOffers.androidLink).path
        // -1 means no home tab; branches that set 0 to 4 trigger the HomeActivity launch after the
        // when.
        var showTab = -1

        val optionName = onBoardingOffers.optionName
        // These option names act without looking at the link and return before analytics is
        // logged. takeThisSurveyRow does not return, so it falls through to link matching, where
        // its name also selects the surveys tab.
        if(optionName!=null){
            when (optionName) {
                "takeThisSurveyRow" -> {
                    val bean = SurveyResponseBean.SurveysEntity()
                }
                "verifyEmailRow" -> {
                    AppUtility.openDefaultEmailApp(activity)
                    return
                }
                "phoneVerificationRow" -> {
                    openPhoneVerification(activity)
                    return
                }
                "completeDailyPollRow" -> {
                    activity.openDailyPoll()
                    return
                }

            }
        }
        // An empty path ends the method at the else branch, with no navigation and no analytics
        // event.
        if (!TextUtils.isEmpty(url)) {

            // Branches are tried in order and the first match wins, so a link that fits several
            // prefixes takes the earliest one.
            when {
                // The /shop prefix already covers the other two. A path with = opens the merchant
                // named after the first =; for example, /shop/Id=42 splits into /shop/Id and 42.
                // Without an =, or with nothing after it, the shop tab is chosen.
                url!!.startsWith("/shop/in-store") ||
                        url.startsWith("/shop") ||
                        url.startsWith("/shop/Id=") -> {
                    if (url.contains("=")) {
                        val idPart = url.split("=").toTypedArray()
                        val id = idPart[1]
                        if (!TextUtils.isEmpty(id)) {
                            openMerchantDetail(id, activity)
                            return
                        }
                    }
                    showTab = 1
                }
                // Example: /offer/Id=15 opens offer 15 as a single offer, while /offer/Id= yields
                // an empty id, so nothing opens and showTab stays -1, leaving only the analytics
                // event.
                url.startsWith("/offer/Id=") -> {
                    val idPart = url.split("=").toTypedArray()
                    val id = idPart[1]
                    if (!TextUtils.isEmpty(id)) {
                        openOfferDetail(id, false, activity)
                        return
                    }
                }
                url.startsWith("/offer/Group=") -> {
                    val idPart = url.split("=").toTypedArray()
                    val id = idPart[1]
                    if (!TextUtils.isEmpty(id)) {
                        Timber.tag("Debug").d("Placement group id = $id")
                        openOfferDetail(id, true, activity)
                        return
                    }
                }
                url.startsWith("/discover") -> {
                    showTab = 3
                }
                url.startsWith("/home") -> {
                    showTab = 0
                }
                // The option name test here only counts for a non-empty path that none of the
                // earlier prefixes matched.
                url.startsWith("/watch") ||
                        url.startsWith("/ncrave") ||
                        onBoardingOffers.optionName.equals("discoverGreatContentRow", true) -> {
                    showTab = 4
                }
                // Poll links reuse tab 0, the same as /home.
                url.startsWith("/polls") ||
                        url.startsWith("/daily-poll") -> {
                    showTab = 0
                }
                url.startsWith("/surveys") ||
                        url.startsWith("/mobile#answer-app") ||
                        url.startsWith("/answer") ||
                        onBoardingOffers.optionName.equals("takeThisSurveyRow", true) -> {
                    showTab = 2
                }
                // These two open their screens directly but leave showTab at -1, so HomeActivity
                // is not launched.
                url.startsWith("/invite") -> {
                    openReferEarn(activity)
                }
                url.startsWith("/swagcode") -> {
                    openSwagcodeInput(activity)
                }
                else -> {
                    // Unrecognized paths go through Firebase Dynamic Links. finalUrl is built
                    // before the callbacks, so success without data, an exception while starting
                    // the view, and failure all open the same redirect URL.
                    val uri = Uri.parse(onBoardingOffers.androidLink)
                    val finalUrl = DynamicUrlBuilder.buildRedirectUrl(onBoardingOffers.androidLink!!, false)
                    val dynamicLink =
                        FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
                    // Resolution is asynchronous, so the analytics event at the end of the method
                    // is logged before either listener runs.
                    dynamicLink.addOnSuccessListener { data ->
                            try {
                                if (data != null) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    // Prefers the resolved deep link and falls back to the
                                    // original link when the result has none.
                                    intent.data = data.link ?: uri
                                    activity.startActivity(intent)
                                } else {
                                    AppUtility.openWeb(activity, finalUrl)
                                }
                            } catch (e: Exception) {
                                Timber.d(e.message)
                                AppUtility.openWeb(activity, finalUrl)
                            }
                        }
                    .addOnFailureListener { e ->
                        openWebFallback(
                            activity,
                            finalUrl,
                            e
                        )
                    }
                }
            }
        } else {
            return
        }
        if (showTab >= 0) {
            val intent = Intent(activity, HomeActivity::class.java)
            // Tab 1 stores the onboarding flag in preferences and passes the shop tab id and index
            // 1 under separate keys; other tabs pass only currentTab.
            if (showTab == 1) {
                preferenceManager.save(
                    AppConstants.IS_FROM_ONBOARDING,
                    true
                )
                intent.putExtra("tab_key_shop", R.id.shopTab)
                intent.putExtra("tab_shop", 1)
            } else {
                intent.putExtra("currentTab", showTab)
            }
            // CLEAR_TOP closes any activities above an existing HomeActivity in the task instead
            // of stacking a new copy on top; NEW_TASK is added alongside it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            GlobalUtility.startActivityWithAnimation(activity, intent)
        }
        val bundle = Bundle()
        // The option name, possibly null, is sent as ItemValue so that clicks on different items
        // can be told apart.
        bundle.putString("ItemValue", onBoardingOffers.optionName)
        AppUtility.fireBaseCustomAnalytics(activity, "OB_Task_Click", "OB_Task_Click", bundle)

    }

    fun openSwagcodeInput(activity: OnBoardingListActivity) {
        activity.startActivity(Intent(activity, SwagcodeInputActivity::class.java))
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    fun openPhoneVerification(activity: OnBoardingListActivity) {
        activity.startActivity(Intent(activity, PhoneVerificationMainActivity::class.java))
    }

}
