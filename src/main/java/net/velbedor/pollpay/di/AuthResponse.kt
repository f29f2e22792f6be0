/*
 * Gson model of an auth reply; the JSON key "name" fills displayName.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class AuthResponse(
	@SerializedName("token")
	val token: String,
	@SerializedName("name")
	val displayName: String,
	@SerializedName("email")
	val email: String
)
