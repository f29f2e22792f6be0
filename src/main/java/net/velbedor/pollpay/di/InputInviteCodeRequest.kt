/*
 * Gson request body sending a single code under the JSON key "code".
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class InputInviteCodeRequest(
	@SerializedName("code")
	val code: String
)
