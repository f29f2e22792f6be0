/*
 * Gson request body that carries only an email, under the key email.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class RequestUserDataRequest(
        @SerializedName("email") val email: String
)
