/*
 * Gson login body naming a provider with its token, where secret may be null.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class LoginRequest(
	@SerializedName("provider")
	val provider: String,
	@SerializedName("token")
	val token: String,
	@SerializedName("secret")
	val secret: String?
)
