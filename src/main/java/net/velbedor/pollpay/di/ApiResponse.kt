/*
 * Gson envelope pairing a status string with a nullable typed payload.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
	@SerializedName("status")
	val status: String,
	@SerializedName("data")
	val data: T?
)
