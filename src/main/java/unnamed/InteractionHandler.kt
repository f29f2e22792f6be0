/*
 * Passes each result event, a tracker shared by every instance, and InteractionCallback to
 * EventDispatcher.
 */
package unnamed

class InteractionHandler : ResultCallback {
    companion object {
        private val tracker: InteractionTracker = InteractionTracker()
    }

    override fun onResult(interactionEvent: InteractionEvent) {
        EventDispatcher.dispatch(interactionEvent, tracker, InteractionCallback)
    }
}
