/*
 * Settings dialog whose buttons open credits, payout history, legal pages, support chat and three
 * account actions: an email data-export request, account deletion and consent withdrawal. Each
 * account action opens a nested dialog guarded by a checkbox. Deletion and opt-out both end in
 * logout(), which clears the user id and redirects the activity. Deletion runs two Promises
 * together: one confirms and deletes the server account and local storage, the other resets
 * Freshchat, OneSignal and Firebase identifiers. Promise callbacks can arrive on a background
 * thread, so view changes after them are posted to threading.ui.
 */
package net.velbedor.pollpay.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.crashlytics.android.Crashlytics
import com.freshchat.consumer.sdk.Freshchat
import com.google.firebase.iid.FirebaseInstanceId
import com.onesignal.OneSignal
import net.velbedor.pollpay.R
import net.velbedor.pollpay.activities.ActivityLogin
import net.velbedor.pollpay.activities.ActivityWelcome
import net.velbedor.pollpay.di.DeleteOneSignalDataRequest
import net.velbedor.pollpay.di.RequestUserDataRequest
import net.velbedor.pollpay.di.ServiceCache
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.ServiceThreading
import net.velbedor.pollpay.di.ServiceUser
import net.velbedor.pollpay.mapping.SurveyManager
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.Promise
import net.velbedor.pollpay.util.REGEX_EMAIL
import net.velbedor.pollpay.util.asyncCombined
import net.velbedor.pollpay.util.displayError
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.openUrl
import net.velbedor.pollpay.util.redirectActivity
import net.velbedor.pollpay.util.setFreshchatData
import net.velbedor.pollpay.util.showSnackbar
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

/**
 * The activity is kept for redirects and its application context, surveyManager is used only when
 * clearing local data, and newConversation changes the support label.
 */
