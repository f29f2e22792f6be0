@file:JvmName("ServiceServerKt")

package net.velbedor.pollpay.di

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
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

/**
 * Enters the member in the giveaway: the Cloud Function of that name, which answers
 * ALREADY_EXISTS for a second entry.
 */
fun ServiceServer.inputGiveaway(): Task<HttpsCallableResult> =
    FirebaseFunctions.getInstance().getHttpsCallable("inputGiveaway").call()
