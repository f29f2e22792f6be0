/*
 * Tracks the app's location permission level in the preference data store and forces service
 * re-initialisation when that level changes. checkAndUpdatePermissionState reads the stored level
 * on a GlobalScope coroutine and derives the current level from the fine and background location
 * grants. It then records a first value, leaves an unchanged one, or stores a changed one and
 * calls M2MServiceUtil.startInit. runAfter is called in each branch, directly or from startInit's
 * success or failure callback. PermissionState maps each level to the integer kept under
 * permissionsKey.
 */
package com.nortafen.m2m.internal.preferences

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.nortafen.m2m.internal.M2MServiceUtil
import com.nortafen.m2m.internal.State
import com.nortafen.m2m.internal.log.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class PermissionsChange {

    companion object {
        const val TAG = "PermissionsChange"

        /**
         * Unless context is null, this returns before the check completes; with a null context
         * runAfter runs synchronously on the caller's thread.
         */
        internal fun checkAndUpdatePermissionState(context: Context?, runAfter: () -> Unit) {
            context?.let {
                val preferenceHelper = PreferenceDataStoreHelper(context)
                GlobalScope.launch {
                    val existingValue = preferenceHelper.getPreference(
                        key = PreferenceDataStoreConstants.permissionsKey,
                        defaultValue = PermissionState.UNDEFINED.value
                    )
                    // existingValue is a Flow, so each first() reads the store again, and
                    // checkPermissionState is re-evaluated for every log and write rather than
                    // computed once.
                    when {
                        // With nothing stored yet (UNDEFINED, -1) the current level is saved as a
                        // baseline without forcing init.
                        existingValue.first() == PermissionState.UNDEFINED.value -> {
                            Log.debug(
                                TAG, "checkAndUpdatePermissionState: first time " +
                                        "storing the permission, value: ${checkPermissionState(context).name}"
                            )
                            preferenceHelper.putPreference(
                                key = PreferenceDataStoreConstants.permissionsKey,
                                value = checkPermissionState(context).value
                            )
                            runAfter()
                        }

                        // Example: stored 1 (GRANTED_FOREGROUND) while background location is now
                        // also granted gives 2, so this branch is skipped and the else branch
                        // stores 2 and forces init.
                        checkPermissionState(context).value == existingValue.first() -> {
                            Log.debug(
                                TAG, "checkAndUpdatePermissionState: not " +
                                        "changed, value: ${PermissionState.fromValue(existingValue.first()).name}"
                            )
                            runAfter()
                        }

                        else -> {
                            // store the new value and call start init (force init)
                            preferenceHelper.putPreference(
                                key = PreferenceDataStoreConstants.permissionsKey,
                                value = checkPermissionState(context).value
                            )
                            Log.debug(
                                TAG, "checkAndUpdatePermissionState: " +
                                        "changed, update to: ${checkPermissionState(context).name}, " +
                                        "forcing init."
                            )
                            M2MServiceUtil.startInit(
                                State.singleton().context,
                                {
                                    // Successful init after permission data update
                                    runAfter()
                                }
                            ) {
                                // Failed init after permission data update
                                runAfter()
                            }
                        }
                    }
                }
            } ?: run {
                runAfter()
            }
        }

        /**
         * On Android Q (API 29) and later, background without fine location still yields
         * NOT_GRANTED; below Q the background grant is ignored, so fine location alone gives
         * GRANTED_FOREGROUND.
         */
        private fun checkPermissionState(context: Context): PermissionState {
            var permissionState = PermissionState.NOT_GRANTED
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (hasBackgroundLocation(context)) {
                    if (hasFineLocation(context)) {
                        permissionState = PermissionState.GRANTED_BACKGROUND
                        Log.debug(TAG, "checkPermissionState: $permissionState")
                    }
                } else {
                    if (hasFineLocation(context)) {
                        permissionState = PermissionState.GRANTED_FOREGROUND
                    }
                }
            } else if (hasFineLocation(context)) {
                permissionState = PermissionState.GRANTED_FOREGROUND
            }
            Log.debug(TAG, "checkPermissionState: ${permissionState.name}")
            return permissionState
        }

        private fun hasBackgroundLocation(context: Context) = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        private fun hasFineLocation(context: Context) = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * value is the integer persisted under permissionsKey; UNDEFINED exists only as the read
     * default and is never produced by checkPermissionState.
     */
    enum class PermissionState(val value: Int) {
        UNDEFINED(-1),
        GRANTED_BACKGROUND(2),
        GRANTED_FOREGROUND(1),
        NOT_GRANTED(0);

        companion object {
            /**
             * first throws NoSuchElementException when no constant carries the value, for example
             * a stored integer outside -1 to 2.
             */
            fun fromValue(value: Int) = values().first { it.value == value }
        }
    }
}
