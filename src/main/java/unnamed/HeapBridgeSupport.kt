/*
 * Connects a JavaScript runtime to the Heap SDK in both directions. Inbound calls arrive in
 * invokeMethod as a method name plus an argument map; they are parsed and forwarded to Heap, and
 * any value returned is handed back to the caller. Outbound, the class acts as a RuntimeBridge and
 * LogChannel: log lines and lifecycle events go out through delegate.dispatch, and lifecycle
 * events suspend until resolveCallback answers the matching callbackId or the timeout passes. The
 * state kept between calls is the delegate, the pageview key table and the pending callbacks. A
 * delegate must be set before attachLogChannel or attachRuntimeBridge will do anything, and
 * detachLogChannel undoes both.
 */
package unnamed

import android.content.Context
import io.heap.core.Heap
import io.heap.core.Options
import io.heap.core.api.plugin.contract.RuntimeBridge
import io.heap.core.support.InvalidParametersException
import io.heap.core.support.UnknownMethodException
import java.util.Date
import java.util.UUID
import kotlin.coroutines.suspendCoroutine

/**
 * Support class used for JavaScript bridging.
 */
@Suppress("unused")
class HeapBridgeSupport(val context: Context): RuntimeBridge, LogChannel {

    /**
     * Receives every outbound message from the bridge. Log lines arrive with a null callbackId and
     * need no answer. Messages from sendToDelegate carry an id, and the runtime must answer each
     * one through resolveCallback.
     */
    interface Delegate {
        fun dispatch(method: String, arguments: Map<*, *>?, callbackId: String?)
    }

    /**
     * While this is null, the attach methods return false, log output is dropped, and every
     * sendToDelegate call fails at once.
     */
    var delegate: Delegate? = null
    /**
     * Records the bridge's own diagnostics. It is switched off while this bridge is the global log
     * channel and back on after detach.
     */
    val pipelineLogger = PipelineLogger()
    /**
     * Together with previousBridge, records what detachLogChannel has to restore.
     */
    private var logChannelAttached = false
    private var previousBridge: LogChannel? = null
    /**
     * Maps the random string keys given to the runtime by trackPageview to the Pageview objects
     * Heap returned. track, trackInteraction and reissuePageview use it to turn keys back into
     * pageviews and pageviews back into keys.
     */
    val pageviewKeys = PageviewStore()
    val callbacks = CallbackStore()

    /**
     * Passed to callbacks.addCallback for each outbound request, so it bounds how long a lifecycle
     * hook can stay suspended waiting for the runtime.
     */
    var callbackTimeout: Long = 5000

    object HeapLoggerHelper {
        @Throws(InvalidParametersException::class)
        fun setLogLevel(arguments: Map<Any, Any>, pipelineLogger: PipelineLogger): Any? {
            // The "heapLogger_log" label is also used by log. Returning null means the bridged
            // call answers with no value.
            HeapLog.logLevel = parseLogLevel(arguments, "heapLogger_log", pipelineLogger)
            return null
        }

        /**
         * The when has no else branch, so a new LogLevel constant will not compile until it is
         * mapped here. The default argument lets "heapLogger_logLevel" report the current global
         * level.
         */
        fun logLevel(logLevel: LogLevel = HeapLog.logLevel): String {
            return when (logLevel) {
                LogLevel.NONE -> "none"
                LogLevel.TRACE -> "trace"
                LogLevel.DEBUG -> "debug"
                LogLevel.INFO -> "info"
                LogLevel.WARN -> "warn"
                LogLevel.ERROR -> "error"
            }
        }

        @Throws(InvalidParametersException::class)
        fun log(arguments: Map<Any, Any>, pipelineLogger: PipelineLogger): Any? {
            val logLevel = parseLogLevel(arguments, "heapLogger_log", pipelineLogger)
            val message = requireString(
                arguments,
                "message",
                "HeapBridgeSupport.heapLogger_log received an invalid message and will not complete the bridged method call."
            , pipelineLogger)
            // Unlike message, source may be absent, and HeapLog then receives null.
            val source = optString(
                arguments,
                "source",
                "HeapBridgeSupport.heapLogger_log received an invalid message and will not complete the bridged method call."
            , pipelineLogger)
            when (logLevel) {
                LogLevel.ERROR -> HeapLog.error(message, source)
                LogLevel.WARN -> HeapLog.warn(message, source)
                LogLevel.INFO -> HeapLog.info(message, source)
                LogLevel.DEBUG -> HeapLog.debug(message, source)
                LogLevel.TRACE -> HeapLog.trace(message, source)
                // A message sent at level NONE is parsed and validated but never written.
                LogLevel.NONE -> {}
            }
            return null
        }
    }

