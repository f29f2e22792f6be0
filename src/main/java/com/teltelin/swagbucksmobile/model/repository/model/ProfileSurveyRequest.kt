/*
 * Survey answer request whose annotations fix the JSON keys, so renaming a property leaves the
 * keys unchanged.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName

class ProfileSurveyRequest {
    @SerializedName("sig")
    var sig: String? = null
    @SerializedName("answers")
    var answers: String? = null
    @SerializedName("questionid")
    var questionid: String? = null
}
