package com.teltelin.swagbucksmobile.utils.db

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Simple thread class to notify associated listeners.
 */
abstract class NotifierThread : Thread() {
    /**
     * Collection of listeners to notify. There are no
     * ConcurrentModificationExceptions.
     */
    private val listeners: MutableSet<ThreadCallbackListener> = CopyOnWriteArraySet()

    /**
     * Adds a listener if it does not exist yet.
     */
    fun addListener(listener: ThreadCallbackListener) {
        // Set semantics: adding the same listener twice has no effect.
        listeners.add(listener)
    }

    /**
     * Removes the specified listener.
     */
    fun removeListener(listener: ThreadCallbackListener) {
        listeners.remove(listener)
    }

    /**
     * Calls the threadCompleted callback for all listeners.
     */
    private fun notifyListenersThreadComplete(taskCompleted: Boolean) {
        // Iteration uses a snapshot, so a listener may remove itself inside its callback.
        for (listener in listeners) {
            listener.threadCompleted(this, taskCompleted)
        }
    }

    /**
     * Calls the threadTaskFailed callback for all listeners.
     */
    private fun notifyListenersTaskFailed(ex: Exception) {
        for (listener in listeners) {
            listener.threadTaskFailed(this, ex)
        }
    }

    /**
     * Method that gets executed when the thread starts.
     */
    abstract fun doRun()

    /**
     * Implementation of Thread.run().
     */
    override fun run() {
        var ran = true
        try {
            doRun()
        } catch (ex: Exception) {
            ran = false
            // Failure listeners are notified before the completion notice in finally.
            notifyListenersTaskFailed(ex)
        } finally {
            // Always runs, even after a failure. taskCompleted is true only when doRun() returned
            // normally and the thread was not interrupted.
            notifyListenersThreadComplete(!isInterrupted && ran)
        }
    }
}
