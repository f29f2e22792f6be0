/*
 * Gson request body that sends an email and an integer giftcard under those keys.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class RequestPayoutRequest(
        @SerializedName("email") val email: String,
        @SerializedName("giftcard") val giftcard: Int
)
