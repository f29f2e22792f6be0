/*
 * Consent dialog that runs after either when its agree button is tapped or, with skipDialog,
 * straight away. Any dismissal other than agreeing also dismisses the optional loading dialog.
 */
package net.velbedor.pollpay.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import net.velbedor.pollpay.R
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick

class DialogConsent(context: Context, layout: Int, private val loadingDialog: Dialog?)
    : DefaultDialog(context, layout) {

    var after: (() -> Unit)? = null
    var modifier: (ViewGroup.() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setOnDismissListener {
            loadingDialog?.dismiss()
        }

        layout.onClick(R.id.bUserConsentAgree) {
            submit()
        }

        modifier?.invoke(layout)
    }

    private fun submit() {
        // The listener is removed before dismissing, so agreeing leaves the loading dialog open
        // while after runs.
        setOnDismissListener(null)
        dismiss()
        after?.invoke()
    }

    fun show(skipDialog: Boolean) {
        if (skipDialog) {
            after?.invoke()
        } else {
            show()
        }
    }
}
