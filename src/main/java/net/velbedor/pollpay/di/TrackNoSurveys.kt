/*
 * Gson body carrying an opened survey count under the key opened_surveys.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class TrackNoSurveys(@SerializedName("opened_surveys") val openedSurveys: Int)
