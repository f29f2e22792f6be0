/*
 * Builds a LiveData of Resource values that starts from a database read, asks the subclass whether
 * a network fetch is needed, and if so saves the network result and re-reads the database. If a
 * fetch is needed, observers see loading, then loading with database data, then success from a
 * fresh database read. All wiring happens in the init block, so each hook it calls directly runs
 * during the base constructor, before subclass properties are initialized.
 */
package com.teltelin.swagbucksmobile.di

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.teltelin.swagbucksmobile.model.apiServices.AppExecutors
import com.teltelin.swagbucksmobile.model.apiServices.Resource

abstract class DBBoundBackgroundJob<ResultType> @MainThread constructor(executors: AppExecutors) {
    /**
     * Declared above the init block on purpose: Kotlin runs initializers top to bottom, so this
     * must exist before init adds sources to it.
     */
    private val result: MediatorLiveData<Resource<ResultType>> = MediatorLiveData()
    @MainThread
    abstract fun shouldFetch(data: ResultType): Boolean
    @WorkerThread
    abstract fun saveResult(result: ResultType)
    @MainThread
    abstract fun loadFromDb(): LiveData<ResultType>

    @MainThread
    abstract fun fetchFromNetwork(): LiveData<ResultType>

    fun asLiveData(): LiveData<Resource<ResultType>> {
        return result
    }

    init {
        val dbSource = loadFromDb()
        result.addSource(dbSource) { data: ResultType ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                result.setValue(Resource.loading(null))
                val apiResponse =
                    fetchFromNetwork()
                // Re-attaching the same database source while the request runs turns every
                // database change into a loading state that carries data.
                result.addSource(dbSource) { newData: ResultType ->
                    result.postValue(
                        Resource.loading(
                            newData
                        )
                    )
                }
                result.addSource(
                    apiResponse
                ) { response: ResultType ->
                    result.removeSource(dbSource)
                    result.removeSource(apiResponse)
                    // saveResult is a worker-thread hook, so it runs on the disk executor;
                    // addSource must then be called on the main thread, hence the hop back.
                    executors.diskIO().execute {
                        saveResult(response)
                        executors.mainThread().execute {
                            result.addSource(
                                loadFromDb()
                            ) {
                                result.setValue(
                                    Resource.success(
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
            } else {
                // No fetch is needed here: a new database LiveData is attached and each of its
                // values is posted as success.
                executors.mainThread().execute {
                    result.addSource(
                        loadFromDb()
                    ) {
                        result.postValue(
                            Resource.success(
                                it
                            )
                        )
                    }
                }
            }
        }
    }
}
