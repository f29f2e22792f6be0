package unnamed

/** A screen's answer to a dialog it asked for; each callback is optional. */
interface DialogListener {
    fun onOk(tag: String?) {}

    fun onCancel() {}

    fun onDialogButtonClick(buttonId: Int) {}

    fun onDialogMessage(message: String?) {}

    fun onDialogCancelled() {}

    /** The positive button of AppDialogManager.showSimpleDialog. */
    fun onPositiveButtonClick(tag: String?) {}

    /** The negative button of AppDialogManager.showSimpleDialog. */
    fun onNegativeButtonClick() {}

    /** The dialog went away without an answer. */
    fun onDialogDismissed() {}

    /** The dialog's neutral button, with the dialog's tag. */
    fun onDialogNeutral(tag: String?) {}
}
