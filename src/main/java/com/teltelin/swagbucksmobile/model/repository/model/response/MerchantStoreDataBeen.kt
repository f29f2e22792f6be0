/*
 * Holds one merchant store record read from or written to JSON by Gson. Each property maps through
 * @SerializedName to the key of the same name.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor. Keys missing from
 * the JSON keep these defaults: null for most fields, an empty list for mediums, a new
 * LoyaltyLinkingInfo for loyaltyLinkingInfo, and false for isSelected.
 */
data class MerchantStoreDataBeen(
    @SerializedName("merchantID") var merchantID: Int? = null,
    @SerializedName("merchantName") var merchantName: String? = null,
    @SerializedName("logoUrl") var logoUrl: String? = null,
    @SerializedName("mediums") var mediums: ArrayList<String> = arrayListOf(),
    @SerializedName("orderStatus") var orderStatus: String? = null,
    @SerializedName("shopMerchantID") var shopMerchantID: Int? = null,
    @SerializedName("shopMerchantUrl") var shopMerchantUrl: String? = null,
    @SerializedName("externalID") var externalID: Int? = null,
    @SerializedName("loyaltyLinkingInfo") var loyaltyLinkingInfo: LoyaltyLinkingInfo? = LoyaltyLinkingInfo(),
    @SerializedName("dealCount") var dealCount: Int? = null,
    @SerializedName("hasOfferOnMyList") var hasOfferOnMyList: Boolean? = null,
    @SerializedName("isFeatured") var isFeatured: Boolean? = null,
    @SerializedName("isLoyaltyAccountLinked") var isLoyaltyAccountLinked: Boolean? = null,
    @SerializedName("isFavorite") var isFavorite: Boolean? = null,
    @SerializedName("isSelected") var isSelected: Boolean = false
)
