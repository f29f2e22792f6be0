package com.teltelin.swagbucksmobile.model.repository.model

import android.content.Context
import unnamed.AlertDialogListener
import unnamed.DialogType

/**
 * What an alert dialog shows: built from an [AlertBuilder] (context, message, dialog type), then
 * given its title, tag, button labels and listener. Empty labels and title leave the dialog
 * manager's defaults.
 */
class AlertMessage(builder: AlertBuilder) {
    val context: Context = builder.context
    val message: String? = builder.message
    val dialogType: DialogType = builder.dialogType
    val isCancelable: Boolean = false

    private var titleText = ""
    private var tagText: String? = null
    private var positiveText = ""
    private var negativeText = ""
    private var listener: AlertDialogListener? = null

    val title: String get() = titleText
    val tag: String? get() = tagText
    val positiveBtn: String get() = positiveText
    val negativeBtn: String get() = negativeText
    val listner: AlertDialogListener? get() = listener

    fun setTitle(title: String) {
        titleText = title
    }

    fun setTag(tag: String?) {
        tagText = tag
    }

    fun setPositiveBtn(label: String) {
        positiveText = label
    }

    fun setNegativeBtn(label: String) {
        negativeText = label
    }

    fun setListner(listner: AlertDialogListener?) {
        listener = listner
    }

    class AlertBuilder(val context: Context, val message: String?, val dialogType: DialogType)
}
