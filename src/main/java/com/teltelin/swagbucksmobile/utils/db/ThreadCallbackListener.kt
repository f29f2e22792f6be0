package com.teltelin.swagbucksmobile.utils.db

/**
 * Subclasses listen for the thread.
 */
interface ThreadCallbackListener {
    /**
     * Callback for when a NotifierThread has been completed.
     * @param thread The thread that is completed
     * @param taskCompleted Whether or not the threads task completed successfully
     */
    fun threadCompleted(thread: Thread?, taskCompleted: Boolean)

    /**
     * Callback when a thread has errored running its task.
     * @param thread The thread that failed running its task
     * @param e The exception that was thrown
     */
    fun threadTaskFailed(thread: Thread?, e: Exception?)
}