    /**
     * Routes each bridged method name to its handler, and the handler's return value becomes the
     * reply. Handlers that only act return null. Exceptions from argument parsing are not caught
     * here, so they reach the caller. An unrecognised name is logged and then raises
     * UnknownMethodException.
     */
    @Throws(UnknownMethodException::class, InvalidParametersException::class)
    fun invokeMethod(method: String, arguments: Map<Any, Any>): Any? {
        return when (method) {
            "attachLogChannel" -> {
                // Without a delegate there is nowhere to send log lines, so the call returns
                // false. If this bridge is already the channel it also returns false, which stops
                // previousBridge from being overwritten with this and so keeps detach able to
                // restore the earlier channel.
                delegate?.let {
                    val priorLogChannel = HeapLog.logChannel
                    if (priorLogChannel != this) {
                        pipelineLogger.info("Attaching HeapLogger to HeapBridgeSupport. Messages will appear in the target framework.")
                        pipelineLogger.debug("Disabling log messages about HeapBridgeSupport to prevent recursive logging.")
                        // The two messages above are written while the logger is still enabled. It
                        // is then disabled before the swap, because messages about the bridge sent
                        // through the bridge would loop.
                        pipelineLogger.enabled = false
                        logChannelAttached = true
                        previousBridge = priorLogChannel
                        HeapLog.logChannel = this
                        // This line goes through the new channel and is therefore the first log
                        // line the delegate receives.
                        HeapLog.info("Heap logger has been attached to the console.")
                        true
                    } else {
                        false
                    }
                } ?: false
            }
            "attachRuntimeBridge" -> {
                // Registration only happens when a delegate exists, since every RuntimeBridge hook
                // needs one to reach the runtime.
                delegate?.let {
                    Heap.addRuntimeBridge(this)
                    true
                } ?: false
            }
            "heapLogger_log" -> HeapLoggerHelper.log(arguments, pipelineLogger)
            "heapLogger_setLogLevel" -> HeapLoggerHelper.setLogLevel(arguments, pipelineLogger)
            "heapLogger_logLevel" -> HeapLoggerHelper.logLevel()
            "startRecording" -> startRecording(arguments)
            "stopRecording" -> stopRecording(arguments)
            "clearEventProperties" -> clearEventProperties()
            "identify" -> identify(arguments)
            "resetIdentity" -> resetIdentity()
            "userId" -> getUserId()
            "identity" -> getIdentity()
            "sessionId" -> getSessionId()
            "environmentId" -> getEnvironmentId()
            "addEventProperties" -> addEventProperties(arguments)
            "addUserProperties" -> addUserProperties(arguments)
            "trackPageview" -> trackPageview(arguments)
            "trackInteraction" -> trackInteraction(arguments)
            "track" -> track(arguments)
            "removeEventProperty" -> removeEventProperty(arguments)
            "fetchSessionId" -> fetchSessionId()
            else -> {
                pipelineLogger.debug("HeapBridgeSupport received an unknown method invocation: $method.")
                throw UnknownMethodException()
            }
        }
    }

    /**
     * Always unregisters the runtime bridge. It only restores the previous log channel if this
     * bridge is still the current one, so a channel installed by someone else after attach is left
     * alone.
     */
    fun detachLogChannel() {
        Heap.removeRuntimeBridge(this)
        previousBridge?.let {
            if (logChannelAttached && HeapLog.logChannel == this) {
                HeapLog.logChannel = it
            }
        }
        // Logging and the attached flag are only reset once another channel has actually replaced
        // this bridge.
        if (logChannelAttached && HeapLog.logChannel != this) {
            pipelineLogger.enabled = true
            logChannelAttached = false
        }
    }

