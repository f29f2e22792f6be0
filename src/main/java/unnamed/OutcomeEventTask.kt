/*
 * Builds a version-change track message for the active session and environment, and stores it as a
 * pending message through the data store SDK operations, passing the callback along. The message
 * gets a freshly generated pageview id but carries the unattributed pageview info, device,
 * application and library details, and the environment's properties.
 */
package unnamed

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

/**
 * Constructs a new version change event message and hands it to the data store SDK operations.
 */
class OutcomeEventTask(
  private val heapApi: HeapApiImpl,
  private val environment: EnvironmentStateProtos.EnvironmentState,
  private val activeSession: CommonProtos.SessionInfo,
  private val timestamp: Date,
  private val it: TrackCallback,
  private val unattributedPageviewInfo: CommonProtos.PageviewInfo,
  private val outcomes: OutcomesSnapshot
) : () -> Unit {
  override fun invoke() {
    // The env id, user id, session id and timestamp passed here key the stored message; the same
    // timestamp is also written as the message time.
    heapApi.dataStoreSdkOperations.createPendingMessage(
        environment.envId,
        environment.userId,
        activeSession.id,
        timestamp,
        TrackProtos.Message.newBuilder()
            .setPageviewId(AppInfoProvider.generateId())
            .setEnvId(environment.envId)
            .setUserId(environment.userId)
            .setTime(ProtoMapper.toTimestamp(Timestamp.newBuilder(), timestamp))
            .setDevice(heapApi.infoBuilder.deviceInfo())
            .setApplication(heapApi.infoBuilder.applicationInfo())
            .setBaseLibrary(heapApi.infoBuilder.libraryInfo())
            .setSessionInfo(activeSession)
            .setPageviewInfo(unattributedPageviewInfo)
            .putAllProperties(
                ProtoMapper.toPropertyValues(environment.propertiesMap)
            )
            .setEvent(
                TrackProtos.Event.newBuilder()
                    .setAppVisibilityState(AppConfig.appState().appVisibility)
                    .setVersionChange(
                        TrackProtos.VersionChange.newBuilder()
                            .apply {
                              // The previous version is set only when the outcomes snapshot holds
                              // earlier application info; when it is null the field stays unset
                              // and only the current version is recorded.
                              outcomes.lastApplicationInfo()?.let { previous ->
                                setPreviousVersion(previous)
                              }
                            }
                            .setCurrentVersion(heapApi.infoBuilder.applicationInfo())
                            .build())
                    .build()
            ),
        it
    )
  }
}
