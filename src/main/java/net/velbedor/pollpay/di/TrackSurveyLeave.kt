/*
 * Gson body pairing an integer network with a survey string.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class TrackSurveyLeave(
    @SerializedName("network") val network: Int,
    @SerializedName("survey") val survey: String
)
