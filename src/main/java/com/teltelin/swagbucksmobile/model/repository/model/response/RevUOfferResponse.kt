/*
 * Gson maps the offer wall's JSON: each offer carries its title, description, link and currency
 * amount, plus creatives whose image URLs picture it. It does not extend GeneralResponse, so it
 * carries none of those fields.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * Revenue Universe's offer wall.
 */
class RevUOfferResponse {
    @SerializedName("offers")
    var offers: List<OffersBean>? = null

    class OffersBean {
        @SerializedName("title")
        var title: String? = null
        @SerializedName("description")
        var description: String? = null
        @SerializedName("url")
        var url: String? = null
        @SerializedName("currency")
        var currency: Int = 0
        @SerializedName("creatives")
        var creatives: List<CreativesBean>? = null
    }

    class CreativesBean {
        @SerializedName("image_url")
        var image_url: String? = null
    }
}
