package unnamed

import android.content.Context
import io.heap.core.common.bail.HeapException
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.io.IOException

/**
 * An implementation of [EnvironmentStorage] based on the Android file I/O APIs.
 *
 * Writes are executed on a background task scheduler.
 */
class EnvironmentStateFileStore(
    private val context: Context
) : EnvironmentStorage {
    private val taskScheduler = TaskScheduler()

    init {
        // writes run on a background task scheduler,
        // so register it with the error reporter
        ErrorReporter.register(taskScheduler)
    }

    override fun save(environmentState: EnvironmentState) {
        taskScheduler.io {
            try {
                synchronized(lock) {
                    context.openFileOutput(fileNameFor(environmentState.envId),
                        Context.MODE_PRIVATE).use {
                        it.write(environmentState.toByteArray())
                    }
                }
            } catch (e: IOException) {
                // Thrown inside the scheduled task, so the caller of save never receives it.
                throw HeapException("Failed to save environment state.", e)
            }
        }
    }

    override fun load(environmentId: String): EnvironmentState? {
        return try {
            synchronized(lock) {
                // Reads run on the caller's thread, so a queued save may not be written yet.
                context.openFileInput(fileNameFor(environmentId)).use(EnvironmentState::parseFrom)
            }
        } catch (e: IOException) {
            HeapLog.info("No environment state found for envId $environmentId", throwable = e)
            // A missing file and a failed read both give null.
            null
        }
    }

    override fun delete(environmentId: String) {
        taskScheduler.io {
            synchronized(lock) {
                context.deleteFile(fileNameFor(environmentId))
            }
        }
    }

    /**
     * One file per envId, so environments never share saved state.
     */
    private fun fileNameFor(envId: String) = "heap-state-$envId"

    companion object {
        // Prevent simultaneous access by multiple instances
        // of this class in the same process.
        private val lock = Any()
    }

    class Factory(private val context: Context) : EnvironmentStorage.Factory {
        /**
         * Default lazy is synchronized, so every create returns one instance and one scheduler.
         */
        private val storeLazy = lazy(
                { EnvironmentStateFileStore(context) })

        val store: EnvironmentStateFileStore
            get() = storeLazy.value

        override fun create(): EnvironmentStorage {
            return store
        }
    }
}
