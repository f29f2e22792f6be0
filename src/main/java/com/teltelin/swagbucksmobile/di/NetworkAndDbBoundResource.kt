/*
 * Drives one LiveData of Resource states from a local source and a network call; a repository
 * subclass hands it out through asLiveData. Work starts in init, which calls the abstract methods,
 * so the subclass must be ready and on the main thread when it is constructed. The flow runs from
 * loading, to the first database value, to either following the database or fetching. The response
 * then decides whether a save on the disk executor comes before the database is read again.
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
 * Cached data first: what loadFromDb gives is shown, and when shouldFetch says it is stale the
 * network call runs, saveCallResult stores its body on the disk thread and loadFromDb is read
 * again. An error keeps showing the cached data with the error message.
 */
abstract class NetworkAndDbBoundResource<ResultType, RequestType> @MainThread constructor(private val appExecutors: AppExecutors) {

    /**
     * The single output. Every branch adds and removes sources on it, so it follows only the
     * sources attached at that moment.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    @WorkerThread
    abstract fun saveCallResult(item: RequestType?)

    @MainThread
    abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun createCall(): LiveData<ApiResponse<RequestType>>

    init {
        // Set synchronously, so an observer that attaches right after construction sees loading
        // with no data before the database answers.
        result.value = Resource.loading(null)
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                // Re-adding dbSource makes MediatorLiveData deliver its current value again. The
                // data just checked is therefore emitted as success at once, and every later
                // database change follows.
                result.addSource(dbSource) { newData -> result.value = Resource.success(newData) }
            }
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // While the call is in flight, cached rows keep coming out labelled loading, so the screen
        // has data to show while it waits.
        result.addSource(dbSource) { newData -> result.value = Resource.loading(newData) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            // Both sources are detached before any branch runs, so a late database emission cannot
            // overwrite the outcome.
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO().execute {
                    // Runs on the single disk thread. The main thread re-queries only after this
                    // returns, so the new query sees what was saved.
                    saveCallResult(response.body)
                    appExecutors.mainThread().execute {
                        // A fresh loadFromDb LiveData is used rather than dbSource, and its values
                        // from now on arrive as success.
                        result.addSource(loadFromDb()) { newData -> result.value = Resource.success(newData) }
                    }
                }
                is ApiEmptyResponse -> appExecutors.mainThread().execute {
                    // There is no body to save, so the database is read again as it stands and its
                    // rows come out as success.
                    result.addSource(loadFromDb()) { newData -> result.value = Resource.success(newData) }
                }
                is ApiErrorResponse -> result.addSource(dbSource) { newData ->
                    result.value = Resource.error(response.errorMessage, newData)
                }
            }
        }
    }

    /**
     * Returns the same mediator instance for the resource's whole life, typed as read-only
     * LiveData.
     */
    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }
}
