package com.teltelin.swagbucksmobile.model.constants

import com.teltelin.swagbucksmobile.model.storage.DBConstants
import unnamed.ApiEndpoints

object AppConstants {
    /** The database file that CopyDatabase copies from the app's assets when one ships there. */
    const val DB_NAME = DBConstants.NAME

    /** Preference key: the member came to the shop from the onboarding list, so the shop opens its in-store tab once. */
    const val IS_FROM_ONBOARDING = "is_from_onboarding"

    /** Intent extra: the id of the in-store offer that OfferDetailActivity shows. */
    const val BUNDLE_KEY_OFFER_ID = "bundle_key_offer_id"

    /**
     * The onboarding list's tasks, in the list's order; a task's ordinal is its category id in the
     * "categories_id" preference.
     */
    enum class OnBoardingTask {
        DAILY_POLL,
        VERIFY_ACCOUNT,
        CHOOSE_SWAGNAME,
        COMPLETE_PROFILER,
        DAILY_GOAL,
        ACTIVATE_BONUS,
        VISIT_STORE,
        ATTEMPT_SURVEY,
        COMPLETE_SURVEY,
        COMPLETE_OFFER
    }

    /**
     * The server's log-in redirect that DynamicUrlBuilder appends its parameters to (each starting
     * with '&', so it holds a query string); on the server that ApiEndpoints names.
     */
    val TOKEN_REDIRECT_URL: String
        get() = ApiEndpoints.getBaseUrl() + "/?cmd=sb-redirect"

    /**
     * The sign-up's attribution fields (campaign, Firebase instance, CX sign-up, affiliate sub-id,
     * AppsFlyer id); the code gives none of their values, so each is sent empty.
     */
    const val CMP_ID = ""
    const val FIREBASE_INSTANCE_ID = ""
    const val CXSIGNUPP_ID = ""
    const val AFFSID = ""
    const val APPSFLYER_ID = ""

    /** Urban Airship's event names and the channel tags for the location permission. */
    object UAirshipConstant {
        const val registeredAccount = "registered_account"
        const val loggedIn = "logged_in"
        const val locationAllow = "location_allow"
        const val locationAlwaysAllow = "location_always_allow"
        const val locationWhenInUse = "location_when_in_use"
        const val locationDontAllow = "location_dont_allow"
        const val locationNotSet = "location_not_set"
    }

    /**
     * The server's pages that the log-in, permission and About screens open in the in-app web
     * view (the domestic terms and privacy policy for US and CA devices, the international ones
     * elsewhere); on the server that ApiEndpoints names.
     */
    val TERMS_URL: String get() = ApiEndpoints.getBaseUrl() + "/terms"
    val TERMS_OF_USE_INTL: String get() = ApiEndpoints.getBaseUrl() + "/terms-intl"
    val PRIVACY_POLICY_URL: String get() = ApiEndpoints.getBaseUrl() + "/privacy"
    val PRIVACY_POLICY_INTL: String get() = ApiEndpoints.getBaseUrl() + "/privacy-intl"
    val ACCOUNT_CLOSURE_URL: String get() = ApiEndpoints.getBaseUrl() + "/account-closure"
    val ACCESSIBILITY_URL: String get() = ApiEndpoints.getBaseUrl() + "/accessibility"
    val PRIVACY_CHOICES_URL: String get() = ApiEndpoints.getBaseUrl() + "/privacy-choices"
    val INCENTIVES_URL: String get() = ApiEndpoints.getBaseUrl() + "/incentives"

    /** The help center, which the receipt-scan results open from their "need help" link. */
    val HELP_CENTER: String get() = ApiEndpoints.getBaseUrl() + "/help"

    /**
     * The pages the daily-goal cards open in the in-app web view: the monthly bonus, joining the
     * member-recognition programme, and the member's profile (MEMBER_PROFILE_URL takes the
     * member's first name).
     */
    val MONTHLY_BONUS_URL: String get() = ApiEndpoints.getBaseUrl() + "/monthly-bonus"
    val MEMBER_JOIN_URL: String get() = ApiEndpoints.getBaseUrl() + "/member-recognition"
    val MEMBER_PROFILE_URL: String get() = ApiEndpoints.getBaseUrl() + "/member-profile/%s"

    /** The pages two onboarding tasks open in the in-app web view: the SwagUp bonus and choosing a SwagName. */
    val SWAG_UP_URL: String get() = ApiEndpoints.getBaseUrl() + "/swagup"
    val SWAG_NAME_URL: String get() = ApiEndpoints.getBaseUrl() + "/account/swagname"

    /** Whether the log-in screen has asked for the auth token since it last opened. */
    @JvmField
    var IS_TOKEN_API_CALLED = false

    /** The channel tags of the notification topics a member can switch on and off. */
    object NotificationSegmentation {
        const val offers = "offers"
        const val swagCodes = "swag_codes"
        const val swagbucksLive = "live"
        const val sales = "sales"
        const val promotionalLaunches = "promotional_launches"
    }

    /** Intent extra keys. */
    object ExtraKeyConstant {
        /** HomeActivity opens on the gift cards when this extra is true. */
        const val KEY_GIFT_CARDS = "key_gift_cards"
    }
}
