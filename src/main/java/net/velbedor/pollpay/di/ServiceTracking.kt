/*
 * Sends one-time install attribution to the server and logs analytics events to Firebase, with
 * every dependency injected lazily through Koin. trackInstall checks the stored referrer source,
 * then checks the cache for a "tracking_install" key. Only when that key is absent does it post
 * the referrer data and record the key. onBalanceSync reads the stored user balance as the old
 * value, so it must run before that balance is overwritten.
 */
package net.velbedor.pollpay.di

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import net.velbedor.pollpay.util.asyncCombined
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class ServiceTracking : KoinComponent {
    private val preferences: ServicePreferences by inject()
    private val analytics: FirebaseAnalytics by inject()
    private val globals: ServiceGlobals by inject()
    private val server: ServiceServer by inject()
    private val cache: ServiceCache by inject()
    private val user: ServiceUser by inject()

    fun trackInstall() {
        val source = preferences.referrerSource

        // A null source or "organic" is skipped even if the campaign list contains it.
        if (globals.trackedCampaigns.contains(source) &&
            source != null &&
            source != "organic") {
            cache
                .exists("tracking_install")
                .onResolve {
                    // Both false and null count as not yet tracked.
                    if (it != true) {
                        // Missing referrer parameters are sent as empty strings.
                        val param1 = preferences.referrerParam1 ?: ""
                        val param2 = preferences.referrerParam2 ?: ""
                        val param3 = preferences.referrerParam3 ?: ""
                        val param4 = preferences.referrerParam4 ?: ""

                        server
                            .trackInstall(TrackInstallRequest(
                                source,
                                param1,
                                param2,
                                param3,
                                param4))
                            .asyncCombined({
                                // This stores the same key that exists checks above, so later
                                // calls skip the request.
                                cache
                                    .oneTime("tracking_install")
                                    .execute()
                            }, null)
                    }
                }
                .execute()
        }
    }

    fun trackNoSurveysFallback() {
        val bundle = Bundle()
        bundle.putString("country", user.country)
        analytics.logEvent("no_fallback_surveys", bundle)
    }

    fun onBalanceSync(balance: Double) {
        val difference = balance - user.balance
        // Math.round returns a Long, hence the 1L style literals below. Example: 10.50 to 10.75
        // gives 25 cents, so it is skipped; 10.50 to 12.00 gives 150 cents, so 1.5 is logged.
        val differenceCents = Math.round(difference * 100)

        // A sync from a zero balance and any decrease are never logged.
        if (user.balance > 0 &&
            difference > 0 &&
            differenceCents != 1L &&
            differenceCents != 25L &&
            differenceCents != 50L) {
            trackEarnVirtualCurrency(difference)
        }
    }

    private fun trackEarnVirtualCurrency(amount: Double) {
        val bundle = Bundle()
        bundle.putDouble("value", amount)
        bundle.putString("virtual_currency_name", "cash")
        analytics.logEvent("earn_virtual_currency", bundle)
    }
}
