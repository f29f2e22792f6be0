package com.teltelin.swagbucksmobile.utils.db

/**
 * Subclass of NotifierThread. Listens to itself and forwards the result to its callbacks.
 */
abstract class CallbackThread : NotifierThread() {

    /**
     * Each callback unregisters this listener first. After a failure, run() still sends
     * threadCompleted, but this listener is gone by then, so onTaskComplete never follows
     * onTaskFailed.
     */
    private var callbackListener: ThreadCallbackListener = object : ThreadCallbackListener {
        override fun threadCompleted(thread: Thread?, taskCompleted: Boolean) {
            // no longer listen to ourselves
            removeListener(this)
            onTaskComplete()
        }

        override fun threadTaskFailed(thread: Thread?, e: Exception?) {
            // no longer listen to ourselves
            removeListener(this)
            onTaskFailed()
        }
    }

    init {
        // Registered during construction, before start(), so no result can be missed.
        addListener(callbackListener)
    }

    override fun doRun() {
        runThis()
    }

    /**
     * Gets executed on inheriting class.
     */
    abstract fun runThis()

    /**
     * Gets executed when the thread is completed.
     */
    abstract fun onTaskComplete()

    /**
     * Gets executed when the thread has failed.
     */
    abstract fun onTaskFailed()
}
