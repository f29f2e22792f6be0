/*
 * Wraps a ready value, null included, in a LiveData that already holds it; setValue must run on
 * the main thread.
 */
package com.teltelin.swagbucksmobile.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ApiUtil {

    fun <T> successCall(data: T?): LiveData<T?> {
        return createCall(data)
    }

    fun <T> createCall(response: T?): LiveData<T?> {
        val result = MutableLiveData<T?>()
        result.setValue(response)
        return result
    }
}
