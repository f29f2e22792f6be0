package unnamed

import io.heap.core.api.plugin.contract.RuntimeBridge
import java.util.Date

/**
 * Coroutine that forwards an activity foregrounded event to a RuntimeBridge.
 */
class ActivityForegroundCoroutine(
  private val bridge: RuntimeBridge,
  private val activity: AppActivity,
  private val timestamp: Date
) {
  /**
   * Suspends until the bridge finishes; ActivityUpdateTask blocks a thread on it.
   */
  suspend operator fun invoke() {
    bridge.onActivityForegrounded(activity, timestamp)
  }
}
