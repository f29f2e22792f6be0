/*
 * Maps authentication error codes from server responses to user-facing messages, mostly showing
 * them through the supplied AppDialogManager. resolveUserStatusError looks only at the first error
 * of a user-status response, shows a localized dialog for some known codes and returns the matched
 * code or the raw message. handleLoginError and handleDeactivatedMessage pick a dialog text from a
 * message string and always return false. getEmailErrorMessage only looks up a localized string
 * and shows nothing. No state is kept between calls, so the methods can be called in any order,
 * and every localized text is read through the application context.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.model.LoginResponseLegacy
import com.teltelin.swagbucksmobile.model.repository.model.UserStatusResponseBean
import timber.log.Timber as DebugLogger

class AuthErrorHandler {

    /**
     * Returns the text of the matched ValidationError code, or the raw first error when no known
     * code matched. The !! throws NullPointerException when userResource.data is null.
     */
    fun resolveUserStatusError(
        activity: Activity,
        userResource: Resource<UserStatusResponseBean>,
        msgDialog: AppDialogManager
    ): String {

        val errors = userResource.data!!.errors
        // Only the first error counts. An empty list gives an empty string, which skips every
        // known-code check below, so the empty string is passed to showMessageDialog and returned.
        val errorMessage = if (errors.isNotEmpty()) errors[0] else ""

        DebugLogger.d(errorMessage)

        // Matching ignores case against the text of ValidationError.Password_Length.toString(). A
        // lower-case spelling of that text from the server still takes this branch and returns the
        // ValidationError spelling, not the server's.
        if (!TextUtils.isEmpty(errorMessage) &&
            errorMessage.equals(ValidationError.Password_Length.toString(),true)
        ) {
            msgDialog.showMessageDialog(
                activity,
                activity.application
                    .applicationContext
                    .getString(R.string.error_password_length)
            )
            return ValidationError.Password_Length.toString()
        }

        if (!TextUtils.isEmpty(errorMessage) &&
            errorMessage.equals(ValidationError.Password_NonBlacklisted.toString(),true)
        ) {
            msgDialog.showMessageDialog(
                activity,
                activity.application
                    .applicationContext
                    .getString(R.string.prompt_password_blackleisted)
            )
            return ValidationError.Password_NonBlacklisted.toString()
        }

        // Unlike the other known codes, the two email codes return without this method showing any
        // dialog.
        if (!TextUtils.isEmpty(errorMessage) &&
            errorMessage.equals(ValidationError.EmailAddress_NotExists.toString(),true)
        ) {
            return ValidationError.EmailAddress_NotExists.toString()
        }

        if (!TextUtils.isEmpty(errorMessage) &&
            errorMessage.equals(ValidationError.EmailAddress_ValidEmail.toString(),true)
        ) {
            return ValidationError.EmailAddress_ValidEmail.toString()
        }

        if (!TextUtils.isEmpty(errorMessage) &&
            errorMessage.equals(ValidationError.IPAddress_NotBlacklisted.toString(),true)
        ) {
            msgDialog.showMessageDialog(
                activity,
                activity.application
                    .applicationContext
                    .getString(R.string.error_contact_customer_support)
            )
            return ValidationError.IPAddress_NotBlacklisted.toString()
        }

        if (!TextUtils.isEmpty(errorMessage) &&
            errorMessage.equals(ValidationError.Location_AcceptsRegistration.toString(),true)
        ) {
            msgDialog.showMessageDialog(
                activity,
                activity.application
                    .applicationContext
                    .getString(R.string.location_accept_registration_error)
            )
            return ValidationError.Location_AcceptsRegistration.toString()
        }

        // Unknown codes are shown exactly as received, without a localized string, and returned
        // unchanged.
        msgDialog.showMessageDialog(activity, errorMessage)
        return errorMessage
    }

    /**
     * The !! on resource?.data throws NullPointerException when resource or its data is null.
     * Branches are tried in order, so a message containing the case-sensitive substring
     * "Deactivated" is handled by the first branch before the equality test with
     * ValidationError.Deactivated. The result is always false.
     */
    fun handleLoginError(
        activity: Activity,
        resource: Resource<LoginResponseLegacy>?,
        msgDialog: AppDialogManager
    ): Boolean {

        val body = resource?.data!!

        // With no body message, the text falls back to resource.message, the message carried by
        // the Resource wrapper itself.
        if (!TextUtils.isEmpty(body.message)) {

            when {
                // Substring match that respects case: "Account Deactivated" matches here, while
                // "deactivated" does not and moves on to the next test.
                body.message!!.contains("Deactivated") -> {
                    msgDialog.showMessageDialog(
                        activity,
                        activity.application
                            .applicationContext
                            .getString(R.string.dialog_account_deactivated)
                    )
                }

                // Case-insensitive equality with the text of ValidationError.Deactivated gives the
                // too-many-login-attempts string, not the deactivated-account string.
                body.message.equals(ValidationError.Deactivated.toString(),true)-> {
                    msgDialog.showMessageDialog(
                        activity,
                        activity.application
                            .applicationContext
                            .getString(R.string.dialog_too_many_login_attempts)
                    )
                }

                else -> {
                    msgDialog.showMessageDialog(activity, body.message)
                }
            }
        } else {
            msgDialog.showMessageDialog(activity, resource.message)
        }

        return false
    }

    /**
     * Same branching as handleLoginError, but on a bare string. A null or empty body reaches the
     * last else and is passed unchanged to showMessageDialog. The result is always false.
     */
    fun handleDeactivatedMessage(
        activity: Activity,
        body: String?,
        msgDialog: AppDialogManager
    ): Boolean {

        if (!TextUtils.isEmpty(body)) {

            when {
                body!!.contains("Deactivated") -> {
                    msgDialog.showMessageDialog(
                        activity,
                        activity.application
                            .applicationContext
                            .getString(R.string.dialog_account_deactivated)
                    )
                }

                body.equals(ValidationError.Deactivated.toString(),true)-> {
                    msgDialog.showMessageDialog(
                        activity,
                        activity.application
                            .applicationContext
                            .getString(R.string.dialog_too_many_login_attempts)
                    )
                }

                else -> {
                    msgDialog.showMessageDialog(activity, body)
                }
            }
        } else {
            msgDialog.showMessageDialog(activity, body)
        }

        return false
    }

    /**
     * Branches are checked from top to bottom with case-insensitive substring matching, and the
     * first hit wins. Trace: "password_length" misses the six email tests and PASSWORD_NON_EMPTY,
     * then matches PASSWORD_LENGTH and returns R.string.password_must_be_between_6_12. A null
     * responseCode makes every let return null, the elvis turns each into false, and the else
     * branch returns R.string.unable_to_authenticete.
     */
    fun getEmailErrorMessage(activity: Activity, responseCode: String?): String {

        return when {

            responseCode?.let {
                it.contains(
                    EMAIL_NON_EMPTY,
                    true
                ) }?:false ->
                activity.application.applicationContext
                    .getString(R.string.prompt_email_empty)
            responseCode?.let { it.contains(
                EMAIL_LENGTH,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.email_address_must_be_between_6_70)

            responseCode?.let { it.contains(
                EMAIL_VALID,
                true
            ) }?:false ->
                activity
                    .application
                    .applicationContext
                    .getString(R.string.enter_valid_email_address)


            // A code containing EmailAddress_NotExists maps to the account_already_exists text.
            responseCode?.let { it.contains(
                EMAIL_NOT_EXISTS,
                true
            ) }?:false
            ->
                activity.application.applicationContext
                    .getString(R.string.account_already_exists)

            // The domain and address blacklist codes, the COPPA cookie code and any unmatched code
            // all give the same R.string.unable_to_authenticete text.
            responseCode?.let { it.contains(
                EMAIL_DOMAIN_NOT_BLACKLIST,
                true
            ) }?:false
            ->
                activity
                    .application
                    .applicationContext
                    .getString(R.string.unable_to_authenticete)

            responseCode?.let { it.contains(
                EMAIL_NOT_BLACKLIST,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.unable_to_authenticete)

            responseCode?.let { it.contains(
                PASSWORD_NON_EMPTY,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.prompt_passwd_empty)

            responseCode?.let { it.contains(
                PASSWORD_LENGTH,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.password_must_be_between_6_12)

            responseCode?.let { it.contains(
                PASSWORD_NOT_BLACKLISTED,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.choose_more_secure_password)

            responseCode?.let { it.contains(
                LOCATION_ACCEPTS_REGISTRATION,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.location_accept_registration_error)

            responseCode?.let { it.contains(
                COPPA_COOKIE_NOT_SET,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.unable_to_authenticete)

            responseCode?.let { it.contains(
                IP_ADDRESS_NOT_BLACKLISTED,
                true
            ) }?:false -> activity
                .application
                .applicationContext
                .getString(R.string.contact_support)

            else -> activity
                .application
                .applicationContext
                .getString(R.string.unable_to_authenticete)
        }
    }

    /**
     * Code strings that getEmailErrorMessage matches as case-insensitive substrings. Changing a
     * value's spelling changes which branch fires.
     */
    companion object {

        const val EMAIL_NON_EMPTY = "EmailAddress_NonEmpty"
        const val EMAIL_LENGTH = "EmailAddress_Length"
        const val EMAIL_VALID = "EmailAddress_ValidEmail"
        const val EMAIL_NOT_EXISTS = "EmailAddress_NotExists"
        const val EMAIL_DOMAIN_NOT_BLACKLIST = "EmailDomain_NotBlackList"
        const val EMAIL_NOT_BLACKLIST = "EmailAddress_NotBlackList"
        const val PASSWORD_NON_EMPTY = "Password_NonEmpty"
        const val PASSWORD_LENGTH = "Password_Length"
        const val PASSWORD_NOT_BLACKLISTED = "Password_NonBlacklisted"
        const val LOCATION_ACCEPTS_REGISTRATION = "Location_AcceptsRegistration"
        const val COPPA_COOKIE_NOT_SET = "CoppaCookie_Not_Set"
        const val IP_ADDRESS_NOT_BLACKLISTED = "IPAddress_NotBlacklisted"

        /**
         * Fully qualified name of this class, usable as a log tag.
         */
        val TAG: String = AuthErrorHandler::class.java.name
    }
}
