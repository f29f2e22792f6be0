package unnamed

import io.heap.core.api.plugin.contract.RuntimeBridge
import io.heap.core.common.proto.CommonProtos
import java.util.Date

/**
 * Coroutine that forwards session start calls to a bridge source.
 */
class BridgeSessionStartCoroutine(
  private val bridge: RuntimeBridge,
  private val activeSession: CommonProtos.SessionInfo,
  private val timestamp: Date
) {
  suspend operator fun invoke() {
    // Start session
    bridge.onSessionStart(
        activeSession.id,
        timestamp,
        AppConfig.isForegrounded()
    )

    // Also notify the bridge directly if an activity is already in the foreground.
    val activity = ActivityTracker.currentActivity()

    // Runs after onSessionStart returns; a null activity means nothing is foregrounded, so no
    // extra event is sent.
    if (activity != null) {
      bridge.onActivityForegrounded(activity, timestamp)
    }
  }
}
