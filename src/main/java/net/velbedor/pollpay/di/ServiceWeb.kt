package net.velbedor.pollpay.di

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley

/**
 * Wraps one Volley queue built from the application context, so the queue does not keep an
 * Activity alive.
 */
class ServiceWeb(context: Context) {
    private val requestQueue: RequestQueue = Volley.newRequestQueue(context.applicationContext)

    /**
     * Fires a GET with null listeners, so the response and errors are ignored.
     */
    fun request (url: String) {
        requestQueue.add(
            StringRequest(com.android.volley.Request.Method.GET, url, null, null))
    }

    fun <T> request (request: Request<T>) {
        requestQueue.add(request)
    }
}
