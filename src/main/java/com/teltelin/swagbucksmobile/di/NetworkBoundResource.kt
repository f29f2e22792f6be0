/*
 * Turns one network call into a LiveData of Resource states for a subclass that has nothing cached
 * to read back. Construction starts the call at once: createCall runs in init, the mediator
 * subscribes to it, and the first response becomes success or error. A body is handed to
 * saveCallResult on the disk executor first, and only then posted to the main thread as the
 * result.
 */
package com.teltelin.swagbucksmobile.di

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teltelin.swagbucksmobile.model.apiServices.ApiEmptyResponse
import com.teltelin.swagbucksmobile.model.apiServices.ApiErrorResponse
import com.teltelin.swagbucksmobile.model.apiServices.ApiResponse
import com.teltelin.swagbucksmobile.model.apiServices.ApiSuccessResponse
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Resource

/**
 * One network call and nothing cached: loading, then the response body as success (after
 * saveCallResult has run on the disk thread), or the error message as error.
 */
abstract class NetworkBoundResource<ResultType, RequestType> @MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    @WorkerThread
    abstract fun saveCallResult(item: RequestType?)

    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    init {
        // Set before the call is created, so observers see loading with null data first.
        result.value = Resource.loading(null)
        val apiResponse = createCall()
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO().execute {
                    saveCallResult(response.body)
                    @Suppress("UNCHECKED_CAST")
                    appExecutors.mainThread().execute { result.value = Resource.success(response.body as ResultType) }
                }
                is ApiEmptyResponse -> result.value = Resource.success(null)
                is ApiErrorResponse -> result.value = Resource.error(response.errorMessage, null)
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }
}
