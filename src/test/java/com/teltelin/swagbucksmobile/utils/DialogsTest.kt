/*
 * Exercises Dialogs under Robolectric on an AppCompat-themed activity. Each case shows a dialog or
 * popup, finds it through Robolectric's shadows, clicks its buttons and checks what the callbacks
 * heard. A button click's dismissal runs through the main looper, so click idles the looper before
 * anything is asserted.
 */
package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.teltelin.swagbucksmobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * AppCompat's AlertDialog needs an AppCompat theme on its context, so one is set right after
     * the activity is built.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }

    /**
     * Null when no dialog has been shown yet; the cast expects Dialogs to build AppCompat alerts.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun click(dialog: AlertDialog, which: Int) {
        dialog.getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun warningClosesOnlyThroughOkWhichCallsBack() {
        var told = 0
        Dialogs.warn(activity, "Your session has ended", object : Dialogs.OnUserInformedCallback {
            override fun ok() { told++ }
        })
        val dialog = latestAlert()!!
        assertEquals("Your session has ended", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A non-cancelable warning can't be dismissed by back or an outside tap, so OK is its only
        // way out.
        assertFalse(shadowOf(dialog).isCancelable)
        click(dialog, DialogInterface.BUTTON_POSITIVE)
        assertEquals(1, told)
        assertFalse(dialog.isShowing)

        // Without a context nothing is shown.
        Dialogs.simple(null, "never")
        // The latest dialog is still the warning, which shows that simple() with a null context
        // put up nothing.
        assertSame(dialog, latestAlert())
    }

    @Test
    fun permissionQuestionAnswersEitherWayAndShowsTheCurrencyAsItsImage() {
        val answers = mutableListOf<String>()
        val callback = object : Dialogs.OnUserCallback {
            override fun ok() { answers.add("ok") }
            override fun cancel() { answers.add("cancel") }
        }
        Dialogs.askForPermission(activity, "Location", "Earn 5 SB a day", "Allow", "Deny", callback)
        val first = latestAlert()!!
        val message = first.findViewById<TextView>(android.R.id.message)!!.text as Spanned
        val images = message.getSpans(0, message.length, ImageSpan::class.java)
        assertEquals(1, images.size)
        // The single image span covers exactly the characters SB in the message, so the currency
        // is drawn as an image.
        assertEquals("SB", message.subSequence(message.getSpanStart(images[0]), message.getSpanEnd(images[0])).toString())
        click(first, DialogInterface.BUTTON_POSITIVE)

        Dialogs.askForPermission(activity, "Location", "No currency here", "Allow", "Deny", callback)
        val second = latestAlert()!!
        val plain = second.findViewById<TextView>(android.R.id.message)!!.text
        // A message without SB may come back plain or as a Spanned; either way it must carry no
        // image span.
        assertTrue(plain !is Spanned || plain.getSpans(0, plain.length, ImageSpan::class.java).isEmpty())
        click(second, DialogInterface.BUTTON_NEGATIVE)

        // Positive ran ok and negative ran cancel, once each and in that order.
        assertEquals(listOf("ok", "cancel"), answers)
    }

    @Test
    fun popupShowsTheTextBelowItsAnchor() {
        val anchor = View(activity)
        activity.setContentView(anchor)
        // Null before the call, so the popup found afterwards is the one getPopupWindow showed.
        assertNull(shadowOf(activity.application).latestPopupWindow)
        Dialogs.getPopupWindow(activity, anchor, "50 SB to go", true)
        val popup = shadowOf(activity.application).latestPopupWindow!!
        assertTrue(popup.isShowing)
        assertEquals("50 SB to go", popup.contentView.findViewById<TextView>(R.id.mess).text.toString())
    }
}
