/*
 * Retrofit Call extensions that enqueue a request and route its outcome. The bare async() sends
 * the request and ignores both outcomes. The callback versions capture a main-looper Handler when
 * called and post every callback to the main thread. asyncCombined also treats non-2xx responses
 * as errors by passing the response with a null throwable.
 */
package net.velbedor.pollpay.util

import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun <T> Call<T>.async() {
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {}

        override fun onFailure(call: Call<T>, t: Throwable) {}
    })
}

fun <T> Call<T>.async(success: (Response<T>) -> Unit, error: (Throwable) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            handler.post { success(response) }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            handler.post { error(t) }
        }
    })
}

fun <T> Call<T>.asyncCombined(success: (Response<T>) -> Unit, error: ((Response<T>?, Throwable?) -> Unit)?) {
    val handler = Handler(Looper.getMainLooper())
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                handler.post { success(response) }
            } else {
                handler.post { error?.invoke(response, null) }
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            // Transport failures pass a null response and the throwable. A null error callback
            // silently drops both kinds of failure.
            handler.post { error?.invoke(null, t) }
        }
    })
}
