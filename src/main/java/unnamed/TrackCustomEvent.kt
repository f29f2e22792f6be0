/*
 * Builds and stores a custom track event with a name and properties. When invoked, it fills a
 * message builder with a new id, environment and user ids, timestamp, info from the API object's
 * info builder, the optional source library and pageview, and the environment properties. It then
 * nests an event that holds the app visibility and a custom payload made of the event name and
 * properties. Insertion into the data store and a trace log then run on the persistence executor.
 */
package unnamed

import com.google.protobuf.Timestamp
import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

internal class TrackCustomEvent(
    private val heapApiImpl: HeapApiImpl,
    private val environment: EnvironmentStateProtos.EnvironmentState,
    private val timestamp: Date,
    private val sourceLibraryInfo: CommonProtos.LibraryInfo?,
    private val resolvedPageviewInfo: CommonProtos.PageviewInfo?,
    private val event: String,
    private val sanitizedProperties: Map<String, String>,
    private val session: CommonProtos.SessionInfo,
    private val callback: TrackCallback
) : () -> Unit {

    override fun invoke() {
        val si = heapApiImpl

        val env = environment

        val time = timestamp

        var libraryInfo: CommonProtos.LibraryInfo? = sourceLibraryInfo

        var pageviewInfo: CommonProtos.PageviewInfo? = resolvedPageviewInfo

        val eventName = event

        val properties = sanitizedProperties


        val messageBuilder = TrackProtos.Message.newBuilder()
        // A new id is requested on each invoke.
        messageBuilder.s5(AppInfoProvider.generateId())


        messageBuilder.o5(env.envId)
        messageBuilder.O5(env.userId)
        messageBuilder.L5(Timestamp.newBuilder().fromDate(time))
        messageBuilder.j5(si.getInfoBuilder().getApplicationInfo())
        messageBuilder.h5(si.getInfoBuilder().getDeviceInfo())
        messageBuilder.n5(si.getInfoBuilder().getLibraryInfo())
        // A null library or pageview leaves that field unset.
        if (libraryInfo != null) {
            messageBuilder.J5(libraryInfo)
        }
        messageBuilder.D5(env.i3())
        if (pageviewInfo != null) {
            messageBuilder.z5(pageviewInfo)
        }
        messageBuilder.a5(env.propertiesMap.toPropertyValues())

        val eventBuilder = TrackProtos.Event.newBuilder()
        eventBuilder.z4(AppConfig.getInstance().getAppVisibility())

        val customBuilder = TrackProtos.Event.Custom.newBuilder()
        customBuilder.w4(eventName)
        // The properties map is converted to property values as given, with no further checks
        // here.
        customBuilder.q4(properties.toPropertyValues())
        eventBuilder.E4(customBuilder.build())

        messageBuilder.r5(eventBuilder.build())

        // Persist the message, then log what was committed
        si.getPersistenceExecutor().execute {
            // The builder, not a built copy, is captured, and it is built again for the trace log
            // after the insert.
            si.getDataStoreSdkOperations().insertMessage(
                env.envId,
                env.userId,
                session.id,
                time,
                messageBuilder,
                callback
            )
            SdkLogger.trace { "Committed custom event message:\n ${messageBuilder.build()}" }
        }
    }
}
