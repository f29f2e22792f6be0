/*
 * Dialog fragment base that keeps its host activity, cast to T, from attach until detach so
 * subclasses can call into it.
 */
package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<T> : DialogFragment() {
    var activityInstance: T? = null
        private set

    override fun onAttach(activity: Activity) {
        activityInstance = activity as T
        super.onAttach(activity)
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no detached activity.
        activityInstance = null
    }
}
