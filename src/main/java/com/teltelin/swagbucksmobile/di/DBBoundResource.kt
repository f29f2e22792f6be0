/*
 * Exposes a database-only LiveData of Resource values that starts as loading, then wraps every
 * value from the subclass's database LiveData as success.
 */
package com.teltelin.swagbucksmobile.di

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Resource

abstract class DBBoundResource<ResultType, RequestType> @MainThread constructor(private val appExecutors: AppExecutors) {


    private val result = MediatorLiveData<Resource<ResultType>>()

    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>


    init {
        // Set before the source is attached, so observers see loading until the first database
        // value arrives.
        result.setValue(Resource.loading(null))
        fetchFromDb()
    }


    private fun fetchFromDb() {
        appExecutors.diskIO().execute {
            // The hop to the main thread is needed because addSource and setValue must run there.
            appExecutors.mainThread().execute {
                val dbSource = loadFromDb()
                result.addSource(dbSource) { newData: ResultType ->
                    result.setValue(Resource.success(newData))
                }
            }
        }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }
}
