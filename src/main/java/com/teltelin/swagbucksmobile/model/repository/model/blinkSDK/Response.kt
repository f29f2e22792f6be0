package com.teltelin.swagbucksmobile.model.repository.model.blinkSDK

import com.google.gson.annotations.SerializedName

/**
 * What an in-store receipt upload found (UploadReceiptResponse's data), as the scan results read
 * it: the receipt's offers grouped by state (confirmed, confirmed with the award pending, pending,
 * in need of the member's manual review), each group with its offers and its total award ("25 SB").
 */
class Response {
    @SerializedName("confirmed")
    var confirmed: OfferGroup? = null

    @SerializedName("confirmedAndAwardPending")
    var confirmedAndAwardPending: OfferGroup? = null

    @SerializedName("pending")
    var pending: OfferGroup? = null

    @SerializedName("manualReview")
    var manualReview: OfferGroup? = null

    /** One group of the receipt's offers and the award they add up to. */
    class OfferGroup {
        @SerializedName("offers")
        var offers: ArrayList<Offer> = ArrayList()

        @SerializedName("totalAward")
        var totalAward: String? = null
    }

    /**
     * An offer matched on the receipt: its title, image and award, and the id of the upload's
     * offer, which a manual review request names.
     */
    class Offer {
        @SerializedName("uploadOfferID")
        var uploadOfferID: Int = 0

        @SerializedName("title")
        var title: String? = null

        @SerializedName("imageUrl")
        var imageUrl: String? = null

        @SerializedName("award")
        var award: String? = null
    }
}
