/*
 * Checks a track call before it is recorded. It returns null for an empty name or a name over 1024
 * UTF-16 code units. Otherwise it updates state at the timestamp and returns the update results,
 * unless no environment is loaded.
 */
package unnamed

import java.util.Date

internal class ValidateTrackEvent(
    private val event: String,
    private val heapApiImpl: HeapApiImpl,
    private val timestamp: Date
) : () -> UpdateResults? {

    override fun invoke(): UpdateResults? {
        val eventName = event
        val si = heapApiImpl

        if (eventName.isEmpty()) {
            SdkLogger.warn("Event name is empty. Ignoring call to Heap.track.")
            return null
        }

        // Length counts UTF-16 code units, so 1024 passes and 1025 is rejected.
        if (eventName.length > 1024) {
            SdkLogger.warn("Event name is too long, exceeds 1024 UTF-16 " +
                    "code units. Ignoring call to Heap.track.")
            return null
        }

        val reportableUpdateResults = si.getStateManager().updateState(true, timestamp)


        // The state update has already run here, so it takes effect even when the event is
        // dropped.
        if (si.getStateManager().getCurrentState() == CurrentState.empty()) {
            SdkLogger.warn("No current environment loaded. Event will not be tracked.")
            return null
        }

        return reportableUpdateResults
    }

}
