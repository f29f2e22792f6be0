/*
 * Drives the first pre-question the main screen opens from its primary button, a multi-choice
 * language question, and checks what the app stores once it is answered. A local server is started
 * first and stopped in finally, and the member's token opens the main screen. Each UI step then
 * waits for the view or dialog that the next step needs.
 */
package net.velbedor.pollpay.activities

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import net.velbedor.pollpay.BaseApplication
import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogView
import net.velbedor.pollpay.dialogs.DialogPreQuestion
import net.velbedor.pollpay.oldPreferences
import net.velbedor.pollpay.openMainScreen
import net.velbedor.pollpay.startOldServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LanguagesResultHandlerTest {
    @Test
    fun theLanguageCardKeepsTheChosenLanguagesAndTheOneWithMostSurveysFirst() {
        val server = startOldServer()
        try {
            val main = openMainScreen(server.signIn("google", "member"))
            // The main screen builds its views after it opens, so the button is polled for before
            // it is clicked.
            waitUntil { main.findViewById<View>(R.id.buttonPrimary) != null }
            main.findViewById<View>(R.id.buttonPrimary).performClick()
            waitUntil { ShadowDialog.getLatestDialog() is DialogPreQuestion }
            val choices = dialogView<ViewGroup>(R.id.llPreQuestionMultiPunch)
            // Options are read in their on-screen order, so this also fixes the order of the
            // choices.
            assertEquals(listOf("English", "Spanish"), (0 until choices.childCount).map { (choices.getChildAt(it) as CheckBox).text.toString() })

            // At least one language
            dialogView<View>(R.id.bPreQuestionNextFixed).performClick()
            // With nothing ticked, Next leaves the dialog showing.
            assertTrue(ShadowDialog.getLatestDialog().isShowing)

            // Spanish is ticked before English, so the English main language asserted below does
            // not come from click order.
            choices.getChildAt(1).performClick()
            choices.getChildAt(0).performClick()
            dialogView<View>(R.id.bPreQuestionNextFixed).performClick()
            // lastCountry is polled as the sign that the answer has been handled and stored.
            waitUntil { oldPreferences.lastCountry != null }
            assertEquals("English", oldPreferences.mainLanguage)
            assertEquals(setOf("English", "Spanish"), oldPreferences.languages)
            assertEquals("US", oldPreferences.country)
            assertEquals("US", oldPreferences.lastCountry)
        } finally {
            server.stop()
        }
    }
}
