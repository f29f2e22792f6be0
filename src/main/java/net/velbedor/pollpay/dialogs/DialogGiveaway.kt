/*
 * Runs a giveaway entry dialog where the user must tap each of two entries, each of which opens an
 * external link, and tick a consent box before submitting. Taps record progress in checks, which
 * enterGiveaway reads as its first gate. Submission goes through the injected server. Success and
 * an already-entered reply both end in completeGiveaway, which fires the caller's callback and
 * then dismisses. Any other failure restores the button so the user can retry.
 */
package net.velbedor.pollpay.dialogs

import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import com.crashlytics.android.Crashlytics
import com.google.firebase.functions.FirebaseFunctionsException
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.inputGiveaway
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.getContentView
import net.velbedor.pollpay.util.openUrl
import net.velbedor.pollpay.util.showSnackbar
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class DialogGiveaway private constructor(private val activity: AppCompatActivity): DefaultDialog(activity, R.layout.dialog_giveaway), KoinComponent {

    companion object {
        /**
         * The constructor is private, so this is the only way in; the callback is set before show,
         * so it is in place before any click can finish an entry.
         */
        fun show(activity: AppCompatActivity, callback: () -> Unit) {
            DialogGiveaway(activity).apply {
                onCompleteGiveaway = callback
                show()
            }
        }
    }

    var onCompleteGiveaway: (() -> Unit)? = null

    private val server: ServiceServer by inject()

    private lateinit var checkViews: List<CheckedTextView>
    private lateinit var checkBox: CheckBox
    private lateinit var button: View
    private lateinit var loading: View
    /**
     * Holds one flag per entry of checkViews, in the same index order, with two flags for the two
     * views.
     */
    private val checks = mutableListOf(false, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        layout.apply {
            checkViews = listOf(
                findViewById(R.id.ctGiveawayGooglePlay),
                findViewById(R.id.ctGiveawayInstagram)
            )
            checkBox = findViewById(R.id.cbGiveawayTOU)
            button = findViewById(R.id.bGiveawayEnter)
            loading = findViewById(R.id.pbGiveawayLoading)

            checkViews.forEachIndexed { i, view ->
                view.setOnClickListener {
                    openUrl(this@DialogGiveaway.context, listOf(
                            "https://play.google.com/store/apps/details?id=com.example.app",
                            "https://www.instagram.com/exampleapp/"
                        )[i])
                    // The flag is set as soon as the link opens, while the check mark appears only
                    // after 1200 ms, so entering works even before the mark is drawn.
                    checks[i] = true

                    Handler().postDelayed({
                        view.setCheckMarkDrawable(R.drawable.ic_checked)
                        view.isChecked = true
                    }, 1200)
                }
            }

            button.setOnClickListener { enterGiveaway() }
        }
    }

    private fun enterGiveaway() {
        // Both links must have been opened first; when neither gate is met, the action error shows
        // rather than the consent error.
        if (!checks.all { it }) {
            layout.showSnackbar(R.string.giveaway_action_error)
            return
        }

        if (!checkBox.isChecked) {
            layout.showSnackbar(R.string.giveaway_consent_error)
            return
        }

        // Hiding the button during the call blocks a second submission until the failure branch
        // brings it back.
        button.visibility = View.GONE
        loading.visibility = View.VISIBLE

        server.inputGiveaway()
            .addOnFailureListener { e ->
                if(e is FirebaseFunctionsException && e.code == FirebaseFunctionsException.Code.ALREADY_EXISTS) {
                    // This snackbar goes on the activity's content view rather than the dialog
                    // layout because completeGiveaway dismisses the dialog right after.
                    activity.getContentView().showSnackbar(R.string.giveaway_already_out_in, true, R.color.red)

                    activity.runOnUiThread {
                        completeGiveaway()
                    }
                }
                else {
                    // Only this branch keeps the dialog open; the button returns so the user can
                    // submit again.
                    activity.runOnUiThread {
                        button.visibility = View.VISIBLE
                        loading.visibility = View.GONE

                        Crashlytics.logException(e)
                        layout.showSnackbar(R.string.error_unknown, true)
                    }
                }
            }
            .addOnSuccessListener {
                activity.getContentView().showSnackbar(R.string.giveaway_success)

                activity.runOnUiThread {
                    completeGiveaway()
                }
            }
    }

    private fun completeGiveaway() {
        onCompleteGiveaway?.invoke()
        dismiss()
    }

}
