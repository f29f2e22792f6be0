/*
 * Carries a goal and a bonus count, both zero until set, mapped to the JSON keys goal and bonus.
 */
package com.teltelin.swagbucksmobile.model.repository.model.response

import com.google.gson.annotations.SerializedName

class PersonalSwagBucks {
    @SerializedName("goal")
    var goal = 0

    @SerializedName("bonus")
    var bonus = 0

    override fun toString(): String {
        return "goal= " + goal + " bonus= " + bonus
    }
}
