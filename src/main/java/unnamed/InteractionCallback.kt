/*
 * Singleton callback that lets each interaction event proceed when invoked.
 */
package unnamed

internal object InteractionCallback : Function1<InteractionEvent, Unit> {
    fun handleEvent(it: InteractionEvent) {
        it.proceed()
    }

    override fun invoke(it: InteractionEvent) {
        handleEvent(it)
    }
}
