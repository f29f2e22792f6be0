/*
 * Runtime-permission helper. On API 23 and above, checkPermission gathers the permissions not yet
 * granted and requests them, through the fragment when one is given or else through the activity,
 * and returns false. It returns true when all are granted or the device is below API 23.
 */
package com.teltelin.swagbucksmobile.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment

object MSupport {

    /**
     * ctx is ignored, and the result depends only on the SDK level.
     */
    fun isMSupportDevice(ctx: Context?): Boolean {
        return Build.VERSION.SDK_INT >= MSupportConstants.SDK_VERSION
    }

    fun checkPermission(
            mActivity: Activity,
            fragment: Fragment?,
            permissionSet: Array<String>,
            requestCode: Int
    ): Boolean {
        if (isMSupportDevice(mActivity)) {
            val permissionsRequired =
                    ArrayList<String>() //list of permissions required from the user

            for (permission in permissionSet) {
                if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                    permissionsRequired.add(permission)
            }

            if (!permissionsRequired.isEmpty()) {
                // Requesting through the fragment delivers the result to the fragment rather than
                // the activity.
                if (fragment != null) {
                    fragment.requestPermissions(
                            permissionsRequired.toTypedArray(),
                            requestCode
                    )
                } else {
                    mActivity.requestPermissions(permissionsRequired.toTypedArray(), requestCode)

                }
                // False means a request was issued, and the caller gets the outcome under
                // requestCode. For example, with CAMERA granted and READ_EXTERNAL_STORAGE not,
                // only READ_EXTERNAL_STORAGE is requested.
                return false
            }
        }
        return true
    }


}