    /**
     * This is where the runtime answers a dispatch that carried a callbackId. Handing the id to
     * the callback store resumes the matching suspended sendToDelegate call.
     */
    fun resolveCallback(callbackId: String, result: Any?, error: String?) {
        callbacks.respond(callbackId, result, error)
    }

    private fun addEventProperties(arguments: Map<Any, Any>): Any? {
        // The same key and parser are used by addUserProperties. Only the error text differs, so
        // failures can be traced to the right call.
        val properties = getAttributeMap(arguments, "properties", "HeapBridgeSupport.addEventProperties received invalid properties and will not complete the bridged method call.", pipelineLogger)
        Heap.addEventProperties(properties)
        return null
    }

    private fun addUserProperties(arguments: Map<Any, Any>): Any? {
        val properties = getAttributeMap(arguments, "properties", "HeapBridgeSupport.addUserProperties received invalid properties and will not complete the bridged method call.", pipelineLogger)
        Heap.addUserProperties(properties)
        return null
    }

    private fun clearEventProperties(): Any? {
        Heap.clearEventProperties()
        return null
    }

    private fun fetchSessionId(): Any? {
        return Heap.fetchSessionId()
    }

    private fun getEnvironmentId(): Any? {
        return Heap.getEnvironmentId()
    }

    private fun getSessionId(): Any? {
        return Heap.getSessionId()
    }

    private fun getUserId(): Any? {
        return Heap.getUserId()
    }

    private fun getIdentity(): Any? {
        return Heap.getIdentity()
    }

    private fun identify(arguments: Map<Any, Any>): Any? {
        val identity = requireString(arguments, "identity", "HeapBridgeSupport.identify received an invalid identity and will not complete the bridged method call.", pipelineLogger)
        Heap.identify(identity)
        return null
    }

    private fun removeEventProperty(arguments: Map<Any, Any>): Any? {
        val property = requireString(arguments, "name", "HeapBridgeSupport.removeEventProperty received an invalid property name and will not complete the bridged method call.", pipelineLogger)
        Heap.removeEventProperty(property)
        return null
    }

    private fun resetIdentity(): Any? {
        Heap.resetIdentity()
        return null
    }

    private fun startRecording(arguments: Map<Any, Any>): Any? {
        // environmentId is required; the remaining arguments are read as recording options. The
        // Context from the constructor is passed to Heap along with them.
        val environmentId = requireString(arguments, "environmentId", "HeapBridgeSupport.startRecording received an invalid environmentId and will not complete the bridged method call.", pipelineLogger)
        val options = parseOptions(arguments, pipelineLogger)
        Heap.startRecording(context, environmentId, options)
        return null
    }

    private fun stopRecording(arguments: Map<Any, Any>): Any? {
        // If deleteUser is missing, the call stops recording without deleting the user.
        val deleteUser = optBoolean(arguments, "deleteUser", false)
        Heap.stopRecording(deleteUser)
        return null
    }

    private fun track(arguments: Map<Any, Any>): Any? {
        val event = requireString(arguments, "event", "HeapBridgeSupport.track received an invalid event name will not complete the bridged method call.", pipelineLogger)
        val properties = getAttributeMap(arguments, "properties", "HeapBridgeSupport.track received invalid properties and will not complete the bridged method call.", pipelineLogger)
        val timestamp = parseTimestamp(arguments, "track", pipelineLogger)
        val library = parseSourceLibrary(arguments, "track", pipelineLogger)
        // The runtime refers to a pageview by the key trackPageview returned, and pageviewKeys
        // turns that key back into the Pageview.
        val pageview = resolvePageview(arguments, "track", pageviewKeys, pipelineLogger)
        Heap.track(event, properties, timestamp, library, pageview)
        return null
    }

