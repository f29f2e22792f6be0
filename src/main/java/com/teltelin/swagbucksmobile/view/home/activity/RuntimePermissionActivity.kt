/*
 * Serves as a base activity that asks for runtime permissions and reports the outcome through
 * three abstract callbacks. requestPermissionsIfNeeded stores the permission list and requests the
 * whole list if any permission is missing. onRequestPermissionsResult then looks at the first
 * denied permission and routes it to either the rationale callback or the permanently-denied
 * callback. It calls onPermissionGranted only when nothing was denied.
 */
package com.teltelin.swagbucksmobile.view.home.activity

import android.content.pm.PackageManager
import com.teltelin.swagbucksmobile.view.BaseActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

abstract class RuntimePermissionActivity : BaseActivity() {

    /**
     * This property must be set by a requestPermissionsIfNeeded call with a non-null array before
     * hasAllPermissions reads it.
     */
    lateinit var permissions: Array<String>

    abstract fun onPermissionGranted()

    abstract fun onPermissionRationale(permission: String?)

    abstract fun onPermissionPermanentlyDenied(permission: String?)

    /**
     * Checks the given array rather than the stored one, and returns false at the first permission
     * not granted; an empty array gives true.
     */
    fun hasPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun hasAllPermissions() = permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionsIfNeeded(permissions: Array<String>?, requestCode: Int): Boolean {
        // If null is passed, the array stored by an earlier call is reused.
        if (permissions != null)
            this.permissions = permissions
        if (!hasAllPermissions()) {
            ActivityCompat
                .requestPermissions(this, this.permissions, requestCode)
            // Returns false while a request is pending, and the result arrives later in
            // onRequestPermissionsResult.
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )


        // An empty result array (an interrupted request) triggers no callback at all.
        if (grantResults.isEmpty()) return
        var foundIndex = 0
        var showRationale = false
        var isDenied = false
        for (index in permissions.indices) {
            // Only the first denied permission is reported. For example, with CAMERA granted and
            // LOCATION denied with no rationale to show, the method calls
            // onPermissionPermanentlyDenied(LOCATION).
            if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                foundIndex = index
                showRationale = ActivityCompat
                    .shouldShowRequestPermissionRationale(
                        this,
                        permissions[index]
                    )
                if (!showRationale) {
                    foundIndex = index
                }
                // When a denied permission needs no rationale, the code treats it as permanently
                // denied.
                isDenied = !showRationale
                break
            }
        }
        if (isDenied) {
            onPermissionPermanentlyDenied(permissions[foundIndex])
        } else if (showRationale) {
            onPermissionRationale(permissions[foundIndex])

        } else {
            onPermissionGranted()
        }

    }


}
