/*
 * Tells every source in list order, then every bridge, that an activity came to the foreground,
 * blocking the calling thread on each call in turn.
 */
package unnamed

import io.heap.core.api.plugin.contract.RuntimeBridge
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlinx.coroutines.runBlocking

/**
 * Dispatch activity foregrounded event to all current sources and runtime bridges.
 */
class ActivityUpdateTask(
  private val currentSources: List<Source>,
  private val currentBridges: Set<RuntimeBridge>,
  private val activity: AppActivity,
  private val timestamp: Date
) : () -> Unit {
  override operator fun invoke() {
    for (source in currentSources) {
      runBlocking { ActivityForegroundedCoroutine(source, activity, timestamp)() }
    }
    for (bridge in currentBridges) {
      // Bridges run only after all sources have returned; an exception rethrown by runBlocking
      // stops both loops.
      runBlocking { ActivityForegroundCoroutine(bridge, activity, timestamp)() }
    }
  }
}
