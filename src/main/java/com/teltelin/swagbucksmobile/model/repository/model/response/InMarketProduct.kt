package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * A product to scan at a store, one element of the products the InMarket ScanSense SDK reports
 * (parsed with Gson by SelectToScanFragment): its name and image. productJson keeps the element's
 * raw JSON, which the SDK takes back to scan it; isSuccess marks a product scanned successfully.
 */
class InMarketProduct {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("image")
    var image: String? = null

    @Transient
    var productJson: String? = null

    @Transient
    var isSuccess: Boolean = false
}
