/*
 * Keeps pending callbacks keyed by random UUID strings, each paired with a daemon Timer that fails
 * it with a timeout message after the given delay. add registers an entry and returns its id.
 * respond, the timer task and cancelAll all end in complete, which removes the entry, cancels its
 * timer and invokes the callback. Every read and write of the map, including the timer's
 * completion, is wrapped in runner.execute.
 */
package unnamed

import java.util.Timer
import java.util.TimerTask
import java.util.UUID

class CallbackStore {
    private data class Entry(val callback: (Result<Any?>) -> Unit, val timer: Timer)

    val runner = BlockRunner()
    private val callbacks = mutableMapOf<String, Entry>()

    fun add(timeoutMillis: Long, callback: (Result<Any?>) -> Unit): String =
        runner.execute {
            val callbackId = UUID.randomUUID().toString()
            val timer = Timer(true).also {
                it.schedule(object : TimerTask() {
                    override fun run() {
                        runner.execute {
                            complete(callbackId, Result.failure(Throwable(ERROR_TIMED_OUT)))
                        }
                    }
                }, timeoutMillis)
            }
            callbacks[callbackId] = Entry(callback, timer)
            callbackId
        }

    fun cancelAll() {
        runner.execute {
            // complete() removes entries, so iterate over a snapshot of the keys
            callbacks.keys.toList().forEach {
                complete(it, Result.failure(Throwable(ERROR_ALL_CANCELED)))
            }
        }
    }

    fun respond(callbackId: String, data: Any?, error: String?) {
        runner.execute {
            complete(
                callbackId = callbackId,
                result = if (error != null) Result.failure(Throwable(error)) else Result.success(data),
            )
        }
    }

    fun getPendingIds(): Set<String> = runner.execute { callbacks.keys.toSet() }

    private fun complete(callbackId: String, result: Result<Any?>) {
        // Returns without doing anything when the id is unknown or already completed, so a late
        // timeout after a response, or a second respond for the same id, invokes nothing.
        val entry = callbacks.remove(callbackId) ?: return
        entry.timer.cancel()
        entry.callback(result)
    }

    companion object {
        const val ERROR_TIMED_OUT = "A timeout occurred while waiting for the bridge."
        const val ERROR_ALL_CANCELED = "All callbacks cancelled."
    }
}
