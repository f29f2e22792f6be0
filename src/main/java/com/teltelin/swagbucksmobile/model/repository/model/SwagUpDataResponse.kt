package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The member's SwagUps (apm-121).
 */
class SwagUpDataResponse : GeneralResponse() {
    @SerializedName("swagups")
    var swagups: List<SwagUp>? = null

    /**
     * One SwagUp as the merchant page reads it: its id (sent back to activate it), type, terms,
     * status ("activate now", "available", ...) and expiry (epoch milliseconds, as text).
     */
    class SwagUp {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("swaguptype")
        var swaguptype: String? = null

        @SerializedName("terms")
        var terms: String? = null

        @SerializedName("status")
        var status: String? = null

        @SerializedName("expires")
        var expires: String? = null
    }
}
