/*
 * Registered with Retrofit, this factory is asked about each service method's return type. It
 * answers only for LiveData of a parameterized ApiResponse, handing back a LiveDataCallAdapter for
 * the inner body type.
 */
package com.teltelin.swagbucksmobile.model.apiServices

import androidx.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets service methods return LiveData<ApiResponse<T>>: the call starts when the LiveData gets
 * its first active observer, and the outcome is posted once.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) {
            // Returning null lets Retrofit try its other call adapter factories.
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)
        if (rawObservableType != ApiResponse::class.java) {
            // Throwing here makes Retrofit reject the service method when it builds it, so a wrong
            // declaration surfaces at that point.
            throw IllegalArgumentException("type must be an ApiResponse")
        }
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("ApiResponse must be parameterized")
        }
        // For LiveData<ApiResponse<TrafficValidateResponse>>, observableType is
        // ApiResponse<TrafficValidateResponse> and bodyType is TrafficValidateResponse.
        val bodyType = getParameterUpperBound(0, observableType)
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
