/*
 * Gson model of one gift card offer, with an integer id, currency and product strings, and cost,
 * value and fee as doubles.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class GiftCard(
	@SerializedName("id")
	val id: Int,
	@SerializedName("currency")
	val currency: String,
	@SerializedName("product")
	val product: String,
	@SerializedName("cost")
	val cost: Double,
	@SerializedName("value")
	val value: Double,
	@SerializedName("fee")
	val fee: Double
)
