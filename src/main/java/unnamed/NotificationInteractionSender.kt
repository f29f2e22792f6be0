/*
 * Stores a track message built elsewhere for a notification interaction. When invoked, it inserts
 * the builder into the SDK data store under the environment's id and user id, the session id and
 * the given timestamp, passing the callback through, and then logs the built message at trace
 * level.
 */
package unnamed

import io.heap.core.common.proto.CommonProtos
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

internal class NotificationInteractionSender(
    private val heapApiImpl: HeapApiImpl,
    private val environment: EnvironmentStateProtos.EnvironmentState,
    private val session: CommonProtos.SessionInfo,
    private val timestamp: Date,
    private val messageBuilder: TrackProtos.Message.Builder,
    private val callback: TrackCallback
) : () -> Unit {
    override fun invoke() {
        val si = heapApiImpl
        var builder = messageBuilder
        val env = environment

        // The insert comes before the trace log, so the log shows a message already handed to the
        // store.
        si.getDataStoreSdkOperations().insertMessage(
            env.envId,
            env.userId,
            session.id,
            timestamp,
            builder,
            callback
        )
        SdkLogger.trace { "Committed notification interaction event message:\n ${builder.build()}" }
    }
}
