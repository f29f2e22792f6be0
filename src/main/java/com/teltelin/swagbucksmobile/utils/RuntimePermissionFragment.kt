package com.teltelin.swagbucksmobile.utils

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.teltelin.swagbucksmobile.view.BaseFragment

/**
 * Base fragment for runtime permission requests. The result reaches exactly one of the three
 * callbacks.
 */
abstract class RuntimePermissionFragment : BaseFragment() {
    private var permissions: Array<String>? = null

    abstract fun onPermissionDeclined()

    abstract fun onPermissionGranted()

    abstract fun onPermissionNeverAsk(permission: String?)

    /**
     * A null permission list counts as granted. requireActivity throws if the fragment is not
     * attached.
     */
    private fun hasPermissions(): Boolean {
        if (requireActivity() != null) {
            if (permissions == null) return true
            for (permission in permissions!!) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) return false
            }
        }
        return true
    }

    fun hasPermissions(permissions: Array<String>): Boolean {
        if (requireActivity() != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED) return false
            }
        }
        return true
    }

    /**
     * Returns true when every permission is already held. Otherwise it requests them with the
     * given request code and returns false, and the outcome arrives in onRequestPermissionsResult.
     */
    fun setPermissions(permissions: Array<String>?, permission: Int): Boolean {
        this.permissions = permissions
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(requireActivity(), permissions!!, permission)
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request code is not checked, and any single denial counts. An empty result gives -1
        // and is reported as granted.
        val index = permissions.indices.indexOfFirst { grantResults[it] == PackageManager.PERMISSION_DENIED }
        if (index == -1) {
            onPermissionGranted()
        } else {
            // Locate first permission being denied, notify user
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    permissions[index]
                )
            ) {
                onPermissionDeclined()
            } else {
                onPermissionNeverAsk(permissions[index])
            }
        }
    }
}
