package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * The member's level in the loyalty programme, and whether they have joined it.
 */
class MemberLevelInfo {
    @SerializedName(value = "active")
    var active = 0
    @SerializedName(value = "levelID")
    var levelID = 0
    @SerializedName(value = "levelName")
    var levelName: String? = null
    @SerializedName(value = "sbEarned")
    var sbEarned = 0
    @SerializedName(value = "sbToNextLevel")
    var sbToNextLevel = 0
}
