/*
 * Gives a dialog's content a handler so that tapping the bContinue view dismisses the dialog that
 * was passed in.
 */
package net.velbedor.pollpay.activities

import android.view.ViewGroup
import net.velbedor.pollpay.R
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.onClick

internal object BonusCompleteHandler : Function2<ViewGroup, DefaultDialog, Unit> {
    override fun invoke(container: ViewGroup, dialog: DefaultDialog) {
        container.onClick(R.id.bContinue) { dialog.dismiss() }
    }
}
