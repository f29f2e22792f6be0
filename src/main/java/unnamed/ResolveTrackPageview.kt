/*
 * Suspending helper that picks the pageview info for a track event. It reads the updated state
 * from the update results and the runtime sources from the API object, and PageviewInfoResolver
 * decides the result.
 */
package unnamed

import io.heap.core.common.proto.CommonProtos
import java.util.Date

internal suspend fun resolveTrackPageview(
    updateResults: UpdateResults,
    heapApiImpl: HeapApiImpl,
    pageview: Pageview?,
    sourceInfo: SourceInfo?,
    timestamp: Date
): CommonProtos.PageviewInfo? {
    val results = updateResults
    val si = heapApiImpl

    val userPageview = pageview

    val source = sourceInfo

    val time = timestamp
    val state = results.getUpdatedState()
    val runtimeSources = si.getRuntimeSources()

    // A null sourceInfo becomes a null source name, and the resolver may still return null.
    return PageviewInfoResolver.resolve(
        state,
        runtimeSources,
        userPageview,
        source?.getSourceName(),
        time
    )
}
