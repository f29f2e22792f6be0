/*
 * A Promise that re-executes its task on the handler instead of rejecting, forever when maxRetries
 * is -1. Only the failure after the last retry reaches reject listeners.
 */
package net.velbedor.pollpay.util

import android.os.Handler

class RetryPromise<T>(private val handler: Handler, private val maxRetries: Int = -1, task: (Promise<T>) -> Unit) : Promise<T>(task) {
    private var retries = 0

    override fun reject(exception: Exception?) {
        // With maxRetries 2, failures one and two retry and the third rejects.
        if (maxRetries == -1 || retries++ < maxRetries) {
            logDebug("Auto retry", exception)
            handler.post {
                execute()
            }
        } else {
            super.reject(exception)
        }
    }

    override fun execute() {
        // Even the first run is posted, so the task always runs on the handler's thread.
        handler.post {
            super.execute()
        }
    }
}
