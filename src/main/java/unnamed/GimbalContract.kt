package unnamed

import android.app.Activity

/** Travelling surveys: GimbalManager is the Service; the Notifier tells the member of each survey found. */
object GimbalContract {
    interface Service {
        fun init(activity: Activity?)
        fun setCallback(callback: GimbalCallback?)
        fun log(message: String?)
        fun start()
        fun stop()
    }

    interface Notifier {
        fun showNotification(message: String?, surveyLink: String?, id: Int)
    }
}

/** What GimbalManager.setCallback keeps. */
interface GimbalCallback