class DialogSettings(
    private val activity: AppCompatActivity,
    private val surveyManager: SurveyManager,
    private val newConversation: Boolean
) : DefaultDialog(activity, R.layout.dialog_settings), KoinComponent {
    /**
     * Services are resolved lazily from Koin on first access.
     */
    private val preferences by inject<ServicePreferences>()
    private val threading by inject<ServiceThreading>()
    private val server by inject<ServiceServer>()
    private val cache by inject<ServiceCache>()
    private val user by inject<ServiceUser>()

    companion object {
        // Builds the dialog and shows it at once, returning it so the caller can dismiss it later.
        fun show(activity: AppCompatActivity, surveyManager: SurveyManager, newConversation: Boolean): DialogSettings {
            return DialogSettings(activity, surveyManager, newConversation).also {
                it.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a pending conversation the support label gains a suffix, so "Support" becomes
        // "Support (1)"; the SuppressLint covers this concatenated text.
        if(newConversation) with(layout.findViewById<TextView>(R.id.support_title)) {
            text = "$text (1)"
        }
        layout.run {
            onClick(R.id.bCredits) {
                DefaultDialog.show(context, R.layout.dialog_credits)
            }
            onClick(R.id.bPayouts) {
                DialogAccountHistory.show(context)
            }
            onClick(R.id.bPrivacyPolicy) {
                openUrl(context, "https://company.example/app/privacypolicy")
            }
            onClick(R.id.bTermsOfUse) {
                openUrl(context, "https://company.example/app/termsofuse")
            }
            onClick(R.id.bSupport) {
                showSupport()
            }
            onClick(R.id.bRequestData) {
                requestData()
            }
            onClick(R.id.bDeleteData) {
                deleteData()
            }
            onClick(R.id.bOptOut) {
                optOut()
            }
            onClick(R.id.bLogoutGoogle) {
                logout()
            }
        }
    }

    private fun showSupport() {
        // Freshchat user data is set before the support screen opens.
        setFreshchatData(activity.applicationContext, user, preferences)
        showSupportTree(
            context
        )
    }

    private fun requestData() {
        show(context, R.layout.dialog_user_request_data) { dialog ->

            val check = findViewById<CheckBox>(R.id.checkBox)
            val button = findViewById<View>(R.id.bDeleteUserData)
            val loading = findViewById<View>(R.id.pbLoading)
            val emailField = findViewById<EditText>(R.id.etRequestDataInput)
            onClick(R.id.bDeleteUserData) {
                val email = emailField.text.toString().trim().lowercase()
                // If the box is unchecked or the email fails REGEX_EMAIL, the tap does nothing and
                // shows no message.
                if (check.isChecked) {
                    if (REGEX_EMAIL.matches(email)) {
                        // The button stays hidden while the request runs, which blocks a second
                        // tap; the failure branch shows it again.
                        button.visibility = View.GONE
                        loading.visibility = View.VISIBLE
                        server.requestUserData(RequestUserDataRequest(email)).asyncCombined({
                            dialog.dismiss()
                            layout.showSnackbar(R.string.request_data_success, true)
                        }, { _, e ->
                            button.visibility = View.VISIBLE
                            loading.visibility = View.GONE
                            context.displayError(Exception(e))
                        })
                    }
                }
            }
        }
    }

    private fun deleteData() {
        show(context, R.layout.dialog_user_delete_data) { _ ->

            val intern = findViewById<CheckBox>(R.id.cbInternal)
            val button = findViewById<View>(R.id.bDeleteUserData)
            val loading = findViewById<View>(R.id.pbLoading)

            onClick(R.id.bDeleteUserData) {
                // Both deleters receive the checked state, which is true at this point, so both
                // run; if either rejects, the error path restores the button.
                if (intern.isChecked) {
                    button.visibility = View.GONE
                    loading.visibility = View.VISIBLE
                    Promise.all(
                        deleteInternalData(intern.isChecked),
                        deleteExternalData(intern.isChecked)
                    ).onResolve {
                        // onResolve can run on the background thread where deleteExternalData
                        // resolves, so the follow-up dialog is posted to the UI thread.
                        threading.ui.post {
                            show(context, R.layout.dialog_user_delete_data_reauth_success) { _ ->
                                onClick(R.id.bDeleteUserDataReauthDone) {
                                    logout()
                                }
                            }
                        }
                    }.onReject {
                        threading.ui.post {
                            button.visibility = View.VISIBLE
                            loading.visibility = View.GONE
                            // A rejection without an exception, such as backing out of the
                            // confirmation, leaves it null, so only the button is restored and no
                            // error is shown.
                            it?.let { context.displayError(it) }
                        }
                    }.execute()
                }
            }
        }
    }

    private fun optOut() {
        show(context,
            R.layout.dialog_user_opt_out
        ) { dialog ->
            val consentCheckbox1 = findViewById<CheckBox>(R.id.checkBox)

            onClick(R.id.bUserConsentAgree) {
                if (consentCheckbox1.isChecked) {
                    // Consents and the cached "consent_network" entry are reset before logging
                    // out.
                    preferences.resetConsents()
                    cache.resetCache("consent_network")
                    dialog.dismiss()
                    logout()
                }
            }
        }
    }

    private fun clearData() {
        // Clears every key in the shared preferences, not only login data, then the cache and the
        // stored survey data.
        preferences.preferences.edit().clear().apply()
        cache.clear()
        surveyManager.clearAllData()
    }

    private fun logout() {
        user.uuid = null
        preferences.logout()
        // gdprConsent is read after preferences.logout(), so the target screen depends on what
        // logout leaves stored.
        activity.redirectActivity((if (preferences.gdprConsent)
            ActivityLogin::class
        else
            ActivityWelcome::class))
    }

    private fun deleteInternalData(process: Boolean): Promise<Any> {
        return Promise { promise ->
            if (!process) {
                // With process false the promise resolves at once, so Promise.all treats this part
                // as done.
                promise.resolve()
                return@Promise
            }
            show(context, R.layout.dialog_user_deletion_confirmation) { dialog ->
                dialog.setOnDismissListener {
                    promise.reject()
                }
                onClick(R.id.bDeleteDataBack) {
                    dialog.dismiss()
                }
                onClick(R.id.bDeleteDataConfirm) {
                    server.deleteUser().asyncCombined({
                        // The listener is removed first, so dismissing after success does not
                        // reject a promise that is about to resolve.
                        dialog.setOnDismissListener(null)
                        dialog.dismiss()
                        // Local data is cleared only after the server confirms the deletion.
                        clearData()
                        promise.resolve()
                    }, { _, e ->
                        promise.reject(Exception(e))
                    })
                }
            }
        }
    }

    private fun deleteExternalData(process: Boolean): Promise<Any> {
        return Promise { promise ->
            if (!process) {
                promise.resolve()
                return@Promise
            }
            // Freshchat is reset synchronously and is not part of what the promise waits for.
            Freshchat.resetUser(activity.applicationContext)

            val deleteFirebaseInstance = {
                threading.background.post {
                    // deleteInstanceId is a blocking call, so it runs on the background handler,
                    // and the promise resolves from that thread.
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                    promise.resolve()
                }
            }

            // The OneSignal user id is sent to the server for deletion; registrationId is not
            // used.
            OneSignal.idsAvailable { userId, registrationId ->
                server.deleteOneSignalData(DeleteOneSignalDataRequest(userId)).asyncCombined({
                    deleteFirebaseInstance()
                }, { _, e ->
                    Crashlytics.logException(e)
                    // A failed OneSignal deletion is only logged to Crashlytics. Firebase deletion
                    // still runs and the promise still resolves, so that failure does not reject
                    // this half.
                    deleteFirebaseInstance()
                })
            }
        }
    }
}
