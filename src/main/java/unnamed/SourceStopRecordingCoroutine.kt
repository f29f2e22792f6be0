package unnamed

import io.heap.core.api.plugin.contract.Source

/**
 * Coroutine that forwards a notification to stop recording to a session source.
 */
class SourceStopRecordingCoroutine(
  private val sourceEntry: Map.Entry<String, Source>
) {
  /**
   * Only the source is called; its map key is unused here.
   */
  suspend operator fun invoke() {
    sourceEntry.value.onStopRecording()
  }
}
