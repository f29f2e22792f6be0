/*
 * Shows an explanation after the user refuses a permission and offers a way to the app's settings
 * screen. The class is built by injection and gets its dialog manager by field injection, so
 * `isAllow` only works after injection has run. `isAllow` picks a message from the permission
 * string, takes the activity currently held by the application singleton, and passes both to the
 * dialog manager.
 */
package com.teltelin.swagbucksmobile.utils

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import com.teltelin.swagbucksmobile.R
import com.teltelin.swagbucksmobile.SBmobileApplication
import com.teltelin.swagbucksmobile.model.constants.Permissions
import javax.inject.Inject
import unnamed.AppDialogManager

class DenyPermissionAlertMsg @Inject constructor() {

    /**
     * This is a `lateinit` field filled by injection, so reading it before injection throws
     * `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var msgDialog: AppDialogManager

    fun isAllow(context: Context, permission: String, requestCode: Int) {
        var permissionAlertMessage = ""
        // Branches are tried in order and the first substring match wins. Background location
        // reuses the fine-location text. A permission that matches no branch leaves the message
        // empty, so no dialog is shown.
        when {
            permission.contains(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                permissionAlertMessage =
                    context.getString(R.string.permission_denied_by_user_msg)
            }
            permission.contains(Manifest.permission.SEND_SMS) -> {
                permissionAlertMessage =
                    context.getString(R.string.permission_denied_by_user_msg_sms)
            }
            permission.contains(Manifest.permission.CAMERA) -> {
                permissionAlertMessage =
                    context.getString(R.string.permission_denied_by_user_msg_camera)
            }
            permission.contains(Permissions.READ_STORAGE) -> {
                permissionAlertMessage =
                    context.getString(R.string.permission_denied_by_user_msg_storage)
            }
            permission.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) -> {
                permissionAlertMessage = context.getString(R.string.permission_denied_by_user_msg)
            }
        }
        // The activity is read before the empty-message check, so a current activity is needed on
        // every call.
        val activity = SBmobileApplication.getInstance().currentActivity!!
        if (permissionAlertMessage.isNotEmpty()) {
            // The positive listener dismisses the dialog and forwards the caller's `requestCode`
            // to `GlobalUtility.goToAppSettings`. The negative listener only dismisses.
            msgDialog.showConfirmDialog(
                activity, activity.getString(R.string.dialog_title_message), permissionAlertMessage,
                context.getString(R.string.btn_ok),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    GlobalUtility.goToAppSettings(activity, requestCode)
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }
            )
        }
    }
}
