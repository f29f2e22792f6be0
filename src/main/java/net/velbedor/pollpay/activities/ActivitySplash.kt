/*
 * Runs the launch screen: it restores the user id from a saved token, updates the security
 * provider, loads server version flags, the install referrer and account data, then opens the
 * welcome, login or main screen. Control runs as a chain of promises. updateGoogleProvider gates
 * loadAll, which runs fetchVersions first. Unless maintenance is flagged, fetchReferrer and
 * loadData follow, then checkLatestVersion, checkLegalVersion and redirect. Each step fills the
 * injected globals, user and preferences services before the next step reads them, and giveConsent
 * turns on the analytics, messaging and chat SDKs once per process.
 */
package net.velbedor.pollpay.activities

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.volley.NoConnectionError
import com.auth0.android.jwt.JWT
import com.crashlytics.android.Crashlytics
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal

import java.net.URLDecoder
import java.util.Random

import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServiceGlobals
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.ServiceThreading
import net.velbedor.pollpay.di.ServiceTracking
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.Promise
import net.velbedor.pollpay.util.RetryPromise
import net.velbedor.pollpay.util.async
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.openPlayStore
import net.velbedor.pollpay.util.openUrl
import net.velbedor.pollpay.util.redirectActivity
import net.velbedor.pollpay.util.showToast

import org.koin.android.ext.android.inject

