/*
 * A callback-based deferred task. The constructor only stores the task lambda, and execute() runs
 * it with this promise, which the task later settles through resolve or reject. Results are not
 * stored, so listeners must be registered through onResolve and onReject before the task settles.
 * The protected error flag is also read by all() to stop starting further children after a
 * failure.
 */
package net.velbedor.pollpay.util

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class Promise<T>(private val task: (Promise<T>) -> Unit) {
    private val onResolve: MutableList<(T?) -> Unit> = mutableListOf()
    private val onReject: MutableList<(Exception?) -> Unit> = mutableListOf()
    protected val error = AtomicBoolean(false)

    /**
     * Does nothing once any rejection has happened. Otherwise it runs every resolve listener on
     * each call, so resolving twice notifies twice.
     */
    open fun resolve(result: T? = null) {
        if (error.get()) return
        onResolve.forEach {
            it(result)
        }
    }

    open fun reject(exception: Exception? = null) {
        // Only the first rejection is delivered; it also blocks later resolves
        if (!error.compareAndSet(false, true)) return
        onReject.forEach {
            it(exception)
        }
    }

    /**
     * Only exceptions thrown synchronously by the task become rejections here. Failures inside
     * asynchronous work must be passed to reject by the task itself.
     */
    open fun execute() {
        try {
            task(this)
        } catch (e: Exception) {
            reject(e)
        }
    }

    fun onResolve(callback: (T?) -> Unit): Promise<T> {
        onResolve += callback
        return this
    }

    fun onReject(callback: (Exception?) -> Unit): Promise<T> {
        onReject += callback
        return this
    }

    companion object {
        /**
         * Executes the children in order and resolves with results indexed by argument position.
         * For example, A and B resolving "x" and "y" give [x, y] whatever order they finish in.
         * The first child rejection rejects the combined promise.
         */
        fun all(vararg tasks: Promise<*>) = Promise<Array<Any?>> {
            val length = tasks.size
            val resolved = AtomicInteger(0)
            val results = arrayOfNulls<Any>(length)
            val resolveAt = { at: Int, result: Any? ->
                results[at] = result
                if (resolved.incrementAndGet() >= length) {
                    it.resolve(results)
                }
            }
            val rejectWith = { e: Exception? ->
                it.reject(e)
            }
            // Children are skipped once the combined promise has failed, which only applies when
            // an earlier child rejected synchronously.
            tasks.forEachIndexed { index, task ->
                if (!it.error.get()) {
                    task.onResolve {
                        resolveAt(index, it)
                    }.onReject {
                        rejectWith(it)
                    }.execute()
                }
            }
            // With no tasks the counter never increments, so the empty array is resolved here.
            if (length == 0) {
                it.resolve(results)
            }
        }
    }
}
