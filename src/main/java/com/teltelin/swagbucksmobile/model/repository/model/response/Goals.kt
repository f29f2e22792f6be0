/*
 * Serializable data class for one goal, where @SerializedName ties each JSON key to the field of
 * the same name. Every field is nullable and starts as null, except completions, which starts as
 * an empty list.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Goals(
    @SerializedName("goalGroupID")
    var goalGroupID: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("formattedPayout")
    var formattedPayout: String? = null,

    @SerializedName("completed")
    var completed: Boolean? = null,

    @SerializedName("totalEarned")
    var totalEarned: Int? = null,

    @SerializedName("payout")
    var payout: Int? = null,

    @SerializedName("completions")
    var completions: ArrayList<Completions> = arrayListOf()

) : Serializable
