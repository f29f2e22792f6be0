/*
 * Describes the app-wide settings payload as a Gson-mapped object. Keys without @SerializedName
 * bind to fields of exactly the same name, so the upper-case property names are also the JSON
 * keys. Almost every value is a nullable String that stays null when its key is missing.
 * SettingsResponsePojo uses this class both as its base and as the type of its nested message.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName

open class Global {

    /**
     * Gson creates Global through its no-arg constructor, so this stays 10 whenever MAX_OFFERS is
     * absent.
     */
    @SerializedName("MAX_OFFERS")
    var maxOffers: Int = 10

    val SCANSENSE_AWARD_SB: String? = null

    val PREROLLS_GOAL: String? = null

    val INACTIVITY_TIMER: String? = null
    val MAX_AD_REQUESTS: String? = null
    val NCRAVE_AD_TEXT: String? = null
    val NCRAVE_PAGELOAD_BGTIMER: String? = null
    val VIDEO_SUPPORTED_COUNTRY_CODES: String? = null
    val ADFILLS_NEEDED_TO_WIN: String? = null
    val MGCP: String? = null
    val PRESCRIPTIONS: String? = null
    val DINING_DEALS: String? = null
    val DISCO_TABORDER: String? = null
    val XX_APP_UPDATE: String? = null
    /**
     * Unlike its neighbours, this setting is an Int and defaults to 0.
     */
    val LIKE_DISLIKE_TIMER: Int = 0
    val IVT_CHECKS: String? = null

    val US_ADNETWORK_RHYTHMNE: String? = null
    val US_ADNETWORK_ADMARVEL: String? = null
    val US_ADNETWORK_TREMOR: String? = null
    val CA_ADNETWORK_RHYTHMNE: String? = null

    val CA_ADNETWORK_ADMARVEL: String? = null
    val CA_ADNETWORK_TREMOR: String? = null
    val UK_ADNETWORK_RHYTHMNE: String? = null
    val UK_ADNETWORK_ADMARVEL: String? = null
    val UK_ADNETWORK_TREMOR: String? = null
    val AU_ADNETWORK_RHYTHMNE: String? = null
    val AU_ADNETWORK_ADMARVEL: String? = null
    val AU_ADNETWORK_TREMOR: String? = null
    val IE_ADNETWORK_RHYTHMNE: String? = null
    val IE_ADNETWORK_ADMARVEL: String? = null
    val IE_ADNETWORK_TREMOR: String? = null

    @SerializedName("UPROMISE_MASTERCARD")
    val UPROMISE_MASTERCARD: String? = null

    /**
     * The key begins with a digit, which a Kotlin name cannot do, so the annotation maps it.
     */
    @SerializedName("529_PLAN")
    val LINK_529_PLAN: String? = null
    var HIDE_POST_PROFILE_SCREEN: String? = null
    val XX_AERSERV_ENABLED: String? = null
    val XX_ACC_SERVICE: String? = null
    val XX_DEVICELOCAL_RESTRICTION: String? = null
    val RECATCHA_SUPPORT: String? = null

    val RECENT_ACTIVITY: String? = null
    val REDEEM_SB: String? = null
    val SHOP_GROUP_A: String? = null
    val SHOP_GROUP_B: String? = null
    var BITLABS_TOKEN: String? = null
    val MORE_TAB: String? = null
    val uniqueDeviceId: String? = null


}
