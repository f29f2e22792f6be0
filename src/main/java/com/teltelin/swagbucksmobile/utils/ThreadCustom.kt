package com.teltelin.swagbucksmobile.utils

/**
 * Custom Thread implementation.
 *
 * @constructor invokes implemented abstract function [ThreadCustom.doRun] and passes results to callback.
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
     * The thread starts during construction, so doRun can begin before subclass properties are
     * initialised.
     */
    init {
        start()
    }

    /**
     * Callback to when [doRun] is executed.
     */
    interface ThreadmyCustomcallback {
        fun onComplete(success: Boolean)
    }
}
