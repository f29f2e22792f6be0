package com.teltelin.swagbucksmobile.viewmodel

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.apiServices.Status
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.model.LogoutResponse
import javax.inject.Inject
import unnamed.LogoutCallback

class LogoutViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Call the Logout API
     */
    fun getLogoutResponse(): LiveData<Resource<LogoutResponse>> {
        // Generic types are erased at runtime, so this cast only checks that the result is
        // LiveData.
        return userRepository.getLogoutResponse() as LiveData<Resource<LogoutResponse>>
    }


    /**
     * Calls the Logout API for activity: the result goes to the activity's LogoutCallback (as
     * BaseActivity takes it, which then clears the member's data and opens the log-in screen).
     * An activity that is no LifecycleOwner cannot observe it, so nothing is called.
     */
    fun logoutCall(activity: Activity) {
        val owner = activity as? LifecycleOwner ?: return
        val callback = activity as? LogoutCallback
        getLogoutResponse().observe(owner) { result ->
            when {
                result == null || result.status == Status.LOADING -> callback?.onLoading()
                result.status == Status.ERROR || result.data == null -> callback?.onFailure()
                else -> callback?.onSuccess()
            }
        }
    }
}
