/*
 * Checks login form input held in EditText views and reports the first problem as a
 * ValidationResult. Feature flags choose between email-only and email-or-username rules, and
 * between password length rules. validateCredentials runs the identifier check and the password
 * check, prefers the identifier's error, and hides the keyboard only when both pass. The companion
 * helpers switch a field between error and normal styling by changing an error label, an underline
 * view's background and a hint's color.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import javax.inject.Inject

class Validation @Inject constructor() {
    var emailRegex = Patterns.EMAIL_ADDRESS.pattern()
    /**
     * Built from Android's email address pattern; validateEmail matches the whole untrimmed text
     * against it.
     */
    var emailPattern = emailRegex.toRegex()

    /**
     * ERROR_PASSWORD_LENGTH also stands for a missing digit or letter, not only a bad length.
     */
    enum class ValidationResult {
        SUCCESS, ERROR_EMAIL_70, ERROR_EMAIL_6, ERROR_EMAIL, EMPTY_EMAIL, EMPTY_PASSWORD, ERROR_PASSWORD_LENGTH
    }

    /**
     * Checks run in the order empty, shorter than 6, longer than 70, pattern mismatch, so a
     * 5-character text reports ERROR_EMAIL_6 even if it is not an email.
     */
    fun validateEmail(edtEmail: EditText): ValidationResult {
        return if (edtEmail.text == null || edtEmail.text.toString().isEmpty()) {
            ValidationResult.EMPTY_EMAIL
        } else if (edtEmail.text.toString().length < 6) {
            ValidationResult.ERROR_EMAIL_6
        } else if (edtEmail.text.toString().length > 70) {
            ValidationResult.ERROR_EMAIL_70
        } else if (!emailPattern.matches(edtEmail.text.toString())) {
            ValidationResult.ERROR_EMAIL
        } else {
            ValidationResult.SUCCESS
        }
    }

    fun validateEmailOrUsername(edtEmail: EditText): ValidationResult {
        // Without the username feature, the input must be a full email.
        if (!FeatureFlag.hasFeature(Features.LOGIN_WITH_USERNAME))
            return validateEmail(edtEmail)
        // Text counts as an attempted email only when it has an @ or a dot, and only then must the
        // trimmed text match the email pattern. So "abc" returns SUCCESS as a username, while
        // "a.b" returns ERROR_EMAIL_6.
        val isNotValidEmail =
            !TextUtils.isEmpty(edtEmail.text.toString()) && (edtEmail.text.toString().contains("@") || edtEmail.text.toString().contains("."))
                    && !Patterns.EMAIL_ADDRESS.matcher(edtEmail.text.toString().trim { it <= ' ' })
                .matches()
        return if (TextUtils.isEmpty(edtEmail.text.toString())) {
            ValidationResult.EMPTY_EMAIL
        } else if (!TextUtils.isEmpty(edtEmail.text.toString()) && edtEmail.text.toString().length < 6 && isNotValidEmail) {
            ValidationResult.ERROR_EMAIL_6
        } else if (!TextUtils.isEmpty(edtEmail.text.toString()) && edtEmail.text.toString().length > 70) {
            ValidationResult.ERROR_EMAIL_70
        } else if (isNotValidEmail) {
            ValidationResult.ERROR_EMAIL
        } else {
            ValidationResult.SUCCESS
        }
    }

    fun validateCredentials(edtEmail: EditText, edtPassword: EditText): ValidationResult {
        // Both checks always run, and the identifier's error wins when both fail; for example, an
        // empty email with an empty password returns EMPTY_EMAIL.
        var validation = validateEmailOrUsername(edtEmail)
        val passwordValidation = validatePassword(edtPassword)
        if (validation == ValidationResult.SUCCESS && passwordValidation == ValidationResult.SUCCESS) {
            GlobalUtility.hideKeyboard(edtEmail)
            validation = ValidationResult.SUCCESS
        } else if (validation == ValidationResult.SUCCESS) {
            validation = passwordValidation
        }
        return validation
    }

    fun validatePassword(edtPwd: EditText): ValidationResult {
        return if (edtPwd.text == null || edtPwd.text.toString().isEmpty()) {
            ValidationResult.EMPTY_PASSWORD
        } else if (!FeatureFlag.hasFeature(Features.PASSWORD_REQUIRE_MIN_8) && (edtPwd.text.toString().length < 6 || edtPwd.text.toString().length > 12)) {
            ValidationResult.ERROR_PASSWORD_LENGTH
        } else if (FeatureFlag.hasFeature(Features.PASSWORD_REQUIRE_MIN_8) && edtPwd.text.toString().length < 8) {
            ValidationResult.ERROR_PASSWORD_LENGTH
        } else {
            // A digit and a letter are both required when the feature is on
            if (FeatureFlag.hasFeature(Features.PASSWORD_REQUIRE_LETTER_AND_NUMBER)) {
                val hasNumber = edtPwd.text.any { ch -> ch in '0'..'9' }
                // The letter scan runs only after a digit is found, and only ASCII digits and
                // letters count, so "password1" passes and "password" fails.
                val hasLetter = hasNumber && edtPwd.text.any { ch -> ch in 'a'..'z' || ch in 'A'..'Z' }
                if (!hasNumber || !hasLetter) {
                    // A missing digit or letter is reported with the same result as a bad length.
                    return ValidationResult.ERROR_PASSWORD_LENGTH
                }
            }
            ValidationResult.SUCCESS
        }
    }

    companion object {
        /**
         * Shows msg in the error label, paints the underline view and the hint red, and moves
         * focus to the field; colors are resolved through the edit text's context.
         */
        fun showError(
            context: Context,
            view: View,
            txtvwHint: TextView,
            editText: EditText,
            tvError: TextView,
            msg: String?
        ) {
            tvError.setTextTracked(msg)
            tvError.setVisibility(View.VISIBLE)
            view.setBackgroundColor(
                ContextCompat.getColor(
                    editText.getContext(),
                    R.color.error_red
                )
            )
            txtvwHint.setTextColor(
                ContextCompat.getColor(
                    editText.getContext(),
                    R.color.error_red
                )
            )
            editText.requestFocus()
        }

        /**
         * Undoes showError's styling with the login_color_third color and hides the label with
         * INVISIBLE, so it keeps its layout space; focus and the label's text are left as they
         * are.
         */
        fun hideError(
            context: Context,
            view: View,
            txtvwHint: TextView,
            editText: EditText,
            tvError: TextView
        ) {
            tvError.setVisibility(View.INVISIBLE)
            view.setBackgroundColor(
                ContextCompat.getColor(
                    editText.getContext(),
                    R.color.login_color_third
                )
            )
            txtvwHint.setTextColor(
                ContextCompat.getColor(
                    editText.getContext(),
                    R.color.login_color_third
                )
            )
        }
    }
}
