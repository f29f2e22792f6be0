/*
 * Gson reads the service's JSON into this holder: the API, mobile API, appm, site and router
 * origins and the CDN root sit in a nested "data" object, reached through getManualDomainData(). A
 * key missing from the reply leaves its field null.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The hosts the app is to use, when the service sets them by hand.
 */
class GetManualDomainResponse {
    /**
     * Null when the reply has no "data" object, so callers check it before reading any origin.
     */
    @SerializedName("data")
    private var manualDomainData: ManualDomainData? = null

    fun getManualDomainData(): ManualDomainData? {
        return manualDomainData
    }

    class ManualDomainData {
        @SerializedName("apiOrigin")
        var apiOrigin: String? = null
        @SerializedName("mobileApiOrigin")
        var mobileApiOrigin: String? = null
        @SerializedName("appmOrigin")
        var appmOrigin: String? = null
        @SerializedName("siteOrigin")
        var siteOrigin: String? = null
        @SerializedName("cdnRoot")
        var cdnRoot: String? = null
        @SerializedName("routerOrigin")
        var routerOrigin: String? = null
    }
}
