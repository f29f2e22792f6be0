/*
 * Gson model of a location reply in which zip, state, region, division and dma all arrive as
 * integers.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class LocationResponse(
	@SerializedName("zip")
	val zip: Int,
	@SerializedName("state")
	val state: Int,
	@SerializedName("region")
	val region: Int,
	@SerializedName("division")
	val division: Int,
	@SerializedName("dma")
	val dma: Int
)
