/*
 * Request code and permission names used with MSupport, and SDK_VERSION 23 is the API level where
 * runtime permissions begin.
 */
package com.teltelin.swagbucksmobile.utils

object MSupportConstants {
    const val MY_PERMISSION_REQUEST_STORAGE_READ_WRITE = 2
    const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
    const val CAMERA = "android.permission.CAMERA"
    const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
    const val SDK_VERSION = 23
}
