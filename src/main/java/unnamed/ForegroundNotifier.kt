/*
 * Tells every given source, then every bridge, that the application came to the foreground at one
 * fixed time.
 */
package unnamed

import io.heap.core.api.plugin.contract.RuntimeBridge
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlinx.coroutines.runBlocking

class ForegroundNotifier(
  private val currentSources: List<Source>,
  private val currentBridges: Set<RuntimeBridge>,
  private val timestamp: Date
) : Function0<Unit> {

  override fun invoke() {
    for (source in currentSources) {
      // Each call blocks the thread until it finishes, so a slow source delays all later sources
      // and the bridges.
      runBlocking { source.onApplicationForegrounded(timestamp) }
    }
    for (bridge in currentBridges) {
      runBlocking { bridge.onApplicationForegrounded(timestamp) }
    }
  }
}
