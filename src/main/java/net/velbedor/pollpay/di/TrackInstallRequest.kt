/*
 * Gson body for the install tracking call: referrer source plus four referrer parameters under
 * matching keys.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class TrackInstallRequest(
    @SerializedName("source") val source: String,
    @SerializedName("param1") val param1: String,
    @SerializedName("param2") val param2: String,
    @SerializedName("param3") val param3: String,
    @SerializedName("param4") val param4: String)
