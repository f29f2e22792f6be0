package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

/**
 * Today's daily-goal meter: the Swagbucks earned so far and the two goals with their bonuses.
 */
class Meter {
    @SerializedName(value = "swagbucks")
    var swagbucks = 0
    @SerializedName(value = "lowerGoal")
    var lowerGoal: Goal? = null
    @SerializedName(value = "upperGoal")
    var upperGoal: Goal? = null

    class Goal {
        @SerializedName(value = "goal")
        var goal = 0
        @SerializedName(value = "bonus")
        var bonus = 0
    }
}
