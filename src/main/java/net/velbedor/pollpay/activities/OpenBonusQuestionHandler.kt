/*
 * Sets up the bonus intro dialog, and when the start button is pressed, replaces it with the
 * question dialog for the same data.
 */
package net.velbedor.pollpay.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import net.velbedor.pollpay.R
import net.velbedor.pollpay.mapping.types.QuestionData
import net.velbedor.pollpay.util.DefaultDialog
import net.velbedor.pollpay.util.fmtCurrencyInPlace
import net.velbedor.pollpay.util.onClick
import net.velbedor.pollpay.util.setGone
import net.velbedor.pollpay.views.ButtonPrimary

internal class OpenBonusQuestionHandler(
    private val main: ActivityMain,
    private val data: QuestionData,
    private val onResult: (List<String>) -> Unit
) : Function2<ViewGroup, DefaultDialog, Unit> {
    override fun invoke(container: ViewGroup, dialog: DefaultDialog) {
        // The ?. skips this step when the layout has no referral hint view; the hint's visibility
        // follows the inverse of usedInviteCode.
        container.findViewById<View>(R.id.tvStartBonusReferralHint)?.setGone(!main.preferences.usedInviteCode)
        // Closing the dialog any other way also dismisses main.loadingDialog, if one exists.
        dialog.setOnDismissListener { main.loadingDialog?.dismiss() }

        val tvHint = container.findViewById<TextView>(R.id.textView)
        // The same literal 0.35 is also formatted into the button text below, so the two must be
        // changed together.
        tvHint.fmtCurrencyInPlace(R.string.start_bonus_start_trigger, 0.35)

        val bStartSurvey = container.findViewById<ButtonPrimary>(R.id.bStartSurvey)
        bStartSurvey.textView.fmtCurrencyInPlace(R.string.start_bonus_start_button, 0.35)

        container.onClick(R.id.bStartSurvey) {
            // This is cleared before dismiss() so that moving on to the question dialog leaves
            // loadingDialog open.
            dialog.setOnDismissListener(null)
            main.showBonusIntroDialog = false
            dialog.dismiss()
            main.openQuestionDialog(data, true, onResult)
        }
    }
}
