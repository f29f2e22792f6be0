/*
 * Sends named analytics events through the AppsFlyer SDK when the APPSFLYER feature flag is on,
 * and otherwise only writes a debug log line.
 */
package com.teltelin.swagbucksmobile.utils

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import timber.log.Timber

object AppsFlyerLogger {
    const val register = "register"
    const val emailVerify = "email_verify"
    const val phone_verify = "phone_verify"
    const val profile_complete = "profile_complete"
    const val survey_start = "survey_start"
    const val surveyAttempt ="survey_attempt"
    const val surveyComplete = "survey_complete"
    const val shop_start = "shop_start"
    const val offerStart = "offer_start"

    /**
     * The event is sent with a null value map, so only its name is recorded.
     */
    fun logEvent(applicationContext: Context, event: String) {
        if (FeatureFlag.hasFeature(Features.APPSFLYER))
            // The listener's callbacks are empty, so the outcome of the send is not reported back
            // to callers.
            AppsFlyerLib.getInstance().logEvent(
                applicationContext, event, null,
                object :
                AppsFlyerRequestListener {
                    override fun onSuccess() {
                    }

                    override fun onError(i: Int, s: String) {
                    }
                })
        else Timber.tag(FeatureFlag::class.java.simpleName).d("logEvent: Appsflyer feature is disabled for this app.")
    }
}
