/*
 * Gathers Android permission names, grouped request arrays, SDK-level flags and request codes. The
 * SDK checks run once, when the object is first used. The arrays take the permission values set at
 * that moment.
 */
package com.teltelin.swagbucksmobile.model.constants

import android.Manifest
import android.os.Build

object Permissions {

    const val COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val BACKGROUND_LOCATION = Manifest.permission.ACCESS_BACKGROUND_LOCATION
    const val NOTIFICATIONS = Manifest.permission.POST_NOTIFICATIONS
    const val CAMERA_PERMISSION = Manifest.permission.CAMERA

    // Android 13+ replaced external storage reads with per-media permissions
    var READ_STORAGE = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }

    val Q_OR_ABOVE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    val TIRAMISU_OR_ABOVE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    val LOCATION_PERMISSION_ARRAY = arrayOf(FINE_LOCATION, COARSE_LOCATION)

    val BG_LOCATION_PERMISSION_ARRAY = arrayOf(BACKGROUND_LOCATION)

    /**
     * This takes READ_STORAGE's value when the object starts, so a later change to that var does
     * not reach this array.
     */
    val CAMERA_ARRAY = arrayOf(CAMERA_PERMISSION, READ_STORAGE)

    /**
     * These codes differ from each other, so a permission result can be matched to the request
     * that asked for it.
     */
    const val REQUEST_LOCATION_CODE = 111
    const val REQUEST_BG_LOCATION_CODE = 211
    const val REQUEST_NOTIFICATIONS_CODE = 100
    const val SEND_SMS_REQUEST_CODE = 113
    const val CAMERA_REQUEST_CODE = 114
    const val APPUSAGE_REQUEST_CODE = 115
}
