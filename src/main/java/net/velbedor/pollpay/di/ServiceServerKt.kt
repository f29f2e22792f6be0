@file:JvmName("ServiceServerKt")

package net.velbedor.pollpay.di

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import retrofit2.Response

/**
 * Reads the error body stream, so call it once; returns null without one.
 */
fun <T> Response<T>.parseErrorBody(): ApiResponse<JsonElement>? {
    return Gson().fromJson(errorBody()?.string(), object : TypeToken<ApiResponse<JsonElement>>() {}.type)
}
