package unnamed

import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos
import java.util.Date

/**
 * Coroutine that forwards session start calls to a session source.
 */
class SourceSessionStartCoroutine(
  private val sourceEntry: Map.Entry<String, Source>,
  private val activeSession: CommonProtos.SessionInfo,
  private val timestamp: Date
) {
  suspend operator fun invoke() {
    sourceEntry.value.onSessionStart(
        activeSession.id,
        timestamp,
        AppConfig.isForegrounded()
    )

    LogHelper.debug("Source ${sourceEntry.key} has completed all work related to session initialization.")

    // Also notify the source directly if an activity is already in the foreground.
    val activity = ActivityTracker.currentActivity()

    // Sent only after onSessionStart returns, so the source sees the session first; it carries the
    // session timestamp, not the current time.
    if (activity != null) {
      sourceEntry.value.onActivityForegrounded(activity, timestamp)
    }
  }
}
