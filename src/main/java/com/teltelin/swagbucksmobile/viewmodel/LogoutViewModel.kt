package com.teltelin.swagbucksmobile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.repository.UserRepository
import com.teltelin.swagbucksmobile.model.repository.model.LogoutResponse
import javax.inject.Inject

class LogoutViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Call the Logout API
     */
    fun getLogoutResponse(): LiveData<Resource<LogoutResponse>> {
        // Generic types are erased at runtime, so this cast only checks that the result is
        // LiveData.
        return userRepository.getLogoutResponse() as LiveData<Resource<LogoutResponse>>
    }

}
