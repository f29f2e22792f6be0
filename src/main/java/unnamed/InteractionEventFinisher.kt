/*
 * Wraps an interaction event so that calling this object finishes that event.
 */
package unnamed

internal class InteractionEventFinisher(private val interactionEvent: InteractionEvent) : () -> Unit {

    override fun invoke() {
        interactionEvent.finish()
    }
}
