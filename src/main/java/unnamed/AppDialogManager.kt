package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import javax.inject.Inject
import javax.inject.Singleton

/** Manage dialog messages */
@Singleton
class AppDialogManager @Inject constructor() {

    private var handler: Handler? = null
    val messageHandler: Handler
        get() {
            if (handler == null) {
                handler = Handler()
            }
            return handler!!
        }

    fun showResponseDialog(context: Context, title: String, description: String) {
        messageHandler.postDelayed({
            val builder = AlertDialog.Builder(
                context, R.style.MyAlertDialogStyle
            )
            builder.setTitle(title)
            builder.setMessage(description)
            builder.setCancelable(true)
            builder.setPositiveButton(
                context.getString(R.string.ok)
            ) { dialogInterface, _ -> dialogInterface.cancel() }
            builder.create().show()

        }, 200)

    }

    fun showResponseDialog(context: Context, description: String) {
        messageHandler.postDelayed({
            val builder = AlertDialog.Builder(
                context, R.style.MyAlertDialogStyle
            )
            builder.setTitle("PollPay")
            builder.setMessage(description)
            builder.setCancelable(true)
            builder.setPositiveButton(
                context.getString(R.string.ok)
            ) { dialogInterface, _ -> dialogInterface.cancel() }
            builder.create().show()

        }, 200)

    }

    fun showEmptyMessage(view: View, data: String) {
        messageHandler.postDelayed({
            if (data.isBlank()) view.setGone()
            else view.setVisible()
        }, 200)

    }


    fun showResponseMessage(view: View, isShow: Boolean) {
        if (isShow) view.setVisible()
        else view.setGone()

    }


    /**
     * To Logout the app
     * @param message logout messages
     */

    fun showLogoutDialog(
        act: Activity,
        requireActivity: FragmentActivity,
        message: String,
        logoutViewModel: LogoutViewModel
    ) {
        val WARNING_DIALOG_DELAY = 2000L

        Handler().postDelayed({
            val dialog = AlertDialog.Builder(act)
            dialog.setMessage(message)
            dialog.setCancelable(false)

            dialog.setPositiveButton(act.getString(R.string.ok)) { dialog1, _ ->
                dialog1.dismiss()
                logoutViewModel.logoutCall(act) // Call logout API
            }

            lateinit var d: AlertDialog
            if (requireActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                d = dialog.create()
                d.show()
                (d.findViewById(android.R.id.message) as TextView).movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }, WARNING_DIALOG_DELAY)
    }

}
