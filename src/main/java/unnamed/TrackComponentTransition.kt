/*
 * Builds and stores a track message that records which components became visible and which became
 * invisible. When invoked, it fills a message builder with a new id, the environment and user ids,
 * the timestamp, and application, device and library info from the API object's info builder. It
 * then adds the optional source library, active contexts and pageview, and the environment
 * properties. An event carrying the app visibility and a component transition is nested inside the
 * message. The builder is then handed to the persistence executor, which inserts it with the
 * session id and callback and logs it.
 */
package unnamed

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

internal class TrackComponentTransition(
    private val heapApiImpl: HeapApiImpl,
    private val environment: EnvironmentStateProtos.EnvironmentState,
    private val timestamp: Date,
    private val sourceLibraryInfo: CommonProtos.LibraryInfo?,
    private val activeContexts: List<ComponentContext>?,
    private val resolvedPageviewInfo: CommonProtos.PageviewInfo?,
    private val invisibleToVisibleComponents: List<ComponentContext>,
    private val visibleToInvisibleComponents: List<ComponentContext>,
    private val session: CommonProtos.SessionInfo,
    private val callback: TrackCallback
) : () -> Unit {

    override fun invoke() {
        val si = heapApiImpl

        val env = environment

        val time = timestamp

        val libraryInfo: CommonProtos.LibraryInfo? = sourceLibraryInfo

        val contexts: List<ComponentContext>? = activeContexts

        val pageviewInfo: CommonProtos.PageviewInfo? = resolvedPageviewInfo

        val becameVisible = invisibleToVisibleComponents

        val becameInvisible = visibleToInvisibleComponents


        val messageBuilder: TrackProtos.Message.Builder = TrackProtos.Message.newBuilder()
        // Each invoke asks AppInfoProvider.generateId for a new id.
        messageBuilder.s5(AppInfoProvider.generateId())

        messageBuilder.o5(env.envId)
        messageBuilder.O5(env.userId)
        messageBuilder.L5(Timestamp.newBuilder().fromDate(time))
        messageBuilder.j5(si.getInfoBuilder().getApplicationInfo())
        messageBuilder.h5(si.getInfoBuilder().getDeviceInfo())
        messageBuilder.n5(si.getInfoBuilder().getLibraryInfo())
        // The source library is optional; when it is null the setter is not called at all.
        if (libraryInfo != null) {
            messageBuilder.J5(libraryInfo)
        }
        // A null contexts list skips the call, and each context present is converted with toProto.
        if (contexts != null) {
            messageBuilder.r4(contexts.map { it.toProto() })
        }
        messageBuilder.D5(env.i3())
        if (pageviewInfo != null) {
            messageBuilder.z5(pageviewInfo)
        }
        messageBuilder.a5(env.propertiesMap.toPropertyValues())

        val eventBuilder = TrackProtos.Event.newBuilder()
        // App visibility is read from the AppConfig singleton at build time, not when the task
        // runs.
        eventBuilder.z4(AppConfig.getInstance().getAppVisibility())

        val transitionBuilder = TrackProtos.ComponentTransition.newBuilder()
        // Both lists are required and are converted in order, so an empty list adds no components.
        transitionBuilder.n4(becameVisible.map { it.toProto() })
        transitionBuilder.o4(becameInvisible.map { it.toProto() })
        eventBuilder.C4(transitionBuilder.build())

        messageBuilder.r5(eventBuilder.build())

        // Persist the message, then log what was committed
        si.getPersistenceExecutor().execute {
            // The task captures the builder itself, so a change made to it before the task runs
            // would be stored too.
            si.getDataStoreSdkOperations().insertMessage(
                env.envId,
                env.userId,
                session.id,
                time,
                messageBuilder,
                callback
            )
            SdkLogger.trace { "Committed component transition event message:\n ${messageBuilder.build()}" }
        }
    }
}
