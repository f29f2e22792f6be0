package unnamed

import android.os.Bundle

/** Told which button of an alert dialog was pressed; the dialog's tag says which dialog it was. */
interface AlertDialogListener {
    fun dialogOk(alertTag: String?)

    fun dialogCancel(strTag: String?)

    fun onDialogNeutral(bundle: Bundle?, tag: String?) {}

    fun onDialogCancelled(bundle: Bundle?, tag: String?) {}
}