    private fun trackInteraction(arguments: Map<Any, Any>): Any? {
        // Only one of the two values is used. The built-in interaction wins whenever it is
        // non-null, otherwise customInteraction goes to the other trackInteraction overload.
        val (interaction, customInteraction) = parseInteraction(arguments, "trackInteraction", pipelineLogger)
        val coordinates = parseNodes(arguments, "trackInteraction", pipelineLogger)
        val defaultCallbackName = optString(arguments, "callbackName", "HeapBridgeSupport.trackInteraction received an invalid callback name and will not complete the bridged method call.", pipelineLogger)
        val timestamp = parseTimestamp(arguments, "trackInteraction", pipelineLogger)
        val library = parseSourceLibrary(arguments, "trackInteraction", pipelineLogger)
        val pageview = resolvePageview(arguments, "trackInteraction", pageviewKeys, pipelineLogger)
        val sourceProperties = getAttributeMap(arguments, "sourceProperties", "HeapBridgeSupport.trackInteraction received invalid source properties and will not complete the bridged method call", pipelineLogger)
        if (interaction != null) {
            Heap.trackInteraction(interaction, coordinates, defaultCallbackName, timestamp, library, pageview, sourceProperties = sourceProperties)
        } else {
            Heap.trackInteraction(customInteraction, coordinates, defaultCallbackName, timestamp, library, pageview, sourceProperties = sourceProperties)
        }
        return null
    }

    private fun trackPageview(arguments: Map<Any, Any>): Any? {
        // The key is created before tracking and passed as defaultId, so the key Heap receives and
        // the key registered below are the same.
        val key = UUID.randomUUID().toString()
        val properties = parseProperties(arguments, "trackPageview", pipelineLogger)
        val timestamp = parseTimestamp(arguments, "trackPageview", pipelineLogger)
        val library = parseSourceLibrary(arguments, "track", pipelineLogger)
        val deadKeys = getStringList(arguments, "deadKeys", "HeapBridgeSupport.trackPageview received an invalid list of dead keys and will not complete the bridged method call.", pipelineLogger)
        // Keys the runtime reports as dead are dropped before the new pageview is tracked, and the
        // keys actually removed are returned so the runtime can forget them too.
        val resolvedDeadKeys = pageviewKeys.removeDeadKeys(deadKeys)
        val pageview = Heap.trackPageview(properties, timestamp, library, defaultId = key)
        // If Heap returns no pageview, nothing is registered and the reply holds only removedKeys,
        // with no pageviewKey or sessionId. Otherwise removedKeys also includes any keys that
        // register reports as orphaned.
        return if (pageview != null) {
            val orphanedKeys = pageviewKeys.register(pageview, key)
            mapOf(
                "pageviewKey" to key,
                "sessionId" to pageview.sessionId,
                "removedKeys" to resolvedDeadKeys + orphanedKeys,
            )
        } else {
            mapOf("removedKeys" to resolvedDeadKeys)
        }
    }

    override fun log(
        logLevel: LogLevel,
        message: String,
        eventSourceLibrary: String?,
        error: Throwable?
    ) {
        // An error is added after a blank line using its toString. For example, message "x" with
        // IllegalStateException("y") becomes "x", a blank line, then
        // "java.lang.IllegalStateException: y".
        val loggableMessage = error?.let { "$message\n\n$it" } ?: message
        val arguments: MutableMap<String, Any> = mutableMapOf(
            "logLevel" to HeapLoggerHelper.logLevel(logLevel),
            "message" to loggableMessage
        )
        eventSourceLibrary?.let { arguments["source"] = it }
        // A null callbackId makes this fire-and-forget. If no delegate is set, the line is
        // silently dropped.
        delegate?.dispatch("heapLogger_log", arguments, null)
    }

    override suspend fun reissuePageview(
        pageview: Pageview,
        withSessionId: String,
        timestamp: Date
    ): Pageview? {
        return try {
            // A pageview that was never registered through trackPageview has no key. The method
            // then returns null without contacting the runtime.
            val pageviewKey = pageviewKeys.keyFor(pageview) ?: return null
            val arguments = mapOf(
                "pageviewKey" to pageviewKey,
                "sessionId" to withSessionId,
                "javascriptEpochTimestamp" to timestamp.time
            )
            val callbackResult = sendToDelegate("reissuePageview", arguments)
            // The runtime is expected to answer with the key of a pageview it has already
            // registered. Any reply that is not a String, or a key that pageviewKeys does not
            // know, produces null.
            val key = callbackResult as? String
            if (key != null) {
                pageviewKeys.pageviewFor(key) ?: run {
                    pipelineLogger.warn("Runtime bridge returned an unknown pageview key from reissuePageview.")
                    null
                }
            }
            else null
        } catch (error: Throwable) {
            // Ensures the runtime bridge can never cause unstable behavior upstream
            pipelineLogger.error("Runtime bridge threw an error while attempting to reissue a pageview.", null, error)
            // Delegate absence, a timeout or an error reply all end up here as a thrown failure
            // and become null.
            null
        }
    }

