/*
 * Gson model of the account check reply, carrying country, invite code, balances as strings,
 * referral count, gift cards and campaign names.
 */
package net.velbedor.pollpay.di

import com.google.gson.annotations.SerializedName

class CheckResponse(
	@SerializedName("country")
	val country: String,
	@SerializedName("country_code")
	val countryCode: Int,
	@SerializedName("invite_code")
	val inviteCode: String,
	@SerializedName("influencer")
	val influencer: Influencer?,
	@SerializedName("balance")
	val balance: String,
	@SerializedName("referral_balance")
	val referralBalance: String,
	@SerializedName("referrals")
	val referrals: Int,
	@SerializedName("giftcards")
	val giftcards: List<GiftCard>,
	@SerializedName("campaigns")
	val campaigns: List<String>
)
