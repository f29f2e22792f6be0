package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName
import com.teltelin.swagbucksmobile.model.common.GeneralResponse

/**
 * Extends GeneralResponse with daily goal data: meter, member level info, streaks, an active flag,
 * a month bonus and a consecutive-day count, each read from the key named in its annotation.
 */
class DailyGoalMeter : GeneralResponse() {
    @SerializedName(value = "meter")
    var meter: Meter? = null
    @SerializedName(value = "memberLevelInfo")
    var memberLevelInfo: MemberLevelInfo? = null
    @SerializedName(value = "streaks")
    var streaks: Streaks? = null

    @SerializedName(value = "active")
    var isActive = false
    @SerializedName(value = "currentMonthBonus")
    var currentMonthBonus = 0
    @SerializedName(value = "consecutiveDays")
    var consecutiveDays = 0

    override var status: Int
        get() = super.status
        set(status) {
            super.status = status
        }

    /**
     * Prints only meter and memberLevelInfo; streaks and the scalar fields are left out.
     */
    override fun toString(): String {
        return "meter= " + meter + "\n" +
                "memberLevelInfo= " + memberLevelInfo
    }
}