class ActivitySplash : AppCompatActivity() {

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of the activity and stays set
         * for the life of the process. Later splash screens skip the SDK setup.
         */
        private var initialized = false
        private const val MAX_RETRIES = 4
        /**
         * Only called from redirect once the user has given GDPR consent. Until then OneSignal
         * consent, Analytics collection, Firebase auto-init and Freshchat stay untouched by this
         * class.
         */
        fun giveConsent(context: Context) {
            if (initialized) return
            initialized = true
            OneSignal.provideUserConsent(true)
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            val freshchat = Freshchat.getInstance(context)
            freshchat.init(FreshchatConfig(
                    context.getString(R.string.freshchat_app_id),
                    context.getString(R.string.freshchat_app_key)))
            freshchat.setNotificationConfig(FreshchatNotificationConfig()
                    .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                    .setLargeIcon(R.drawable.ic_stat_onesignal_default)
                    .launchActivityOnFinish(ActivitySplash::class.java.name)
                    .setPriority(1))
        }
    }

    private val preferences: ServicePreferences by inject()
    private val threading: ServiceThreading by inject()
    private val tracking: ServiceTracking by inject()
    private val globals: ServiceGlobals by inject()
    private val server: ServiceServer by inject()
    private val user: ServiceUser by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.old_activity_splash)

        // The tip array must not be empty, because Random().nextInt(0) throws.
        val tips = resources.getStringArray(R.array.splash_tip)
        findViewById<TextView>(R.id.tvSplashTip).text = tips[Random().nextInt(tips.size)]

        // Must run before loadAll, since loadData and redirect both branch on whether user.uuid is
        // null.
        user.uuid = getUUID()

        // Only a resolved promise starts loading. A repairable Play Services error rejects, so the
        // screen stays on the update dialog and no loading starts.
        updateGoogleProvider().onResolve {
            loadAll()
        }.execute()
    }

    private fun updateGoogleProvider() = Promise<Any> {
        try {
            ProviderInstaller.installIfNeeded(this@ActivitySplash)
            it.resolve()
        } catch (e: GooglePlayServicesRepairableException) {
            // Rejecting stops the chain here, because onCreate attaches no onReject handler.
            it.reject()
            Crashlytics.logException(Exception("gms can be updated", e))
            DefaultDialog.show(this, R.layout.dialog_update_google_service) { _ ->
                onClick(R.id.bNewVersionUpdate) {
                    // Sends the user to the store page of the package named in the string.
                    openPlayStore(this@ActivitySplash, "com.google.android.gms")
                }
            }
        } catch (e: Exception) {
            // Errors that cannot be repaired are logged, and startup still goes on.
            it.resolve()
            Crashlytics.logException(Exception("gms cannot be updated", e))
        }
    }

    private fun loadAll() {
        fetchVersions().onResolve {
            // The maintenance flag was just written by fetchVersions. A true value ends the flow
            // on a dialog that cannot be cancelled, so the referrer and account data are never
            // requested.
            if (globals.maintenance) {
                DefaultDialog.show(this, R.layout.dialog_maintenance) { dialog ->
                    dialog.setCancelable(false)
                }
            } else {
                Promise.all(
                        fetchReferrer(),
                        loadData()
                ).onResolve {
                    // Posted to the UI thread because checkLatestVersion shows dialogs, and the
                    // promise callbacks may run on the background thread.
                    threading.ui.post {
                        checkLatestVersion()
                    }
                }.onReject {
                    handleInitialLoadingError(it)
                }.execute()
            }
        }.onReject {
            handleInitialLoadingError(it)
        }.execute()
    }

    /**
     * The message depends on the device state and the error type. A connected device with an error
     * other than NoConnectionError gets the unknown-error toast, and the error is logged if it is
     * not null. No active network, or a NoConnectionError, gives the unreachable toast without
     * logging.
     */
    internal fun handleInitialLoadingError(e: Exception?) {
        val noConnection = e is NoConnectionError
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected && !noConnection) {
            if (e != null) Crashlytics.logException(e)
            threading.ui.post {
                showToast(R.string.error_unknown, true)
            }
        } else {
            threading.ui.post {
                showToast(R.string.error_unreachable, true)
            }
        }
    }

    /**
     * Gives null when there is no token, the token cannot be parsed, or it is expired.
     */
    private fun getUUID(): String? {
        if (preferences.authToken == null) {
            return null
        }
        return try {
            val jwt = JWT(preferences.authToken!!)
            // The 3600-second leeway of the JWT library means a token up to an hour past its exp
            // claim still yields its uuid claim.
            if (jwt.isExpired(3600L)) null else jwt.getClaim("uuid").asString()
        } catch (e: Exception) {
            null
        }
    }

    private fun fetchVersions() = RetryPromise<Any>(threading.background, MAX_RETRIES) {
        server.versions().async({ response ->
            val data = response.body()?.data
            // Needs both a successful status and a non-null data payload. Otherwise the attempt
            // rejects with the HTTP code.
            if (response.isSuccessful && data != null) {
                // All four globals are set before resolve, so loadAll can read maintenance, and
                // the version checks can read the other values.
                globals.minVersion = data.minVersion
                globals.latestVersion = data.latestVersion
                globals.legalVersion = data.legalVersion
                globals.maintenance = data.maintenance
                it.resolve()
            } else it.reject(Exception("erroneous versions response, code: ${response.code()}"))
        }, { error ->
            it.reject(Exception("cannot fetch versions", error))
        })
    }

    /**
     * Every listener path ends in promise.resolve(), so a missing or failing referrer never stops
     * startup.
     */
    internal fun fetchReferrer() = RetryPromise<Any>(threading.background, MAX_RETRIES) { promise ->
        if (preferences.referrerSource != null) {
            promise.resolve()
            return@RetryPromise
        }
        val client = InstallReferrerClient.newBuilder(this).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerResponse.OK) {
                    try {
                        val response = client.installReferrer
                        // Pairs are split before decoding, so encoded "&" or "=" in values
                        // survive. For "utm_source=Ads&param_1=x" the map is {utm_source=Ads,
                        // param_1=x}. A part without "=" adds nothing, "a=b=c" adds both a=b and
                        // b=c, and a repeated key keeps its last value.
                        val params = response.installReferrer
                                .split("&")
                                .map { it.split("=").map { URLDecoder.decode(it, "UTF-8") }.zipWithNext() }
                                .flatten()
                                .toMap()
                        // The source and medium are lowercased. The param values are stored
                        // exactly as decoded.
                        preferences.referrerSource = params["utm_source"]?.lowercase()
                        preferences.referrerMedium = params["utm_medium"]?.lowercase()
                        preferences.referrerParam1 = params["param_1"]
                        preferences.referrerParam2 = params["param_2"]
                        preferences.referrerParam3 = params["param_3"]
                        preferences.referrerParam4 = params["param_4"]
                        client.endConnection()
                    } catch (e: Exception) {
                        Crashlytics.logException(Exception("error fetching referrer", e))
                    }
                }
                promise.resolve()
            }

            override fun onInstallReferrerServiceDisconnected() {
                Crashlytics.logException(Exception("onInstallReferrerServiceDisconnected"))
                promise.resolve()
            }
        })
    }

    /**
     * A null uuid means there is no usable session, so account data is skipped and redirect later
     * opens the login screen.
     */
    internal fun loadData() = RetryPromise<Any>(threading.background, MAX_RETRIES) {
        if (user.uuid == null) {
            it.resolve()
            return@RetryPromise
        }
        server.check(168).async({ response ->
            if (!response.isSuccessful) {
                // A 401 clears the uuid and still resolves. Startup then goes on as logged out
                // instead of showing an error.
                if (response.code() == 401) {
                    user.uuid = null
                    it.resolve()
                    return@async
                }
                it.reject(Exception("fetching auth data result code: ${response.code()}"))
                return@async
            }
            response.body()?.data?.let { data ->
                user.inviteCode = data.inviteCode
                user.influencer = data.influencer
                user.country = data.country
                user.countryCode = data.countryCode
                // A country code of 0 marks the country as not supported.
                user.isCountrySupported = data.countryCode != 0
                // Tracking gets the new balance while user.balance still holds its earlier value.
                tracking.onBalanceSync(data.balance.toDouble())
                user.balance = data.balance.toDouble()
                // preferences.maxBalance keeps the highest balance seen so far. With a stored 5.0,
                // a balance of 7.5 raises it to 7.5, and a later balance of 3.0 leaves it at 7.5.
                if (user.balance > preferences.maxBalance) {
                    preferences.maxBalance = user.balance.toFloat()
                }
                user.referralBalance = data.referralBalance.toDouble()
                user.referrals = data.referrals
                globals.giftCards = data.giftcards
                globals.trackedCampaigns = data.campaigns
                globals.updatePayoutMethod()

                it.resolve()
                return@async
            }
            // Reached only when the body or its data is null.
            it.reject(Exception("error parsing auth check data"))
        }, { error ->
            it.reject(Exception("error fetching auth data", error))
        })
    }

    internal fun checkLatestVersion() {
        // When latestVersion is at most 168, the version dialog is skipped. If minVersion is also
        // above 168, for example 170, the dialog cannot be cancelled and loses both its close and
        // skip buttons, so the flow cannot move past it.
        if (globals.latestVersion > 168) {
            DefaultDialog.show(this, R.layout.dialog_new_version) { dialog ->
                dialog.setOnDismissListener { checkLegalVersion() }
                if (globals.minVersion > 168) {
                    dialog.setCancelable(false)
                    findViewById<View>(R.id.dialog_close).visibility = View.GONE
                    findViewById<View>(R.id.bNewVersionSkip).visibility = View.GONE
                }
                onClick(R.id.bNewVersionSkip) {
                    dialog.dismiss()
                }
                onClick(R.id.bNewVersionUpdate) {
                    openUrl(this@ActivitySplash,
                            "https://play.google.com/store/apps/details?id=net.velbedor.pollpay")
                }
            }
        } else {
            checkLegalVersion()
        }
    }

    internal fun checkLegalVersion() {
        // Asks again only users who already consented and whose stored legal version is older than
        // the server's. Users who never consented go through redirect to the welcome screen
        // instead.
        if (globals.legalVersion > preferences.legalVersion && preferences.gdprConsent) {
            DefaultDialog.show(this, R.layout.dialog_user_consent_basic_updated) { dialog ->
                dialog.setCancelable(false)
                val checkbox = findViewById<CheckBox>(R.id.checkBox)
                onClick(R.id.bUserConsentAgree) {
                    // A tap with the box unchecked does nothing, and the dialog cannot be
                    // cancelled, so agreeing is the only way forward.
                    if (checkbox.isChecked) {
                        preferences.legalVersion = globals.legalVersion
                        redirect()
                    }
                }
            }
        } else {
            redirect()
        }
    }

    internal fun redirect() {
        // Set before every branch, so the flag is true whichever screen opens next.
        globals.completedSplashscreen = true
        if (!preferences.gdprConsent) {
            redirectActivity(ActivityWelcome::class)
            return
        }
        // Consent is known here, so the SDKs are switched on before the login or main screen
        // opens.
        giveConsent(applicationContext)
        if (user.uuid == null) {
            redirectActivity(ActivityLogin::class)
        } else {
            redirectActivity(ActivityMain::class)
        }
    }
}
