/*
 * Keeps a registry of named data sources, at most one default source, and a weakly held set of
 * runtime bridges, all changed under one shared lock. Each add or remove method updates the shared
 * collections inside the lock and logs. Unless the passed state is unknown, it then hands
 * lifecycle callbacks to the callback executor outside the lock. Adding replays the current
 * recording state onto the newcomer: start recording, then session start or app foreground, then
 * the current activity. Removing sends only a stop-recording callback.
 */
package unnamed

import io.heap.core.api.plugin.contract.RuntimeBridge
import io.heap.core.api.plugin.contract.Source
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.runBlocking

internal class SourceRegistry(
    val callbackExecutor: TaskScheduler // Executes source callbacks
) {

    /**
     * Fair lock: waiting threads acquire it roughly in arrival order.
     */
    private val lock = ReentrantLock(true)

    // CRITICAL: Access only within lock.withLock {}
    val sourcesByName = mutableMapOf<String, Source>() // Registered sources by name
    var defaultSource: Source? = null // Default source (set via addSource)
        private set
    /**
     * Backed by a WeakHashMap, so a bridge that nothing else references can be garbage collected
     * and drop out of the set without removeRuntimeBridge being called.
     */
    val runtimeBridges: MutableSet<RuntimeBridge> =
        Collections.newSetFromMap(WeakHashMap<RuntimeBridge, Boolean>())

    /**
     * Registers a runtime bridge for automated callbacks.
     */
    fun addRuntimeBridge(
        bridge: RuntimeBridge,
        timestamp: Date,
        currentState: CurrentState
    ) {
        val addedBridge = lock.withLock {
            runtimeBridges.add(bridge)
        }

        // Set.add returns false when the bridge is already present, so a repeated registration is
        // neither logged nor replayed.
        if (!addedBridge) return

        SdkLogger.log("Registered runtime bridge ${bridge::class.java.name}")

        if (currentState == CurrentState.unknown) {
            return
        }

        // Bring the bridge up to the current recording state.
        val currentActivity = ActivityTracker.tracker.currentActivity()
        val isInForeground = AppConfig.config.isInForeground

        runCallbacks {
            bridge.onStartRecording(currentState.options)
            // For example, if the session expires 1000 ms after the timestamp, the bridge gets
            // onSessionStart. If the session has already expired, it gets
            // onApplicationForegrounded, and only while the app is in the foreground.
            if (currentState.environment.sessionExpirationTime > timestamp.time) {
                bridge.onSessionStart(currentState.environment.activeSession.id, timestamp, isInForeground)
            } else if (isInForeground) {
                bridge.onApplicationForegrounded(timestamp)
            }
            if (currentActivity != null) {
                bridge.onActivityForegrounded(currentActivity, timestamp)
            }
        }
    }

    /**
     * Registers a data source.
     *
     * @param source Source implementation
     * @param isDefault Whether to set as default source
     * @param timestamp Time passed to the source's start callbacks
     * @param currentState Current system state
     */
    fun addSource(
        source: Source,
        isDefault: Boolean,
        timestamp: Date,
        currentState: CurrentState
    ) {
        var oldSource: Source? = null
        var removedDefault: Source? = null
        var alreadyRegistered = false

        lock.withLock {
            val existingSource = sourcesByName[source.name]
            // Only an equal instance counts as a duplicate. A different source with the same name
            // replaces the entry and the old one is stopped below.
            if (existingSource != null && existingSource == source) {
                SdkLogger.log("Source ${source.name} is already registered. Ignoring duplicate registration.")
                alreadyRegistered = true
                return@withLock
            }
            // put returns the previous source under this name, or null, and that source is later
            // sent onStopRecording.
            oldSource = sourcesByName.put(source.name, source)
            SdkLogger.log("Source ${source.name} successfully registered.")

            // Set default source (if requested)
            if (isDefault) {
                removedDefault = defaultSource
                defaultSource = source
            } else if (defaultSource?.name == source.name) {
                // Registering a non-default source under the current default's name clears the
                // default, so the default never refers to a replaced instance.
                removedDefault = defaultSource
                defaultSource = null
            }
        }

        if (alreadyRegistered) {
            return
        }

        removedDefault?.let { oldDefault: Source ->
            if (isDefault) {
                SdkLogger.log("Replaced default source ${oldDefault.name} with ${source.name}")
            } else {
                SdkLogger.log("Removed default source ${oldDefault.name} when setting a new non-default source of the same name.")
            }
        }

        // With an unknown state the registry is still updated, but no callbacks run, including the
        // stop for a replaced source.
        if (currentState == CurrentState.unknown) {
            return
        }

        val currentActivity = ActivityTracker.tracker.currentActivity()
        val isInForeground = AppConfig.config.isInForeground

        // Execute callbacks
        runCallbacks {
            // The stop and start are in one scheduled block, so the replaced source is stopped
            // before its successor starts.
            oldSource?.onStopRecording()
            source.onStartRecording(currentState.options)
            if((currentState.environment.sessionExpirationTime > timestamp.time)) {
                source.onSessionStart(currentState.environment.activeSession.id, timestamp, isInForeground)
            } else {
                if (isInForeground) {
                    source.onApplicationForegrounded(timestamp)
                }
            }
            if (currentActivity != null) {
                source.onActivityForegrounded(currentActivity, timestamp)
            }
        }
    }

    /**
     * Removes a runtime bridge.
     */
    fun removeRuntimeBridge(bridge: RuntimeBridge, currentState: CurrentState) {
        val removedBridge = lock.withLock {
            runtimeBridges.remove(bridge)
        }

        if (!removedBridge) return

        if (currentState == CurrentState.unknown) {
            SdkLogger.log("Removed runtime bridge ${bridge::class.java.name}")
            return
        }

        runCallbacks {
            bridge.onStopRecording()
        }

        SdkLogger.log("Removed runtime bridge ${bridge::class.java.name}")
    }

    /**
     * Removes a data source.
     *
     * @param name Source name
     * @param currentState Current system state
     */
    fun removeSource(
        name: String,
        currentState: CurrentState
    ) {
        var oldSource: Source? = null

        lock.withLock {
            val removedSource = sourcesByName.remove(name)
            if (removedSource != null) {
                oldSource = removedSource
                SdkLogger.log("Removed source ${removedSource.name}.")
            }
            // The default is cleared by name, even when no source under that name was in the map.
            if (defaultSource?.name == name) {
                defaultSource = null
            }
        }

        if (currentState == CurrentState.unknown) {
            return
        }

        // Notify the removed source that it stops recording
        runCallbacks {
            // If nothing was removed, this scheduled block does nothing.
            oldSource?.onStopRecording()
        }
    }

    /**
     * runBlocking holds the executor's thread until the suspending callbacks finish, so each block
     * runs to completion on its thread.
     */
    private fun runCallbacks(fn: suspend () -> Unit) {
        callbackExecutor.execute {
            runBlocking {
                fn()
            }
        }
    }
}
