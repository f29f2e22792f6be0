/*
 * Gson request body whose single field is an id, sent under "id".
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class DeleteOneSignalDataRequest(
	@SerializedName("id")
	val id: String
)
