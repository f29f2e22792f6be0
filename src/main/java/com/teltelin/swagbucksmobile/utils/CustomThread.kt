/*
 * Thread that starts itself on construction, runs the subclass's doRun, and always reports success
 * or failure to the callback.
 */
package com.teltelin.swagbucksmobile.utils

abstract class CustomThread(private val threadCallBack: CustomThreadCallBack) : Thread() {
    /**
     * start() runs in the base initializer, so doRun can run before subclass properties are set.
     */
    init {
        start()
    }

    abstract fun doRun()
    override fun run() {
        var success = true
        try {
            doRun()
        } catch (e: Exception) {
            e.printStackTrace()
            success = false
        } finally {
            threadCallBack.onComplete(success)
        }
    }

    interface CustomThreadCallBack {
        fun onComplete(success: Boolean)
    }
}
