/*
 * Builds a pageview track message for the active session and stores it as a pending message
 * through the data store SDK operations, along with the given callback. Unlike the version-change
 * task, it reuses the last pageview's id and info rather than generating a new id, and its event
 * body is an empty pageview marker.
 */
package unnamed

import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

/**
 * Constructs a new pageview message and hands it to the data store SDK operations.
 */
class PageviewEventTask(
  private val heapApi: HeapApiImpl,
  private val environment: EnvironmentStateProtos.EnvironmentState,
  private val activeSession: CommonProtos.SessionInfo,
  private val timestamp: Date,
  private val transformableEvent: TrackCallback,
  private val lastPageviewInfo: CommonProtos.PageviewInfo,
  private val sourceLibrary: SourceInfo?
) : () -> Unit {
  override fun invoke() {
    heapApi.dataStoreSdkOperations.createPendingMessage(
        environment.envId,
        environment.userId,
        activeSession.id,
        timestamp,
        TrackProtos.Message.newBuilder()
            .setPageviewId(lastPageviewInfo.id)
            .setEnvId(environment.envId)
            .setUserId(environment.userId)
            .setTime(ProtoMapper.toTimestamp(Timestamp.newBuilder(), timestamp))
            .setDevice(heapApi.infoBuilder.deviceInfo())
            .setApplication(heapApi.infoBuilder.applicationInfo())
            .setBaseLibrary(heapApi.infoBuilder.libraryInfo())
            .apply {
              // The source library is set only when sourceLibrary is non-null and its mapping is
              // non-null; otherwise the field is left unset.
              sourceLibrary?.toLibraryInfo()?.let { mapping ->
                setSourceLibrary(mapping)
              }
            }
            .setSessionInfo(activeSession)
            .setPageviewInfo(lastPageviewInfo)
            .putAllProperties(
                ProtoMapper.toPropertyValues(environment.propertiesMap)
            )
            .setPageview(Empty.getDefaultInstance()),
        transformableEvent
    )
  }
}
