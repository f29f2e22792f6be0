package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Records one completion: its date as a Long, plus a payout and a goal group id. Each field is
 * null when its key is absent.
 */
data class Completions(
    @SerializedName(value = "completionDate")
    var completionDate: Long? = null,
    @SerializedName(value = "payout")
    var payout: Int? = null,
    @SerializedName(value = "goalGroupID")
    var goalGroupID: Int? = null
) : Serializable
