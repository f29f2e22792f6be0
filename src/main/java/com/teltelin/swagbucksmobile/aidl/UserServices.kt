/*
 * Lets bound clients read the stored member id, email and token: onBind returns one AIDL stub
 * whose calls each read a preference key when invoked, so updated values show up without
 * rebinding.
 */
package com.teltelin.swagbucksmobile.aidl

import android.content.Intent
import android.os.IBinder
import androidx.compose.runtime.internal.StabilityInferred
import com.teltelin.swagbucksmobile.model.storage.AppPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class UserServices: Hilt_UserServices() {

    @Inject
    lateinit var preferenceManager: AppPreferenceManager

    /**
     * One binder per service instance; every bind gets this same object.
     */
    private val binder = object : IUserServices.Stub() {
        override fun getMemberId(): String? {
            return preferenceManager.getString("member_id_key")
        }

        override fun getEmail(): String? {
            return preferenceManager.getString("email_id")
        }

        override fun getToken(): String? {
            return preferenceManager.getString("token")
        }

    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }
}
