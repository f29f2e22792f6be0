/*
 * Adds one Offer, read from the JSON key "offer", to the fields of GeneralResponse; without that
 * key, it keeps a new Offer().
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

data class GameDetailResponse(

    @SerializedName("offer")
    var offer: Offer? = Offer()

) : GeneralResponse() {}
