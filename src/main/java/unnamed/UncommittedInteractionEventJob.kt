/*
 * Builds pageview info from the state, runtime sources, pageview, navigation source name and time,
 * and sets it on the event.
 */
package unnamed

import java.util.Date

suspend fun uncommittedInteractionEventJob(
  interactionEvent: InteractionEvent,
  currentState: CurrentState,
  heapApi: HeapApiImpl,
  pageview: Pageview?,
  sourceInfo: PendingNavigation?,
  timestamp: Date
) {
  interactionEvent.setPageviewInfo(
    PageviewInfoFactory.create(currentState, heapApi.runtimeSources, pageview, sourceInfo?.getSourceName(), timestamp)
  )
}
