/*
 * Pushes the signed-in user's name, email and account details to the Freshchat SDK. Support
 * conversations then carry this profile.
 */
package net.velbedor.pollpay.util

import android.content.Context

import com.freshchat.consumer.sdk.Freshchat

import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceUser

fun setFreshchatData(context: Context, user: ServiceUser, preferences: ServicePreferences) {
    val freshchat = Freshchat.getInstance(context)
    // Edits the SDK's current user object and hands it back through setUser so the name and email
    // are applied.
    freshchat.user.apply {
        setFirstName(preferences.displayName)
        setEmail(preferences.emailAddress)
        freshchat.setUser(this)
    }

    // Every property value is a String. A null uuid becomes an empty string, and the survey
    // history list is sent as one newline-separated value.
    val props = mapOf(
            "App Name" to "pollpay"
            , "UID" to (user.uuid ?: "")
            , "Balance" to user.balance.toString()
            , "Country" to user.country
            , "Max Balance" to preferences.maxBalance.toString()
            , "Payout Count" to preferences.payoutCount.toString()
            , "Survey History" to preferences.surveyHistory.joinToString(separator = "\n")
    )

    freshchat.setUserProperties(props)
}
