/*
 * Shows the pre-question dialog, using the bonus layout when flagged, and records question
 * consent.
 */
package net.velbedor.pollpay.activities

import net.velbedor.pollpay.R
import net.velbedor.pollpay.dialogs.DialogPreQuestion
import net.velbedor.pollpay.mapping.types.QuestionData

internal class QuestionDialogOpener(
    private val main: ActivityMain, private val isBonus: Boolean, private val data: QuestionData,
    private val onResult: (List<String>) -> Unit) : () -> Unit {

  override fun invoke() {
    DialogPreQuestion
        .show(main, data, if (isBonus) R.layout.dialog_start_bonus_questions else R.layout.dialog_pre_questions, onResult)
        .setOnDismissListener {
          main.loadingDialog?.dismiss()
        }
    main.preferences.preQuestionConsent = true
  }
}
