/*
 * Checks Validation under Robolectric: each test wraps text in a real EditText and compares the
 * ValidationResult it gets, first for a login and password pair, then for the stricter single
 * e-mail check.
 */
package unnamed

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Validation.ValidationResult

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    private val validation = Validation()

    /**
     * Builds a fresh EditText on Robolectric's application for every call, so no field carries
     * text over from another check.
     */
    private fun field(text: String) = EditText(RuntimeEnvironment.getApplication()).apply { setText(text) }

    private fun credentials(login: String, password: String) =
        validation.validateCredentials(field(login), field(password))

    @Test
    fun logInFieldsAreCheckedEmailOrUsernameFirstThenPassword() {
        // The build disables no feature: usernames, a password of 8 or more, with a letter and a digit.
        assertEquals(ValidationResult.SUCCESS, credentials("someone@example.com", "abcd1234"))
        assertEquals(ValidationResult.SUCCESS, credentials("bob", "abcd1234"))
        // With both fields empty the login's result is expected, so the login is judged before the
        // password.
        assertEquals(ValidationResult.EMPTY_EMAIL, credentials("", ""))
        // "a@b" and "bob" are both three characters long, yet only the text with '@' is expected
        // to fail, and with the length result rather than the format one.
        assertEquals(ValidationResult.ERROR_EMAIL_6, credentials("a@b", "abcd1234"))
        assertEquals(ValidationResult.ERROR_EMAIL, credentials("someone@mail", "abcd1234"))
        // 71 characters with no '@' are expected to fail, so the upper limit holds for usernames
        // too.
        assertEquals(ValidationResult.ERROR_EMAIL_70, credentials("x".repeat(71), "abcd1234"))
        assertEquals(ValidationResult.EMPTY_PASSWORD, credentials("bob", ""))
        // A seven-character password fails here. The next two are eight long but lack a digit or a
        // letter, and they expect this same result.
        assertEquals(ValidationResult.ERROR_PASSWORD_LENGTH, credentials("bob", "abc1234"))
        assertEquals(ValidationResult.ERROR_PASSWORD_LENGTH, credentials("bob", "abcdefgh"))
        assertEquals(ValidationResult.ERROR_PASSWORD_LENGTH, credentials("bob", "12345678"))
    }

    @Test
    fun strictEmailCheckWantsAWellFormedAddress() {
        assertEquals(ValidationResult.SUCCESS, validation.validateEmail(field("some.one@example.com")))
        assertEquals(ValidationResult.SUCCESS, validation.validateEmail(field("someone@example.org")))
        assertEquals(ValidationResult.ERROR_EMAIL, validation.validateEmail(field("someone@example")))
        // Five characters give the length result even on the strict check.
        assertEquals(ValidationResult.ERROR_EMAIL_6, validation.validateEmail(field("a@b.c")))
        assertEquals(ValidationResult.EMPTY_EMAIL, validation.validateEmail(field("")))
    }
}
