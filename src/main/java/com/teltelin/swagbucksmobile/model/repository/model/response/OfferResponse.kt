/*
 * Gson maps the reply's "offers" array into OffersBean items, each with a link, an image, a header
 * and a placement id; a missing key leaves its field null, or zero for the id.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * A page of home offers (apm-13).
 */
class OfferResponse : GeneralResponse() {
    @SerializedName("offers")
    var offers: List<OffersBean>? = null

    class OffersBean {
        @SerializedName("link")
        var link: String? = null
        @SerializedName("image")
        var image: String? = null
        @SerializedName("header")
        var header: String? = null
        @SerializedName("placementID")
        var placementID: Int = 0
    }
}
