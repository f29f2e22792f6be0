/*
 * Holds one offer decoded by Gson from a response, with each JSON key bound to a property by
 * @SerializedName. The key "placementID" fills placementId, and "subheader" and "subHeader" fill
 * two separate properties. Because every constructor parameter has a default, Kotlin also
 * generates a no-arg constructor. Keys absent from the JSON then leave nullable properties null,
 * and attributes, goals and thingsToKnow as empty lists. clone builds an independent copy by
 * writing the offer to JSON and parsing it back.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Offer(
    @SerializedName("disclaimer")
    var disclaimer: String? = null,
    @SerializedName("attributes")
    var attributes: ArrayList<String> = arrayListOf(),
    @SerializedName("goals")
    var goals: ArrayList<Goals> = arrayListOf(),
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("placementID")
    var placementId: Int? = null,
    @SerializedName("totalEarned")
    var totalEarned: Int? = null,
    @SerializedName("subheader")
    var subheader: String? = null,
    @SerializedName("header")
    var header: String? = null,
    @SerializedName("payout")
    var payout: Int? = null,
    @SerializedName("impressionScript")
    var impressionScript: String? = null,
    @SerializedName("daysToComplete")
    var daysToComplete: Int? = null,
    @SerializedName("copy")
    var copy: String? = null,
    @SerializedName("modalButtonText")
    var modalButtonText: String? = null,
    @SerializedName("thingsToKnow")
    var thingsToKnow: ArrayList<String>? = arrayListOf(),
    @SerializedName("hot")
    var hot: Boolean? = null,
    @SerializedName("impressions")
    var impressions: Int? = null,
    @SerializedName("new")
    var new: Boolean? = null,
    @SerializedName("linkOutOfApp")
    var linkOutOfApp: String? = null,
    @SerializedName("shareLink")
    var shareLink: String? = null,
    @SerializedName("enabled")
    var enabled: Boolean? = null,
    @SerializedName("endDate")
    var endDate: Long? = null,
    @SerializedName("payoutAmount")
    var payoutAmount: Int? = null,
    @SerializedName("suppressX")
    var suppressX: Boolean? = null,
    @SerializedName("showUpTo")
    var showUpTo: Boolean? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("subHeader")
    var subHeader: String? = null,
    @SerializedName("startDate")
    var startDate: Long? = null,
    @SerializedName("skipOtpVerification")
    var skipOtpVerification: Boolean? = null,
    @SerializedName("requireVerification")
    var requireVerification: Boolean? = null
) : Serializable, Cloneable {
    // Deep copy through a JSON round trip
    public override fun clone(): Offer {
        // toJson writes every non-null property, including each Goals element, and fromJson builds
        // fresh lists and objects. Editing the copy's attributes or goals therefore leaves this
        // offer unchanged.
        val offer =
            Gson().fromJson(Gson().toJson(this), Offer::class.java)
        return offer
    }
}
