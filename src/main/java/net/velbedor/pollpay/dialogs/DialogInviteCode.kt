/*
 * Shows a dialog where the user types an invite code and submits it to the server. onCreate binds
 * the views and buttons, and submitCode hides the buttons behind a progress bar while the request
 * runs. On success the dialog closes and preferences record that an invite code was used. On
 * failure the server's numeric error code picks a message and the buttons return.
 */
package net.velbedor.pollpay.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import net.velbedor.pollpay.R
import net.velbedor.pollpay.di.InputInviteCodeRequest
import net.velbedor.pollpay.di.ServicePreferences
import net.velbedor.pollpay.di.ServiceServer
import net.velbedor.pollpay.di.parseErrorBody
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.asyncCombined
import net.velbedor.pollpay.util.displayError
import net.velbedor.pollpay.util.logError
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.showSnackbar
import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

class DialogInviteCode(context: Context) : DefaultDialog(context, R.layout.dialog_invite_code_input), KoinComponent {

    companion object {
        /**
         * Builds and shows the dialog in one call, returning it so the caller can dismiss it
         * later.
         */
        fun show(context: Context): DialogInviteCode {
            val dialog = DialogInviteCode(context)
            dialog.show()
            return dialog
        }

        /**
         * Compared against the integer in the error body's data field; any other value gets the
         * generic error display.
         */
        private const val ERR_CODE_INVALID = 1
        private const val ERR_OWN_CODE = 2
        private const val ERR_ALREADY_USED = 3
    }

    private val server: ServiceServer by inject()

    private val preferences: ServicePreferences by inject()

    private lateinit var buttonCancel: View
    private lateinit var buttonDone: View
    private lateinit var codeField: EditText
    private lateinit var progressBar: View

    /**
     * The lateinit views are assigned here, so submitCode only works after the dialog is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Reference UI components
        buttonCancel = layout.findViewById(R.id.bInviteCodeInputCancel)
        buttonDone = layout.findViewById(R.id.bInviteCodeInputDone)
        codeField = layout.findViewById(R.id.etInviteCodeInput)
        progressBar = layout.findViewById(R.id.pbInputInviteCode)

        //Button actions
        layout.onClick(R.id.bInviteCodeInputCancel) { dismiss() }
        layout.onClick(R.id.bInviteCodeInputDone) { submitCode() }
    }

    private fun submitCode() {
        val code = codeField.text.trim().toString()
        // A code shorter than three characters after trimming is ignored: no request is sent and
        // no message is shown.
        if (code.length < 3) return

        // Hiding both buttons stops a second submit or cancel until the request ends; only the
        // failure branch restores them.
        buttonCancel.visibility = View.GONE
        buttonDone.visibility = View.GONE
        progressBar.visibility = View.VISIBLE

        server.inputInviteCode(InputInviteCodeRequest(code)).asyncCombined({
            dismiss()
            preferences.usedInviteCode = true
        }, { response, throwable ->
            logError("Invite code input error: ${response?.code()}")

            // Null when there is no response or no parsable data, which falls through to
            // displayError.
            val errorCode: Int? = response?.parseErrorBody()?.data?.asInt
            val errorMessage: Int? = when (errorCode) {
                ERR_CODE_INVALID -> R.string.invite_code_input_invalid
                ERR_OWN_CODE -> R.string.invite_code_input_own
                ERR_ALREADY_USED -> R.string.invite_code_input_already_used
                else -> null
            }

            if (errorMessage != null) layout.showSnackbar(errorMessage, true, R.color.red)
            else context.displayError(Exception(throwable))

            buttonCancel.visibility = View.VISIBLE
            buttonDone.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        })
    }
}
