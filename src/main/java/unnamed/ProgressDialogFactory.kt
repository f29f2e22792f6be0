package unnamed

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog

/** Builds, without showing it, the progress dialog a screen shows while it waits. */
object ProgressDialogFactory {
    fun create(activity: Activity, message: String?): Dialog {
        return ProgressDialog(activity).apply {
            setMessage(message)
            setCancelable(false)
        }
    }
}
