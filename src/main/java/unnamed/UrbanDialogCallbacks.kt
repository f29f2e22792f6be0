package unnamed

import android.app.Dialog
import android.os.Bundle

/** What the push-notification dialog tells its screen when a button is pressed. */
interface UrbanDialogCallbacks {

    /** The dialog of a push with a web link. */
    interface CallBackUrbanDialog {
        fun onClickCancel()

        fun onClickVisit(dialog: Dialog?, webLink: String?)
    }

    /** The dialog of a push with a deep link: the link's target as a bundle, and its push type. */
    interface CallBackUrbanDialogDeepLink {
        fun onClickVisit(dialog: Dialog?, bundle: Bundle?, type: String?)
    }

    /** The OK of a push's tag dialog: the push's tags to add ("add") and remove ("remove"). */
    interface OkCancel {
        fun OnClickOKButton(events: HashMap<String, String>?)
    }
}
