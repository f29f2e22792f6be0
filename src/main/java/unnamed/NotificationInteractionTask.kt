/*
 * Records one notification interaction. On invoke it fills a track message builder with a
 * generated id, the environment and user ids, the timestamp, and application, device and library
 * info. It attaches an event that holds the visibility state and the notification's texts,
 * category and source kind. It then hands the builder to a NotificationInteractionSender on the
 * persistence executor.
 */
package unnamed

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

class NotificationInteractionTask(
  private val heapApi: HeapApiImpl,
  private val environment: EnvironmentStateProtos.EnvironmentState,
  private val timestamp: Date,
  private val sourceLibraryInfo: CommonProtos.LibraryInfo?,
  private val unattributedPageviewInfo: CommonProtos.PageviewInfo?,
  private val appVisibilityState: TrackProtos.Event.a,
  private val titleText: String?,
  private val actionText: String?,
  private val componentOrClassName: String?,
  private val category: String?,
  private val notificationSource: NotificationSource,
  private val session: io.heap.core.common.proto.CommonProtos.SessionInfo,
  private val trackCallback: TrackCallback
) : () -> Unit {

  override fun invoke() {
    sendInteraction()
  }

  private fun sendInteraction() {
    val messageBuilder = TrackProtos.Message.f6().apply {
      s5(IdGenerator.generate())
      o5(environment.envId)
      O5(environment.userId)
      L5(Timestamp.newBuilder().fromDate(timestamp))
      j5(heapApi.infoBuilder.applicationInfo())
      h5(heapApi.infoBuilder.deviceInfo())
      n5(heapApi.infoBuilder.libraryInfo())
      // Optional inputs are set only when they are non-null; a null leaves that part of the
      // builder untouched.
      sourceLibraryInfo?.let { J5(it) }
      D5(environment.i3())
      unattributedPageviewInfo?.let { z5(it) }
      a5(environment.propertiesMap.toValueMap())
    }

    val eventBuilder = TrackProtos.Event.K4().apply {
      z4(appVisibilityState)
      I4(TrackProtos.NotificationInteraction.A4().apply {
        titleText?.let { A4(it) }
        actionText?.let { s4(it) }
        componentOrClassName?.let { w4(it) }
        category?.let { u4(it) }
        // The source kind is always set, even when every text field is null.
        y4(notificationSource.kind)
      }.build())
    }

    // The event is built and attached first; the message builder itself, not a built message, goes
    // to the sender.
    messageBuilder.r5(eventBuilder.build())

    // Sending runs on the persistence executor, so invoke returns without waiting for it; the
    // session and callback go along with the builder.
    heapApi.persistenceExecutor.execute(
      NotificationInteractionSender(
        heapApiImpl = heapApi,
        environment = environment,
        session = session,
        timestamp = timestamp,
        messageBuilder = messageBuilder,
        callback = trackCallback
      )
    )
  }
}
