/*
 * Passes an activity, which may be null, and its time to one source.
 */
package unnamed

import io.heap.core.api.plugin.contract.Source
import java.util.Date

suspend fun activityForegroundedCoroutine(
  source: Source,
  activity: AppActivity?,
  timestamp: Date
) {
  source.onActivityForegrounded(activity, timestamp)
}
