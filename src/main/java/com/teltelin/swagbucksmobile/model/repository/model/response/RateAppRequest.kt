/*
 * Carries whether the app was rated, under the JSON key rated, with a token and signature.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

class RateAppRequest {

    @SerializedName("rated")
    var isRated = false

    var token:String? = null

    var signature = ""
}
