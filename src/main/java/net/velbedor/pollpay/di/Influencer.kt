/*
 * Gson model holding a single numeric quote from the influencer object.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class Influencer(
	@SerializedName("quote")
	val quote: Double
)
