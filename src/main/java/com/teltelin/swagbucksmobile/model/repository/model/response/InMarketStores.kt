package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * A store where products can be scanned, one element of the scan locations the InMarket
 * ScanSense SDK reports (parsed with Gson by ScanFragment): its id, name and logo. storeJSON keeps
 * the element's raw JSON, which the SDK takes back to start a scan there.
 */
class InMarketStores {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logo: String? = null

    @Transient
    var storeJSON: String? = null
}
