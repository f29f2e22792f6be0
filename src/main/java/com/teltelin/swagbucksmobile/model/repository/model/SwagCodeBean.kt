package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName

/**
 * A merchant's swag code, as the merchant detail's swag-code JSON holds it (parsed with Gson by
 * MerchantDetailActivity): the code, where it may be used (placement 4: on mobile only), when it
 * expires (epoch milliseconds), the SB it earns, and whether it has expired or been redeemed.
 */
class SwagCodeBean {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("placement")
    var placement: Int = 0

    @SerializedName("expiresat")
    var expiresat: Long = 0

    @SerializedName("sbamount")
    var sbamount: String? = null

    @SerializedName("isAlreadyexpired")
    var isAlreadyexpired: Boolean = false

    @SerializedName("isAlreadyredeemed")
    var isAlreadyredeemed: Boolean = false
}
