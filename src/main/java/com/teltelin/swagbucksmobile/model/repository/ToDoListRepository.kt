/*
 * Exposes three to-do AppService calls as LiveData of Resource: the onboarding list, the to-do
 * list and a completion update. Each method builds a new anonymous NetworkBoundResource per call
 * and passes the request body map through unchanged, null included. None of them stores the reply,
 * so every saveCallResult is empty and createCall is the only data source each one defines.
 */
package com.teltelin.swagbucksmobile.model.repository

import androidx.lifecycle.LiveData

import com.teltelin.swagbucksmobile.di.NetworkBoundResource
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.AppService
import com.teltelin.swagbucksmobile.model.apiServices.Resource
import com.teltelin.swagbucksmobile.model.common.GeneralResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.OnboardingListResponse
import com.teltelin.swagbucksmobile.model.repository.model.response.ToDoListResponse

import javax.inject.Inject

class ToDoListRepository @Inject constructor(
        private val appExecutors: AppExecutors,
        private val appService: AppService
) {
    fun getOnBoardingList(body: Map<String, String>?): LiveData<Resource<OnboardingListResponse>> {
        return object : NetworkBoundResource<OnboardingListResponse, OnboardingListResponse>
        (appExecutors) {
            /**
             * Empty, so the onboarding reply is not written anywhere.
             */
            override fun saveCallResult(item: OnboardingListResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<OnboardingListResponse>> {
                return appService.getOnBoardingList(body)
            }
        }.asLiveData()
    }

    fun getToDoList(body: Map<String, String>?): LiveData<Resource<ToDoListResponse>> {
        return object : NetworkBoundResource<ToDoListResponse, ToDoListResponse>
        (appExecutors) {
            /**
             * Empty as well, so the to-do list is fetched, not cached here.
             */
            override fun saveCallResult(item: ToDoListResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<ToDoListResponse>> {
                return appService.getToDoList(body)
            }
        }.asLiveData()
    }

    fun updateToDoCompleteStatus(body: Map<String, String>?): LiveData<Resource<GeneralResponse>> {
        return object : NetworkBoundResource<GeneralResponse, GeneralResponse>
        (appExecutors) {
            override fun saveCallResult(item: GeneralResponse?) {

            }

            override fun createCall(): LiveData<ApiResponse<GeneralResponse>> {
                // The body is cast to the nullable-key, nullable-value map type this service call
                // takes. Generic types are erased at runtime, so the cast neither checks nor
                // copies entries.
                return appService.updateToDoCompleteStatus(body as Map<String?, String?>?)
            }
        }.asLiveData()
    }
}
