/*
 * Bridges a coroutine Job to a ListenableFuture whose state lives in the delegated d62. Callers
 * set the value through complete, and job cancellation or failure is mirrored onto that future.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

internal class JobBackedFuture<R>(private val job: Job, private val underlying: d62<R> = d62.u()) :
    ListenableFuture<R> by underlying {

    init {
        job.invokeOnCompletion { e ->
            when (e) {
                // A normal finish of the job requires complete to have run first; otherwise
                // require throws IllegalArgumentException.
                null -> require(underlying.isDone)
                is CancellationException -> underlying.cancel(true)
                else -> underlying.q(e.cause ?: e)
            }
        }
    }

    fun complete(value: R) {
        underlying.p(value)
    }
}
