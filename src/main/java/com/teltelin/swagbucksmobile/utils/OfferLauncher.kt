/*
 * Turns in-app requests and push payloads into screen launches. The three web-offer methods build
 * a URL and pass it through startWebActivity to the responsive web view. LaunchPush maps a push
 * type string to a destination. Every route starts from the application's currentActivity, so a
 * foreground activity must exist when these are called. LaunchPush requires a non-empty stored
 * token, uppercases the type and walks an if-else chain. When the current activity is already
 * HomeActivity it switches tabs in place; otherwise it starts HomeActivity with tab extras. Detail
 * routes read ids from the Bundle and forward them as extras, often after logging Firebase
 * analytics events.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.constants.AppConstants
import com.teltelin.swagbucksmobile.urbanairship.DeepLinkEnum
import com.teltelin.swagbucksmobile.view.home.activity.HomeActivity
import com.teltelin.swagbucksmobile.view.home.activity.ResponsiveWebViewActivity
import com.teltelin.swagbucksmobile.view.home.activity.SearchInputActivity
import com.teltelin.swagbucksmobile.view.home.activity.SwagcodeInputActivity
import com.teltelin.swagbucksmobile.view.home.discover.SbOfferDetailActivity
import com.teltelin.swagbucksmobile.view.home.shop.MerchantDetailActivity
import java.util.Locale
import javax.inject.Inject

class OfferLauncher @Inject constructor() {

    /**
     * Shared by every web-offer entry point: the title resource and URL go out as extras under
     * fixed string keys, and the launch goes through GlobalUtility.startActivityWithAnimation
     * rather than a plain startActivity.
     */
    private fun startWebActivity(titleRes: Int, url: String) {
        // Precondition: a current activity must be set, otherwise the non-null assertion on the
        // launch line throws.
        val actContext = SBmobileApplication.instance.currentActivity

        val intent = Intent(actContext, ResponsiveWebViewActivity::class.java)
        intent.putExtra("key_title_res", titleRes)
        intent.putExtra("key_offer_url", url)
        GlobalUtility.startActivityWithAnimation(actContext!!, intent)
    }

    /**
     * Opens the given URL under the sb_offer_title heading; the URL is passed through unchanged.
     */
    fun loadSbOffersInExternal(url: String) {
        startWebActivity(R.string.sb_offer_title, url)
    }

    fun launchRevU() {

        val prefManager = SBmobileApplication.instance.preferenceManager
        // The member id is interpolated into the query string without encoding; if getString
        // returns null, the Kotlin string template writes the text null into uid.
        val memberId = prefManager.getString("member_id_key")

        // sid3 is left empty at the end of the query string.
        val revUUrl =
            "https://publishers.revenueuniverse.com/mobile/YOUR_PUBLISHER_ID/offers?uid=${memberId}&sid3="

        startWebActivity(R.string.lbl_revu, revUUrl)
    }

    fun launchTrialPeriod() {

        val prefManager = SBmobileApplication.instance.preferenceManager
        val memberId = prefManager.getString("member_id_key")

        // Uses the member id as sid and reads the advertiser id from DeviceUtils at call time, so
        // the URL carries whatever value DeviceUtils holds at that moment.
        val trialPayUrl =
            "https://www.trialpay.com/dispatch/YOUR_TRIALPAY_APP_KEY?sid=$memberId&appver=2&idfa=${DeviceUtils.ADVERTISER_ID}"

        startWebActivity(R.string.lbl_trial_pay, trialPayUrl)

    }

    /**
     * Does nothing unless the stored token is non-empty and type is non-null, and a type that
     * matches no branch also falls through silently. Branches compare against DeepLinkEnum string
     * forms, all by exact equality except PLAY, which matches by prefix.
     */
    fun LaunchPush(bundle: Bundle, type: String?) {
        val prefManager = SBmobileApplication.instance.preferenceManager
        val token = prefManager.getString("token")
        // Gate for routing: an empty token skips everything, while a null token throws on the
        // non-null assertion.
        if (token!!.length > 0) {

            // Captured once and reused by every branch for analytics calls, the HomeActivity type
            // check and starting intents.
            val currActivity = SBmobileApplication.instance.currentActivity!!
            if (type != null) {
                // All deep link types are matched in upper case
                val upperType = type.uppercase(Locale.ROOT)
                // Prefix match, so any type beginning with PLAY's string form, including one with
                // a suffix, routes here; it is tested first, so such types never reach the later
                // equality checks.
                if (upperType.startsWith(DeepLinkEnum.PLAY.toString())) {
                    // Already on HomeActivity: switch the tab in place instead of stacking another
                    // HomeActivity.
                    if (currActivity is HomeActivity) {
                        currActivity.navigateToTab(PUSHTYPE.PLAY, 0)
                    } else {
                        val intentHome = Intent(currActivity, HomeActivity::class.java)
                        // The Home intent carries the target under the tab_key_shop / tab_shop
                        // pair; here the target is PUSHTYPE.PLAY (29) with inner position 0.
                        intentHome.putExtra("tab_key_shop", PUSHTYPE.PLAY)
                        intentHome.putExtra("tab_shop", 0)

                        currActivity.startActivity(intentHome)
                    }
                } else if (upperType == DeepLinkEnum.SHOP.toString()) {
                    // Two analytics events are logged before navigation: a push-selection event,
                    // then a screen-view event for the merchant detail screen.
                    AppUtility.fireBaseCustomAnalytics(
                        currActivity,
                        currActivity.getString(R.string.online_store_select_push),
                        currActivity.getString(R.string.online_store_select_push)
                    )
                    AppUtility.fireBaseCustomAnalytics(
                        currActivity,
                        currActivity.getString(R.string.screen_view),
                        currActivity.getString(R.string.firebase_screen_merchant_detail_screen)
                    )
                    val bundleMerchant = bundle
                    // Bundle.getString returns null when merchant_id is absent, and that value is
                    // forwarded unchanged.
                    val merchantId = bundleMerchant.getString("merchant_id")

                    val intentMerchant = Intent(
                        currActivity,
                        MerchantDetailActivity::class.java
                    )
                    intentMerchant.putExtra("key_merchant_id", merchantId)
                    // The merchant type is fixed to popular for every push-opened merchant.
                    intentMerchant.putExtra("key_merchant_type", "popular")
                    currActivity.startActivity(intentMerchant)
                } else if (upperType == DeepLinkEnum.SWAGCODE.toString()) {
                    val bundleSwagcodeEvent = bundle
                    // The pushed code is forwarded under the swagcode extra; SWAGCODEPLAINTEXT
                    // below opens the same screen without it.
                    val swagcode = bundleSwagcodeEvent.getString("swagcode")

                    val intentSwagcode = Intent(
                        currActivity,
                        SwagcodeInputActivity::class.java
                    )
                    intentSwagcode.putExtra("swagcode", swagcode)
                    currActivity.startActivity(intentSwagcode)
                } else if (upperType == DeepLinkEnum.SEARCH.toString()) {
                    val bundleSearchEvent = bundle
                    // A missing keyword key yields null, which is still put into the intent.
                    val keyword = bundleSearchEvent.getString("keyword")

                    val intentSearch = Intent(
                        currActivity,
                        SearchInputActivity::class.java
                    )
                    intentSearch.putExtra(
                        "keyword",
                        keyword
                    )
                    currActivity.startActivity(intentSearch)
                } else if (upperType == DeepLinkEnum.SWAGCODEPLAINTEXT.toString()) {
                    // Same SwagcodeInputActivity as SWAGCODE but with no extra, so nothing from
                    // the bundle is carried over.
                    val intentSwagcodePT = Intent(
                        currActivity,
                        SwagcodeInputActivity::class.java
                    )
                    currActivity.startActivity(intentSwagcodePT)

                } else if (upperType == DeepLinkEnum.OFFER.toString()) {
                    // Logs the discover push selection and a custom screen-view event, then also
                    // sets the current screen directly on FirebaseAnalytics;
                    // OFFER_DETAIL_SCREEN_GROUP repeats this same sequence.
                    AppUtility.fireBaseCustomAnalytics(
                        currActivity,
                        currActivity.getString(R.string.discover_select_push),
                        currActivity.getString(R.string.discover_select_push)
                    )
                    AppUtility.setFireBaseCustomAnalyticsScreenView(
                        currActivity,
                        currActivity.getString(R.string.screen_name_offer_detail_screen),
                        currActivity.getString(R.string.offer_detail_screen_class_name)
                    )
                    FirebaseAnalytics.getInstance(currActivity).setCurrentScreen(
                        currActivity,
                        currActivity.getString(R.string.screen_name_offer_detail_screen),
                        currActivity.getString(R.string.screen_name_offer_detail_screen)
                    )
                    val bundleOfferdetail = bundle
                    // The bundle's id key is forwarded as the offer placement id.
                    val placementId = bundleOfferdetail.getString("id")

                    val intentOfferDetail = Intent(
                        currActivity,
                        SbOfferDetailActivity::class.java
                    )
                    // SINGLE_TOP lets an offer detail screen already at the top of the task
                    // receive this intent instead of a second copy being created.
                    intentOfferDetail.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intentOfferDetail.putExtra(
                        "key_offer_placement_id",
                        placementId
                    )
                    currActivity.startActivity(intentOfferDetail)
                } else if (upperType == DeepLinkEnum.REVU.toString() || upperType == DeepLinkEnum.ADJOE.toString() || upperType == DeepLinkEnum.SWAGBUCKS.toString() || upperType == DeepLinkEnum.ADGEM.toString() || upperType == DeepLinkEnum.GAMES.toString()) {
                    AppUtility.fireBaseCustomAnalytics(
                        currActivity,
                        currActivity.getString(R.string.discover_tab_push),
                        currActivity.getString(R.string.discover_tab_push)
                    )
                    // Inner tab index within the discover tab: GAMES 1, REVU 2, ADJOE 3, ADGEM 4,
                    // and SWAGBUCKS keeps the default 0. For example, a type that uppercases to
                    // GAMES's string form opens position 1.
                    var innerTabPositionDiscover = 0
                    if (upperType.equals(DeepLinkEnum.GAMES.toString(), ignoreCase = true)) {
                        innerTabPositionDiscover = 1
                    } else if (upperType.equals(DeepLinkEnum.REVU.toString(), ignoreCase = true)) {
                        innerTabPositionDiscover = 2
                    } else if (upperType.equals(DeepLinkEnum.ADJOE.toString(), ignoreCase = true)) {
                        innerTabPositionDiscover = 3
                    } else if (upperType.equals(DeepLinkEnum.ADGEM.toString(), ignoreCase = true)) {
                        innerTabPositionDiscover = 4
                    }

                    if (currActivity is HomeActivity) {
                        currActivity.navigateToTab(
                            R.id.navigation_discover_tab,
                            innerTabPositionDiscover
                        )
                    } else {
                        val intentHome = Intent(currActivity, HomeActivity::class.java)
                        // Unlike the other Home routes, discover uses its own tab_key_discover /
                        // tab_discover extra pair.
                        intentHome.putExtra("tab_key_discover", R.id.navigation_discover_tab)
                        intentHome.putExtra("tab_discover", innerTabPositionDiscover)

                        currActivity.startActivity(intentHome)
                    }
                } else if (upperType == DeepLinkEnum.INSTORE.toString()) {
                    // INSTORE always opens the shop root at inner position 1.
                    var innerTabPositionShop = 1
                    if (currActivity is HomeActivity) {
                        currActivity.navigateToTab(R.id.nav_shop_root, innerTabPositionShop)
                    } else {
                        val intentHome = Intent(currActivity, HomeActivity::class.java)
                        intentHome.putExtra("tab_key_shop", R.id.nav_shop_root)
                        intentHome.putExtra("tab_shop", innerTabPositionShop)

                        currActivity.startActivity(intentHome)
                    }
                } else if (upperType == DeepLinkEnum.My_Rewards.toString()
                        .uppercase(Locale.ROOT)
                ) {
                    // The enum's string form is itself uppercased in the comparison above, so it
                    // can match upperType. HomeActivity is started with the gift-cards flag only
                    // when the SDK is not ready or recording has started; otherwise this branch
                    // does nothing. Unlike the tab routes, it starts a new HomeActivity even when
                    // one is current.
                    if (!SBmobileApplication.isSdkReady() || SBmobileApplication.isRecordingStarted()) {
                        val intent = Intent(currActivity, HomeActivity::class.java)
                        intent.putExtra(
                            AppConstants.ExtraKeyConstant.KEY_GIFT_CARDS,
                            true
                        )
                        currActivity.startActivity(intent)
                    }
                } else if (upperType == DeepLinkEnum.ANSWER.toString() || upperType == DeepLinkEnum.WATCH.toString() || upperType == DeepLinkEnum.INVITE.toString() || upperType == DeepLinkEnum.HOMETAB.toString() || upperType == DeepLinkEnum.SHOPTAB.toString() || upperType == DeepLinkEnum.SWAGO.toString() || upperType == DeepLinkEnum.LEDGER.toString() || upperType == DeepLinkEnum.REDEEM.toString() || upperType == DeepLinkEnum.ONBOARDING.toString() || upperType == DeepLinkEnum.MAGIC_RECEIPTS.toString()) {
                    // Resolves one integer target, mixing navigation ids (ANSWER, HOMETAB), layout
                    // ids (SWAGO, INVITE) and PUSHTYPE codes (LEDGER 24, ONBOARDING 25, REDEEM 26,
                    // SHOP_TAB 27, MAGIC_RECEIPT 28). WATCH passes the outer check but matches
                    // none of these, so it resolves to 0.
                    var innerTabPosition = 0
                    innerTabPosition = if (upperType.equals(
                            DeepLinkEnum.ANSWER.toString(),
                            ignoreCase = true
                        )
                    ) {
                        R.id.navigation_answer_tab
                    } else if (upperType.equals(DeepLinkEnum.HOMETAB.toString(), ignoreCase = true)) {
                        R.id.homeBottomTab
                    } else if (upperType.equals(DeepLinkEnum.SWAGO.toString(), ignoreCase = true)) {
                        R.layout.activity_swago
                    } else if (upperType.equals(DeepLinkEnum.LEDGER.toString(), ignoreCase = true)) {
                        PUSHTYPE.LEDGER
                    } else if (upperType.equals(DeepLinkEnum.ONBOARDING.toString(), ignoreCase = true)) {
                        PUSHTYPE.ONBOARDING
                    } else if (upperType.equals(DeepLinkEnum.REDEEM.toString(), ignoreCase = true)) {
                        PUSHTYPE.REDEEM
                    } else if (upperType.equals(DeepLinkEnum.SHOPTAB.toString(), ignoreCase = true)) {
                        PUSHTYPE.SHOP_TAB
                    } else if (upperType.equals(DeepLinkEnum.INVITE.toString(), ignoreCase = true)) {
                        R.layout.activity_refers_earn
                    } else if (upperType.equals(DeepLinkEnum.MAGIC_RECEIPTS.toString(), ignoreCase = true)) {
                        PUSHTYPE.MAGIC_RECEIPT
                    } else {
                        0
                    }
                    // The resolved target becomes the first argument with inner position 0, either
                    // in place or via the tab_key_shop extra.
                    if (currActivity is HomeActivity) {
                        currActivity.navigateToTab(innerTabPosition, 0)
                    } else {
                        val intentHome = Intent(currActivity, HomeActivity::class.java)
                        intentHome.putExtra("tab_key_shop", innerTabPosition)
                        intentHome.putExtra("tab_shop", 0)

                        currActivity.startActivity(intentHome)
                    }
                } else if (upperType == DeepLinkEnum.SETTING.toString()) {
                    // Reads the current activity again rather than using currActivity, then opens
                    // the app settings passing 123.
                    val currActivity1 = SBmobileApplication.instance.currentActivity
                    GlobalUtility.goToAppSettings(currActivity1!!, 123)
                } else if (upperType == DeepLinkEnum.OFFER_DETAIL_SCREEN_GROUP.toString()) {
                    AppUtility.fireBaseCustomAnalytics(
                        currActivity,
                        currActivity.getString(R.string.discover_select_push),
                        currActivity.getString(R.string.discover_select_push)
                    )
                    AppUtility.setFireBaseCustomAnalyticsScreenView(
                        currActivity,
                        currActivity.getString(R.string.screen_name_offer_detail_screen),
                        currActivity.getString(R.string.offer_detail_screen_class_name)
                    )
                    FirebaseAnalytics.getInstance(currActivity).setCurrentScreen(
                        currActivity,
                        currActivity.getString(R.string.screen_name_offer_detail_screen),
                        currActivity.getString(R.string.screen_name_offer_detail_screen)
                    )
                    val bundleOfferdetail = bundle
                    val placementId = bundleOfferdetail.getString("id")

                    val intentOfferDetail = Intent(
                        currActivity,
                        SbOfferDetailActivity::class.java
                    )
                    intentOfferDetail.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intentOfferDetail.putExtra(
                        "key_offer_placement_id",
                        placementId
                    )
                    // The only difference from the OFFER branch is this extra, set to true.
                    intentOfferDetail.putExtra(
                        "key_is_placement_group",
                        true
                    )
                    currActivity.startActivity(intentOfferDetail)
                }
            }
        }
    }
}
