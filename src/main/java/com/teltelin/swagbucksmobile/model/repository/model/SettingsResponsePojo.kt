/*
 * Settings reply with a code, where settings can bind at the top level or under message.
 */
package com.teltelin.swagbucksmobile.model.repository.model

import com.google.gson.annotations.SerializedName

class SettingsResponsePojo : Global() {
    @SerializedName("code")
    var code: Int = 0
    @SerializedName("message")
    var message: Global? = null
}