    /**
     * The reply value is ignored, but the call still suspends until the runtime answers or the
     * timeout passes.
     */
    override suspend fun onSessionStart(sessionId: String, timestamp: Date, foregrounded: Boolean) {
        try {
            sendToDelegate(
                "sessionDidStart",
                mapOf(
                    "sessionId" to sessionId,
                    "javascriptEpochTimestamp" to timestamp.time,
                    "foregrounded" to foregrounded
                )
            )
        } catch (error: Throwable) {
            // Ensures the runtime bridge can never cause unstable behavior upstream
            pipelineLogger.error("Runtime bridge threw an error while handling session start.", null, error)
        }
    }

    /**
     * Activity-level foregrounding is not forwarded; the runtime only hears about
     * application-level foreground and background changes.
     */
    override suspend fun onActivityForegrounded(activity: AppActivity, timestamp: Date) {}

    override suspend fun onApplicationForegrounded(timestamp: Date) {
        try {
            sendToDelegate(
                "applicationDidEnterForeground",
                mapOf("javascriptEpochTimestamp" to timestamp.time)
            )
        } catch (error: Throwable) {
            // Ensures the runtime bridge can never cause unstable behavior upstream
            pipelineLogger.error("Runtime bridge threw an error while handling application foregrounding.", null, error)
        }
    }

    override suspend fun onApplicationBackgrounded(timestamp: Date) {
        try {
            sendToDelegate(
                "applicationDidEnterBackground",
                mapOf("javascriptEpochTimestamp" to timestamp.time)
            )
        } catch (error: Throwable) {
            // Ensures the runtime bridge can never cause unstable behavior upstream
            pipelineLogger.error("Runtime bridge threw an error while handling application backgrounding.", null, error)
        }
    }

    /**
     * Sends the value of options.z() under "options" and waits for the runtime to acknowledge it.
     */
    override suspend fun onStartRecording(options: Options) {
        try {
            sendToDelegate(
                "didStartRecording",
                mapOf("options" to options.z())
            )
        } catch (error: Throwable) {
            // Ensures the runtime bridge can never cause unstable behavior upstream
            pipelineLogger.error("Runtime bridge threw an error while handling start recording.", null, error)
        }
    }

    override suspend fun onStopRecording() {
        try {
            // An empty map is sent because the event carries no data, but it still waits for an
            // answer like the other hooks.
            sendToDelegate(
                "didStopRecording",
                mapOf()
            )
        } catch (error: Throwable) {
            // Ensures the runtime bridge can never cause unstable behavior upstream
            pipelineLogger.error("Runtime bridge threw an error while handling stop recording.", null, error)
        }
    }

    /**
     * Copying the delegate into a local makes the null check and the dispatch use the same object
     * even if the property changes in between. A continuation may be resumed only once, and a
     * second resume throws IllegalStateException.
     */
    private suspend fun sendToDelegate(selector: String, arguments: Map<String, Any>): Any? = suspendCoroutine<Any?> { continuation ->
        val delegate = delegate
        if (delegate != null) {
            // The continuation resumes once the delegate answers through resolveCallback or the timeout passes
            val callbackId = callbacks.addCallback(callbackTimeout) { result -> continuation.resumeWith(result) }
            // Dispatch comes after registration, so a reply that arrives immediately still finds
            // its callback waiting.
            delegate.dispatch(selector, arguments, callbackId)
        } else {
            // This failure is thrown to the caller, and every hook above catches it and logs it.
            continuation.resumeWith(Result.failure(Throwable("No delegate")))
        }
    }
}
