/*
 * Helpers that build alert dialogs and an anchored popup for a given context. `askForPermission`
 * forwards button taps to a two-method callback. `warn` takes a single-method callback that can be
 * passed as a lambda. `simple` and `warn` return without showing anything when the context is
 * null. When the custom currency image feature flag is on, the permission dialog's message text is
 * passed to `applyCustomCurrencyImage` after the dialog is shown.
 */
package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.teltelin.swagbucksmobile.R
import unnamed.applyCustomCurrencyImage

object Dialogs {

    interface OnUserCallback {
        fun ok()
        fun cancel()
    }

    fun interface OnUserInformedCallback {
        fun ok()
    }

    fun askForPermission(
        context: Context, title: String?,
        message: String?,
        positiveMsg: String?,
        negativeMsg: String?,
        callback: OnUserCallback?
    ) {
        // Standard `AlertDialog` buttons close the dialog after their listener runs, so with a
        // null callback both buttons just dismiss it.
        var dialog: AlertDialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setTitle(title)
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(positiveMsg, DialogInterface.OnClickListener { dialog, id ->
                if (callback != null) {
                    callback.ok()
                }
            })
            .setNegativeButton(negativeMsg, DialogInterface.OnClickListener { dialog, id ->
                if (callback != null) {
                    callback.cancel()
                }
            })
            .create()
        dialog.show()
        // The message view is looked up after `show()`, when the dialog's content has been built.
        // The nullable cast and `?.` skip the step if no message view is found.
        if (FeatureFlag.hasFeature(Features.CUSTOM_CURRENCY_IMAGE)) {
            val messageText = dialog.findViewById(android.R.id.message) as TextView?
            messageText?.applyCustomCurrencyImage()
        }
    }

    fun getPopupWindow(activity: Activity, view: View?, txt: String?, isCenterPopup: Boolean) {
        val inflater =
            activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView: View
        // `isCenterPopup` only chooses between the two layouts; both are shown the same way, as a
        // drop-down under `view`.
        popupView = if (isCenterPopup)
            inflater.inflate(R.layout.popup_window, null)
        else
            inflater.inflate(R.layout.popup_window_card, null)

        val message: TextView = popupView.findViewById(R.id.mess)
        message.text = txt
        // The popup spans the full parent width, wraps its content height and is created
        // focusable.
        val popupWindow = PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true)
        // A 1×1 bitmap background is set before showing, and after `showAsDropDown` it is replaced
        // by a transparent colour drawable.
        popupWindow.setBackgroundDrawable(
            BitmapDrawable(
                activity.resources, Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            )
        )
        popupWindow.showAsDropDown(view)
        popupWindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(activity, R.color.color_transparent)))
        popupWindow.setOnDismissListener { popupWindow.dismiss() }
    }

    fun simple(context: Context?, message: String?) {
        if (context == null) return
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setTitle(R.string.dialog_title_message)
            .setPositiveButton(R.string.label_okay, null)
            .create()
        dialog.show()
    }

    fun warn(context: Context?, message: String?, callback: OnUserInformedCallback?) {
        if (context == null) return
        val dialog = AlertDialog.Builder(context, R.style.AppCompatAlertDialog)
            .setTitle(R.string.dialog_title_message)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(
                R.string.label_okay
            ) { dialog, which -> callback?.ok() }
            .create()
        dialog.show()
    }

}
