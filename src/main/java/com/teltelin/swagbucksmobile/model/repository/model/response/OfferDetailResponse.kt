/*
 * Gson puts the reply's "offer" object into offer, which stays null when the reply has none.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * One offer's details (apm-14).
 */
class OfferDetailResponse : GeneralResponse() {
    @SerializedName("offer")
    var offer: Offer? = null
}
