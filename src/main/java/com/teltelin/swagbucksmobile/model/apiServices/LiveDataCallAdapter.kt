/*
 * Adapts one Retrofit Call into a LiveData. The request starts the first time the LiveData gains
 * an active observer, and a single ApiResponse is posted when it ends. LiveDataCallAdapterFactory
 * creates the adapter with the body type the converters should parse.
 */
package com.teltelin.swagbucksmobile.model.apiServices

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps a Retrofit call in LiveData; the request is enqueued once, on the first activation.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) :
    CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            /**
             * The flag belongs to each LiveData instance. Later re-activations therefore never
             * enqueue the used Call again, and observers receive the last posted value instead.
             */
            private var started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            // postValue works from any thread. HTTP error statuses also arrive
                            // here and are sorted by ApiResponse.create(response).
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            // Network or conversion failures become an ApiErrorResponse carrying
                            // the throwable's message.
                            postValue(ApiResponse.create(throwable))
                        }
                    })
                }
            }
        }
    }
}
