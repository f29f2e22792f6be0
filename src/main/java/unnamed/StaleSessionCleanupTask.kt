package unnamed

import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import java.util.Date

/**
 * Prunes stored data using a cutoff six days before the timestamp and passes each pruned entry
 * to the state manager.
 */
class StaleSessionCleanupTask(
  private val heapApi: HeapApiImpl,
  private val environment: EnvironmentStateProtos.EnvironmentState,
  private val activeSession: CommonProtos.SessionInfo,
  private val timestamp: Date
) : () -> Unit {
  override fun invoke() {
    // 518400000 = 6 × 24 × 60 × 60 × 1000, so a noon timestamp on day 10 gives a noon cutoff on
    // day 4.
    heapApi.dataStorePruneService
        .prune(
            environment.envId,
            environment.userId,
            activeSession.id,
            // Six days in milliseconds.
            ProtoMapper.plusMillis(timestamp, -518400000L),
            ProtoMapper.plusMillis(timestamp, -518400000L)
        )
        .forEach { mapEntry ->
          val propertyDisplayName = mapEntry.second
          // Each pruned pair's second value names the entry to drop.
          heapApi.stateManager.remove(propertyDisplayName)
        }
  }
}
