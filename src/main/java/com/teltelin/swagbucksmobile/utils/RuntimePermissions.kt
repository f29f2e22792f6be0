package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Helper to check/request permissions at runtime.
 */
class RuntimePermissions @Inject constructor() {
    private var permissions: Array<String>? = null

    private fun hasPermissions(activity: Activity?): Boolean {
        // No activity or no stored permissions counts as granted, so callers proceed without a
        // request.
        if (activity == null || permissions == null) {
            return true
        }

        // Stops at the first denied permission; an empty array counts as all granted.
        for (permission in permissions!!) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Stores the given permissions and requests them if any is not granted yet.
     * Returns true when all of them are already granted.
     */
    fun setPermissions(
        activity: Activity,
        // Array of permissions to be requested
        permissions: Array<String>?,
        permission: Int
    ): Boolean {
        this.permissions = permissions

        // A null permissions array makes hasPermissions return true, so the request branch below
        // only runs with a non-null array.
        return if(!hasPermissions(activity)) {
            ActivityCompat.requestPermissions(activity, permissions!!, permission)
            false
        } else {
            true
        }
    }
}
