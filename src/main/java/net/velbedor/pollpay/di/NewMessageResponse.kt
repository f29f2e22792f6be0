/*
 * Holds a title and body that Gson maps from JSON keys of the same names.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class NewMessageResponse(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String
)
