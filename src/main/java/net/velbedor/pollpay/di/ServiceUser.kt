/*
 * Mutable in-memory holder for user profile, balance and referral figures, defaulting to country
 * DE.
 */
package net.velbedor.pollpay.di

class ServiceUser {
    var country = "DE"
    var uuid: String? = null
    var inviteCode: String = ""
    var isCountrySupported: Boolean = false
    var countryCode: Int = 0
    var balance: Double = 0.0
    var influencer: Influencer? = null
    var referrals: Int = 0
    var referralBalance: Double = 0.0

}
