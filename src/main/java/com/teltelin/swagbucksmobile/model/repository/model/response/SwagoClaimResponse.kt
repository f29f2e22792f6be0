/*
 * Gson fills the board's activities as SwagoResponse.SupportedActivity items; the list stays null
 * when the key is absent.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * The board after a Swago claim (apm-112).
 */
class SwagoClaimResponse : GeneralResponse() {
    @SerializedName("supportedActivity")
    var supportedActivity: List<SwagoResponse.SupportedActivity>? = null
}
