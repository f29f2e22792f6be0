/*
 * Shows the app's alert, progress and logout dialogs, and shows or hides views, from one injected
 * singleton. Several show methods post their work on a shared Handler after a delay and skip it if
 * the activity has gone. Others create the dialog at once and keep it in a field so repeat calls
 * can replace it or be refused. The isForeground flag on the application instance gates the
 * message and alert dialogs and is reset whenever those dialogs close or fail. The logout flow
 * observes the logout response and, on success, clears stored data and restarts at the login
 * screen.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.viewmodel.LogoutViewModel
import javax.inject.Inject
import javax.inject.Singleton
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.model.AlertMessage
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import com.teltelin.swagbucksmobile.model.storage.DeleteDb
import com.teltelin.swagbucksmobile.utils.FeatureFlag
import com.teltelin.swagbucksmobile.utils.Features
import com.teltelin.swagbucksmobile.utils.GlobalUtility
import com.teltelin.swagbucksmobile.view.login.LoginActivity
import com.teltelin.swagbucksmobile.view.login.LoginFragment
import com.rallelio.sdk.Button
import java.lang.ref.WeakReference

/** Manage dialog messages */
@Singleton
class AppDialogManager @Inject constructor() {

    /**
     * Created on first use by messageHandler. The no-argument Handler binds to the Looper of the
     * thread that makes it, so the first thread to read messageHandler decides where every delayed
     * post runs.
     */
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
            // Only an Activity context is checked. For any other Context the safe cast gives null,
            // the comparison with true is false, and the dialog is still shown.
            if ((context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) return@postDelayed
            val builder = AppCompatAlertDialog.Builder(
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
            if ((context as? Activity)?.let { it.isFinishing || it.isDestroyed } == true) return@postDelayed
            val builder = AppCompatAlertDialog.Builder(
                context, R.style.MyAlertDialogStyle
            )
            // The title is this fixed literal, whatever the caller passes.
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
            // isBlank treats whitespace-only text as empty, so data "  " hides the view after the
            // 200 ms delay, just as "" does.
            if (data.isBlank()) view.setGone()
            else view.setVisible()
        }, 200)

    }


    fun showResponseMessage(view: View, isShow: Boolean) {
        // This runs at once, unlike showEmptyMessage, so a pending showEmptyMessage post can
        // override it up to 200 ms later.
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
        // The dialog is built 2000 ms after the call, not when the call is made.
        val WARNING_DIALOG_DELAY = 2000L

        // This is a fresh Handler, not messageHandler, and it is bound to the Looper of the
        // calling thread.
        Handler().postDelayed({
            val dialog = AppCompatAlertDialog.Builder(act)
            dialog.setMessage(message)
            dialog.setCancelable(false)

            dialog.setPositiveButton(act.getString(R.string.ok)) { dialog1, _ ->
                dialog1.dismiss()
                // The dialog is dismissed first and the logout request goes out with act as its
                // context.
                logoutViewModel.logoutCall(act) // Call logout API
            }

            lateinit var d: AppCompatAlertDialog
            // The state checked is requireActivity's, not act's. If that activity is below STARTED
            // when the delay ends, nothing is shown and logoutCall is never reached.
            if (requireActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                d = dialog.create()
                d.show()
                // LinkMovementMethod makes links in the message clickable. The !! throws if the
                // dialog layout has no android.R.id.message view.
                d.findViewById<TextView>(android.R.id.message)!!.movementMethod =
                    LinkMovementMethod.getInstance()
            }
        }, WARNING_DIALOG_DELAY)
    }

    /**
     * Assigned when the second showLogoutDialog builds its dialog and set back to null by that
     * dialog's OK button. Its ownerActivity feeds the guard at the start of that method.
     */
    var logoutDialog: AlertDialog? = null
    /**
     * Set when the logout dialog is built and cleared only by its OK button. While it is set and
     * the dialog's activity is alive, showLogoutDialog returns at once.
     */
    private var logoutInProgress = false
    /**
     * While this is non-null, showSingleButtonDialog does nothing. Only the dialog's button sets
     * it back to null; closing it any other way leaves it set.
     */
    private var singleButtonDialog: AlertDialog? = null
    /**
     * Shared by showPositiveDialog, showConfirmDialog and showCustomDialog. Each of them dismisses
     * the dialog held here, if it is still showing, before storing its own.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * Field-injected after construction and read only on the logout success path. Reading it
     * before injection throws, as with any lateinit property.
     */
    @Inject
    lateinit var appPreferenceManager: AppPreferenceManager

    @Inject
    lateinit var deleteDb: DeleteDb

    /**
     * Builds the dialog but does not show it; the caller must call show. The dialog holds the
     * passed activity as its context.
     */
    fun createProgressDialog(context: Activity, message: String?): Dialog {
        return Dialog(WeakReference(context).get()!!, R.style.stylePTRDialog).apply {
            setContentView(R.layout.dialog_progress)
            // A null or empty message leaves the text that the dialog_progress layout already has.
            if (!TextUtils.isEmpty(message)) {
                ViewInstrumentation.setTextTracked(findViewById<TextView>(R.id.progress_dialog_message_tv), message)
            }
        }
    }

    /**
     * Same construction as createProgressDialog, except that the dialog is shown before it is
     * returned.
     */
    fun showProgressDialog(context: Activity, message: String?): Dialog {
        val progressDialog = Dialog(WeakReference(context).get()!!, R.style.stylePTRDialog).apply {
            setContentView(R.layout.dialog_progress)
            if (!TextUtils.isEmpty(message)) {
                ViewInstrumentation.setTextTracked(findViewById<TextView>(R.id.progress_dialog_message_tv), message)
            }
        }
        progressDialog.show()
        return progressDialog
    }

    fun showSimpleDialog(context: Context?, title: String?, message: String?, posBtnTxt: String?, negBtnTxt: String?, dialogListener: DialogListener?) {
        // A null context makes the whole call do nothing.
        if (context != null) {
            val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialog)
                .setTitle(if (TextUtils.isEmpty(title)) context.getString(R.string.app_name) else title)
                .setMessage(message)
                .setCancelable(false)

            // Each button is added only when its text is non-null. The title falls back to
            // app_name when title is null or empty.
            if (posBtnTxt != null) {
                builder.setPositiveButton(posBtnTxt) { dialog, which ->
                    ViewInstrumentation.onDialogClick(dialog, which)
                    dialog.dismiss()
                    // The positive callback always receives an empty string.
                    dialogListener?.onPositiveButtonClick("")
                }
            }

            if (negBtnTxt != null) {
                builder.setNegativeButton(negBtnTxt) { dialog, which ->
                    ViewInstrumentation.onDialogClick(dialog, which)
                    dialog.dismiss()
                    dialogListener?.onNegativeButtonClick()
                }
            }

            // Any exception from create or show is printed and swallowed, so the caller gets no
            // sign that nothing appeared.
            try {
                builder.create().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showMessageDialog(activity: Activity, message: String?) {
        try {
            // isForeground works as a busy flag here. While it is true the call returns, and
            // showAlert refuses in the same way.
            if (SBmobileApplication.getInstance().isForeground) return
            if (TextUtils.isEmpty(message)) return

            val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialog)
            builder.setCancelable(false)
            builder.setTitle(activity.getString(R.string.dialog_title_message))
            builder.setMessage(message)
            builder.setPositiveButton(activity.getString(R.string.btn_ok)) { dialog, which ->
                ViewInstrumentation.onDialogClick(dialog, which)
                SBmobileApplication.getInstance().isForeground = false
                dialog?.dismiss()
            }

            val dialog = builder.create()
            // Every path that closes the dialog clears the flag again, so later calls are not
            // blocked for good.
            dialog.setOnDismissListener { SBmobileApplication.getInstance().isForeground = false }

            // A dialog that has just been created is not showing yet, so in practice this branch
            // turns on activity.isFinishing.
            if (!activity.isFinishing && !dialog.isShowing) {
                dialog.show()
                SBmobileApplication.getInstance().isForeground = true
            } else {
                SBmobileApplication.getInstance().isForeground = false
            }
        } catch (e: Exception) {
            // If anything throws, the flag is reset so later calls can still show a dialog.
            SBmobileApplication.getInstance().isForeground = false
        }
    }

    fun showAlert(alertMessage: AlertMessage) {
        // The flag is checked but not set here, so several showAlert dialogs can stack up.
        if (SBmobileApplication.getInstance().isForeground) return

        val context = alertMessage.context
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialog)
        builder.setCancelable(alertMessage.isCancelable)
        // An empty title falls back to app_name.
        builder.setTitle(if (alertMessage.title.isEmpty()) context.resources.getString(R.string.app_name) else alertMessage.title)
        builder.setMessage(alertMessage.message)

        // DIALOG_OK adds one button and DIALOG_OK_CANCEL adds two. Any other type gets no buttons,
        // and then only isCancelable decides whether the user can close the dialog.
        when (alertMessage.dialogType) {
            DialogType.DIALOG_OK -> addPositiveButton(builder, alertMessage)
            DialogType.DIALOG_OK_CANCEL -> {
                addPositiveButton(builder, alertMessage)
                addNegativeButton(builder, alertMessage)
            }
            else -> {}
        }

        val dialog = builder.create()
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun addNegativeButton(builder: AlertDialog.Builder, alertMessage: AlertMessage) {
        val context: Context = builder.context
        // An empty negativeBtn falls back to the cancel string. The listener gets the alert's tag
        // so a caller can tell which alert was answered.
        builder.setNegativeButton(if (alertMessage.negativeBtn.isEmpty()) context.resources.getString(R.string.cancel) else alertMessage.negativeBtn) { dialog, which ->
            ViewInstrumentation.onDialogClick(dialog, which)
            dialog.dismiss()
            if (alertMessage.listner != null) {
                alertMessage.listner?.dialogCancel(alertMessage.tag)
            }
        }
    }

    fun addPositiveButton(builder: AlertDialog.Builder, alertMessage: AlertMessage) {
        val context: Context = builder.context
        // An empty positiveBtn falls back to btn_ok, and dialogOk receives the alert's tag.
        builder.setPositiveButton(if (alertMessage.positiveBtn.isEmpty()) context.resources.getString(R.string.btn_ok) else alertMessage.positiveBtn) { dialog, which ->
            ViewInstrumentation.onDialogClick(dialog, which)
            dialog.dismiss()
            if (alertMessage.listner != null) {
                alertMessage.listner?.dialogOk(alertMessage.tag)
            }
        }
    }

    fun showSingleButtonDialog(activity: Activity?, title: String?, message: String?, button: String?) {
        try {
            if (singleButtonDialog == null) {
                // A null activity throws here. The catch below clears isForeground, and
                // singleButtonDialog stays null, so a later call can try again.
                val builder = AlertDialog.Builder(activity!!, R.style.AppCompatAlertDialog)
                builder.setCancelable(false)
                builder.setTitle(title)
                builder.setMessage(message)
                builder.setPositiveButton(button) { dialog, which ->
                    ViewInstrumentation.onDialogClick(dialog, which)
                    SBmobileApplication.getInstance().isForeground = false
                    dialog.dismiss()
                    // Cleared only on this click, which lets the next showSingleButtonDialog build
                    // a new dialog.
                    singleButtonDialog = null
                }

                singleButtonDialog = builder.create()
                // This listener resets isForeground on any dismissal, but it does not clear
                // singleButtonDialog.
                singleButtonDialog?.setOnDismissListener { SBmobileApplication.getInstance().isForeground = false }

                if (singleButtonDialog?.isShowing == false) {
                    singleButtonDialog?.show()
                }
            }
        } catch (e: Exception) {
            SBmobileApplication.getInstance().isForeground = false
        }
    }

    fun showPositiveDialog(activity: Activity, title: String?, message: String?, buttonText: String?, listener: DialogInterface.OnClickListener?) {
        // The old dialog is dismissed only while the activity is not finishing. Either way,
        // currentDialog is then replaced.
        if (!activity.isFinishing) {
            currentDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }

        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialog)
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        // A null listener still gives a working button, because AlertDialog buttons dismiss the
        // dialog on click by default.
        builder.setPositiveButton(buttonText, listener)

        currentDialog = builder.create()

        if (!activity.isFinishing && !currentDialog!!.isShowing) {
            currentDialog!!.show()
        }
    }

    fun showConfirmDialog(activity: Activity, title: String?, message: String?, positiveButtonText: String?, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?) {
        if (!activity.isFinishing) {
            currentDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }

        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialog)
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        // The negative label is this fixed literal; only the positive label comes from the caller.
        builder.setNegativeButton("Cancel", negativeListener)
        builder.setPositiveButton(positiveButtonText, positiveListener)

        currentDialog = builder.create()

        if (!activity.isFinishing && !currentDialog!!.isShowing) {
            currentDialog!!.show()
        }
    }

    fun showCustomDialog(activity: Activity, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, positiveListener: DialogInterface.OnClickListener?, negativeListener: DialogInterface.OnClickListener?) {
        if (!activity.isFinishing) {
            currentDialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }

        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialog)
        builder.setCancelable(false)
        builder.setTitle(title)
        builder.setMessage(message)
        // Unlike showConfirmDialog, both button labels come from the caller.
        builder.setNegativeButton(negativeButtonText, negativeListener)
        builder.setPositiveButton(positiveButtonText, positiveListener)

        currentDialog = builder.create()

        if (!activity.isFinishing && !currentDialog!!.isShowing) {
            currentDialog!!.show()
        }
    }

    fun showLogoutDialog(activity: Activity, lifecycleOwner: LifecycleOwner, message: String?, logoutViewModel: LogoutViewModel) {
        // Proceeds only when no logout dialog is pending on a live activity and message is null or
        // equals "Not Logged In" ignoring case. Any other call returns at once.
        if ((logoutInProgress && logoutDialog?.ownerActivity?.isDestroyed == false) || (message != null && !message.equals("Not Logged In", ignoreCase = true))) {
            return
        }

        // The guard lets the call through when logoutDialog is null or its owner is destroyed. In
        // that case the comparison with false fails, so a flag left over from a destroyed activity
        // does not block a new dialog.
        logoutInProgress = true
        val builder = AlertDialog.Builder(activity, R.style.AppCompatAlertDialog)
        builder.setCancelable(false)
        builder.setTitle(SBmobileApplication.getInstance().getString(R.string.dialog_title_message))
        // The shown text comes from no_longer_login_txt; the message argument only decides whether
        // the dialog appears at all.
        builder.setMessage(activity.applicationContext.getString(R.string.no_longer_login_txt))
        builder.setPositiveButton(SBmobileApplication.getInstance().getString(R.string.btn_ok)) { dialog, which ->
            ViewInstrumentation.onDialogClick(dialog, which)
            logoutInProgress = false

            // The flag is cleared and the stored dialog dismissed and released before observing,
            // so the guard lets a later call build a new dialog.
            logoutDialog?.dismiss()
            logoutDialog = null

            val logoutResponse = logoutViewModel.getLogoutResponse()
            // The response is observed with the caller's lifecycleOwner. Only a non-null SUCCESS
            // resource acts; any other status or null does nothing.
            logoutResponse.observe(lifecycleOwner) { logoutResponseResource ->
                logoutResponseResource?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            // Preferences and the database are cleared before navigating away, so
                            // the login screen starts without the old session's data.
                            appPreferenceManager.clearSharedPreference()
                            deleteDb.invokeDeletion()

                            // The SDK's stored data is cleared only when the BUTTON feature flag
                            // is on.
                            if (FeatureFlag.hasFeature(Features.BUTTON)) {
                                Button.clearAllData()
                            }

                            val loginIntent = Intent(activity, LoginActivity::class.java)
                            loginIntent.putExtra(activity.getString(R.string.key_tag), LoginFragment.CLASS_NAME)
                            // NEW_TASK together with CLEAR_TASK removes the existing task, so
                            // LoginActivity becomes its root and Back cannot return to the
                            // signed-in screens.
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                            GlobalUtility.startActivityWithAnimation(activity, loginIntent)
                            activity.finish()
                        }
                        else -> return@let
                    }
                }
            }
        }

        logoutDialog = builder.create()
        // The owner activity is recorded so the guard at the top can check whether it has been
        // destroyed.
        logoutDialog?.setOwnerActivity(activity)
        logoutDialog?.show()
    }
}
