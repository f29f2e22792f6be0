package com.teltelin.swagbucksmobile.utils

/**
 * Custom Thread implementation.
 *
 * [start] invokes implemented abstract function [ThreadCustom.doRun] and passes results to callback.
 *
 * @param mCallback call back to when thread has completed.
 */
abstract class ThreadCustom(private val mCallback: ThreadmyCustomcallback) : Thread() {
    abstract fun doRun()
    /**
     * onComplete runs on this worker thread, with false for any Exception; Errors are not caught.
     */
    override fun run() {
        try {
            doRun()
            mCallback.onComplete(true)
        } catch (e: Exception) {
            e.printStackTrace()
            mCallback.onComplete(false)
        }
    }

    /**
     * Callback to when [doRun] is executed.
     */
    interface ThreadmyCustomcallback {
        fun onComplete(success: Boolean)
    }
}
