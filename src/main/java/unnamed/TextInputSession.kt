/*
 * Manages one text-input session kept in an AtomicReference slot that the H52 helpers manage.
 * Calling a() starts a session through H52.j and then suspends, and the input-connection queries
 * read whatever session is current. The class runs coroutines in the injected scope through
 * delegation.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine

private class TextInputSession(
    override val view: View,
    private val inputService: Yq2,
    private val scope: CoroutineScope
) : QB1, CoroutineScope by scope {
    private val methodSession: AtomicReference<H52.a<Any>> = H52.b()

    /**
     * This never returns normally. It calls inputService.e(), then suspends until cancelled. The
     * aH0 callback cancels the coroutine scope that H52.j supplies.
     */
    override suspend fun a(request: KB1): Nothing = H52.j(
        methodSession,
        { coroutineScope: CoroutineScope -> aH0(request) { coroutineScope.cancel() } },
        { session: aH0 ->
            suspendCancellableCoroutine<Nothing> { continuation ->
                inputService.e()
                // On cancellation the session's b() runs before inputService.f().
                continuation.invokeOnCancellation { session.b(); inputService.f() }
            }
        }
    )

    /**
     * Returns the input connection of the current session, or null when there is none.
     */
    fun createInputConnection(info: EditorInfo): InputConnection? {
        // Returns null when no session is stored.
        return (H52.f(methodSession) as aH0?)?.a(info)
    }

    /**
     * This is false when there is no session.
     */
    fun isSessionActive(): Boolean = (H52.f(methodSession) as aH0?)?.c() == true
}
