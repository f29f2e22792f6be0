/*
 * Implements the SDK's public and internal API by serializing state changes through one fair lock
 * and handing the resulting work to task queues. Most calls ask the EventPreparer for an
 * UpdateResults under stateLock, then either create a session or dispatch the update. Both paths
 * enqueue a DispatchTask on sourceCallbacksExecutor with snapshots of the registered sources and
 * bridges. Most tracking calls lock, then resolve a pageview outside the lock with runBlocking,
 * then lock again to get a TrackCallback and enqueue the event task. startRecording registers
 * app-state and activity listeners that forward changes to sources through the same queue, and
 * stopRecording removes them.
 */
package unnamed

import com.google.protobuf.Timestamp
import io.heap.core.Options
import io.heap.core.api.plugin.contract.RuntimeBridge
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.TrackProtos
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.runBlocking

/**
 * Receives factories rather than services, and each service below is created on first use.
 * sourceCallbacksExecutor carries every source notification, dispatch and event task created here,
 * while persistenceExecutor is only handed to InteractionEvent.
 */
class HeapApiImpl(
    stateStoreServiceProvider: EnvironmentStorage.Factory,
    dataStorePruneServiceProvider: DataStorePruneService.Provider,
    dataStoreSdkOperationsProvider: DataStoreSdkOperations.Provider,
    dataStoreUploaderOperationsProvider: DataStoreUploaderOperations.Provider,
    infoBuilderProvider: InfoBuilder.Provider,
    private val dataUploaderServiceProvider: DataUploaderService.Provider,
    uploadCoordinatorServiceProvider: UploadCoordinatorService.Provider,
    private val syncTransformPipeline: TransformPipeline,
    private val asyncTransformPipeline: TransformPipeline,
    private val contentsquareExternalIntegrationProvider: ContentsquareExternalIntegrationProvider,
    private val sourceCallbacksExecutor: TaskQueue = TaskQueue(),
    private val persistenceExecutor: TaskQueue = TaskQueue()
) : HeapApi, InternalHeapApi {
    /**
     * Kotlin's default lazy is synchronized, so create() runs at most once even when several
     * threads touch the service first.
     */
    private val stateStoreService: EnvironmentStorage by lazy { stateStoreServiceProvider.create() }
    private val dataStorePruneService: DataStorePruneService by lazy { dataStorePruneServiceProvider.create() }
    private val dataStoreSdkOperations: DataStoreSdkOperations by lazy { dataStoreSdkOperationsProvider.create() }
    private val dataStoreUploaderOperations: DataStoreUploaderOperations by lazy { dataStoreUploaderOperationsProvider.create() }
    private val infoBuilder: InfoBuilder by lazy { infoBuilderProvider.create() }
    private val uploadCoordinatorService: UploadCoordinatorService by lazy { uploadCoordinatorServiceProvider.create() }
    /**
     * Building EventPreparer forces stateStoreService and infoBuilder to be created too, so the
     * first call that reads stateManager pays for all three.
     */
    val stateManager: EventPreparer by lazy { EventPreparer(stateStoreService, infoBuilder) }
    /**
     * The registry shares sourceCallbacksExecutor with this class, so its own callbacks and the
     * tasks enqueued here go to the same queue.
     */
    val runtimeSources: SourceRegistry by lazy {
        SourceRegistry(sourceCallbacksExecutor)
    }

    /**
     * Forwards to extendSession without a timestamp, so the default Date() takes the moment of the
     * call. sessionExtender below hands out this one instance on every read.
     */
    private val sessionExtenderImpl = object : SessionExtender {
        override fun extendSession(sessionId: String, preferredExpirationDate: Date) {
            this@HeapApiImpl.extendSession(sessionId = sessionId, preferredExpirationDate = preferredExpirationDate)
        }
    }

    /**
     * Registered by startRecording and removed by stopRecording. The Date is captured when the
     * state changes, not when the queued notifier runs.
     */
    val appStateListener: AppStateListener = object : AppStateListener {
        override fun onStateChanged(state: AppConfig.AppState) {
            val now = Date()
            val sourceMap = runtimeSources.sources
            // Copies the registry's values into a new list, so sources added or removed after this
            // point do not change what the notifier sees. The bridges are passed as the registry
            // returns them.
            val sources = ArrayList<Source>(sourceMap.size).apply {
                for ((_, source) in sourceMap) {
                    add(source)
                }
            }

            val bridges = runtimeSources.runtimeBridges

            // Only the foreground and background states produce a task. Any other state is just
            // logged and no source is notified.
            when (state) {
                AppConfig.AppState.VISIBILITY_STATE_APP_FOREGROUND -> {
                    sourceCallbacksExecutor.enqueue(
                        ForegroundNotifier(sources, bridges, now)
                    )
                }
                AppConfig.AppState.VISIBILITY_STATE_APP_BACKGROUND -> {
                    sourceCallbacksExecutor.enqueue(
                        BackgroundNotifier(sources, bridges, now)
                    )
                }
                else -> LogHelper.debug(
                    "SDK encountered an unknown app state."
                )
            }
        }
    }

    /**
     * Same snapshot pattern as appStateListener. Each activity change becomes one
     * ActivityUpdateTask stamped with the time of the change.
     */
    val activityListener: ActivityTracker.Listener = object : ActivityTracker.Listener {
        override fun onActivityChanged(activity: AppActivity) {
            val sourceMap = runtimeSources.sources
            val sources = ArrayList<Source>(sourceMap.size).apply {
                for ((_, source) in sourceMap) {
                    add(source)
                }
            }

            val bridges = runtimeSources.runtimeBridges

            sourceCallbacksExecutor.enqueue(
                ActivityUpdateTask(
                    sources,
                    bridges,
                    activity,
                    Date()
                )
            )
        }
    }

    /**
     * Each registry call gets stateManager.currentState() read at call time, without taking
     * stateLock, so the registry can bring the new source or bridge up to the current state.
     */
    override fun addRuntimeBridge(bridge: RuntimeBridge, timestamp: Date) {
        runtimeSources.addRuntimeBridge(
            bridge,
            timestamp,
            stateManager.currentState()
        )
    }

    override fun removeRuntimeBridge(bridge: RuntimeBridge) {
        runtimeSources.removeRuntimeBridge(
            bridge,
            stateManager.currentState()
        )
    }

    override fun addSource(source: Source, executeCallbacks: Boolean, timestamp: Date) {
        runtimeSources.addSource(
            source,
            executeCallbacks,
            timestamp,
            stateManager.currentState()
        )
    }

    override fun removeSource(name: String) {
        runtimeSources.removeSource(
            name,
            stateManager.currentState()
        )
    }

    /**
     * A fair ReentrantLock hands the lock to the longest-waiting thread. Being reentrant, it lets
     * code already holding it (for example a callback on the same thread reaching extendSession)
     * lock again without deadlock.
     */
    private val stateLock = ReentrantLock(true)
    /**
     * The return inside the inline withLock exits runLocked with func's value, and withLock
     * releases the lock in a finally block even when func throws.
     */
    private fun <T> runLocked(func: () -> T): T {
        stateLock.withLock {
            return func()
        }
    }

    /**
     * An empty envId is reported as null. For example, before any environment is loaded, envId ""
     * gives null rather than "".
     */
    override fun getEnvironmentId(): String? {
        return this.runLocked {
            stateManager.currentState().environment.envId.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
            }
        }
    }

    /**
     * Same empty-to-null rule as getEnvironmentId, applied to the value of g().
     */
    override fun getIdentity(): String? {
        return this.runLocked {
            stateManager.currentState().environment.g().let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
            }
        }
    }

    override fun getUserId(): String? {
        return this.runLocked {
            stateManager.currentState().environment.userId.let {
                if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
            }
        }
    }

    override val sessionExtender: SessionExtender
        get() {
            return sessionExtenderImpl
        }

    /**
     * Only the state change and its queued tasks run under the lock. Starting uploads and
     * registering listeners happen after it is released.
     */
    override fun startRecording(
        envId: String,
        options: Options,
        timestamp: Date
    ) {
        val updateResults = runLocked {
            stateManager.startRecording(envId, options, timestamp).also { result ->
                if (result.outcomes.recordingStarted) {
                    // Enqueued inside the same lock hold and before the create-or-dispatch step,
                    // so this finisher goes into sourceCallbacksExecutor ahead of the DispatchTask
                    // for this update.
                    sourceCallbacksExecutor.enqueue(
                        InteractionEventFinisher(options, this)
                    )
                }

                if (result.outcomes.sessionCreated) {
                    createSession(result, timestamp)
                } else {
                    dispatchUpdate(result, timestamp)
                }
            }
        }

        // Uploads start only when this call actually began recording. A repeated startRecording
        // that does not start recording skips this but still re-adds both listeners below.
        if (updateResults.outcomes.recordingStarted) {
            uploadCoordinatorService.start(
                envId,
                dataUploaderServiceProvider.create(infoBuilder, options.o()),
                dataStoreUploaderOperations,
                stateManager
            )
        }

        AppConfig.addListener(appStateListener)

        ActivityTracker.addListener(activityListener)
    }

    /**
     * Expects to be executed inside of a lock
     */
    fun createSession(
        updateResults: UpdateResults,
        timestamp: Date,
        sourceLibrary: SourceLibrary? = null
    ): TrackCallback {
        // Callers must hold stateLock. The callback is keyed by the environment id, user id and
        // active session id from the updated state.
        val environmentState = updateResults.current.environment
        val environmentId = environmentState.envId
        val userId = environmentState.userId
        val sessionId = environmentState.activeSession.id
        val trackCallback = TrackCallback(environmentId, userId, sessionId, timestamp)

        // The callback is attached to the sync pipeline before the DispatchTask is enqueued.
        // Tracking methods also call this only to obtain a TrackCallback, and every call enqueues
        // a dispatch.
        syncTransformPipeline.attach(trackCallback)
        dispatchUpdate(updateResults, timestamp, trackCallback, sourceLibrary)

        return trackCallback
    }

    /**
     * Expects to be executed inside of a lock
     */
    fun dispatchUpdate(
        updateResults: UpdateResults,
        timestamp: Date,
        trackCallback: TrackCallback? = null,
        sourceLibrary: SourceLibrary? = null
    ) {
        // toMap and toList copy the registry contents, so the queued task works on the sources and
        // bridges present now, whatever is added or removed before it runs.
        dispatchSourcesUpdate(
            updateResults,
            timestamp,
            runtimeSources.sources.toMap(),
            runtimeSources.runtimeBridges.toList(),
            trackCallback,
            sourceLibrary
        )
    }

    /**
     * Expects to be executed inside of a lock
     */
    fun dispatchSourcesUpdate(
        updateResults: UpdateResults,
        timestamp: Date,
        currentSources: Map<String, Source>,
        currentRuntimeBridges: List<RuntimeBridge>,
        trackCallback: TrackCallback?,
        sourceLibrary: SourceLibrary? = null,
        appActivity: AppActivity? = ActivityTracker.currentActivity(),
        withinForeground: Boolean = AppConfig.isForeground()
    ) {
        // The defaulted appActivity and withinForeground are evaluated when this method is called.
        // The task therefore carries the activity and foreground flag from request time, not from
        // when it runs.
        sourceCallbacksExecutor.enqueue(
            DispatchTask(
                updateResults,
                trackCallback,
                currentSources,
                currentRuntimeBridges,
                this,
                timestamp,
                withinForeground,
                appActivity,
                sourceLibrary
            )
        )
    }

    /**
     * Same create-or-dispatch choice as startRecording: a new session gets a TrackCallback, and
     * otherwise the update is only dispatched.
     */
    override fun ensureSession(timestamp: Date) {
        runLocked {
            val updateResults = stateManager.ensureSession(timestamp)
            if (updateResults.outcomes.sessionCreated) {
                createSession(updateResults, timestamp)
            } else {
                dispatchUpdate(updateResults, timestamp)
            }
        }
    }

    override fun setIdentity(
        identity: String,
        timestamp: Date
    ) {
        runLocked {
            val updateResults = stateManager.setIdentity(identity, timestamp)
            if (updateResults.outcomes.sessionCreated) {
                createSession(updateResults, timestamp)
            } else {
                dispatchUpdate(updateResults, timestamp)
            }
        }
    }

    /**
     * Properties are sanitized and stored through the state manager. No DispatchTask is enqueued
     * here.
     */
    override fun setProperties(properties: Map<String, Any?>) {
        runLocked {
            stateManager.setProperties(properties.toSanitizedProperties())
        }
    }

    /**
     * Checks CurrentState.EMPTY to catch calls made before an environment is loaded. Otherwise the
     * updater gets the state read inside this lock hold, not a later one.
     */
    override fun setUserProperties(properties: Map<String, Any?>) {
        runLocked {
            val currentState = stateManager.currentState()

            if (currentState == CurrentState.EMPTY) {
                LogHelper.info("No current environment loaded. User properties will not be added.")
            } else {
                val sanitizedProperties = properties.toSanitizedProperties()
                sourceCallbacksExecutor.enqueue(
                    UserPropertiesUpdater(sanitizedProperties, this, currentState)
                )
            }
        }
    }

    override fun removeUserProperty(name: String) {
        runLocked {
            stateManager.removeUserProperty(name)
        }
    }

    override fun resetSession() {
        runLocked {
            stateManager.resetSession()
        }
    }

    /**
     * The dispatch is stamped with Date() taken inside the lock. The listeners are removed after
     * the lock is released, even when deleteUser is false.
     */
    override fun stopRecording(deleteUser: Boolean) {
        runLocked {
            stateManager.stopRecording(deleteUser).also { result ->
                dispatchUpdate(result, Date())
            }
        }
        AppConfig.removeListener(appStateListener)

        ActivityTracker.removeListener(activityListener)
    }

    /**
     * After the create-or-dispatch step, the result is only used for logging whether the requested
     * id matched the active session.
     */
    fun extendSession(
        sessionId: String,
        preferredExpirationDate: Date,
        timestamp: Date = Date()
    ) {
        runLocked {
            stateManager.extendSession(sessionId, preferredExpirationDate, timestamp).let { result ->
                if (result.outcomes.sessionCreated) {
                    createSession(result, timestamp)
                } else {
                    dispatchUpdate(result, timestamp)
                }

                if (result.current != CurrentState.EMPTY) {
                    val environmentState = result.current.environment

                    val actualSessionId = environmentState.activeSession.id
                    if (actualSessionId == sessionId) {
                        // timeFromNow is in minutes. If q1() returns timestamp.time + 1,800,000,
                        // the log shows 30.0. A value already in the past gives a negative number.
                        val newExpirationDate = Date(environmentState.q1())
                        val timeFromNow = (environmentState.q1() - timestamp.time) / (60.0 * 1000)
                        LogHelper.debug("extendSession: Session $sessionId extended to $newExpirationDate, $timeFromNow minutes from now.")
                    } else {
                        LogHelper.debug("extendSession: Session $sessionId was not extended because the id did not match current session $actualSessionId.")
                    }
                }
            }
        }
    }

    /**
     * Gets the state for the environment.
     */
    private fun getEnvironmentState(timestamp: Date): CurrentState {
        // Unlike most callers of touchSession, this one dispatches nothing when no session was
        // created. It only calls createSession for a new session, then returns the resulting
        // state.
        return runLocked {
            stateManager.touchSession(
                false,
                timestamp
            ).let { result ->
                if (result.outcomes.sessionCreated) {
                    createSession(result, timestamp)
                }

                result.current
            }
        }
    }

    override fun getSessionId(timestamp: Date): String? {
        return runLocked {
            // Does not touch the session. The value of q1() is compared strictly against
            // timestamp.time, so 1000 against 1000 still returns the id, while 999 returns null.
            val expiration = stateManager.currentState().environment.q1()

            if (expiration < timestamp.time) {
                LogHelper.info(
                    "Heap.getSessionId was called after the session expired and will return null. " +
                        "To get a valid session in this scenario, use fetchSessionId instead."
                )
                null
            } else {
                // currentState() is read a second time, still within the same lock hold, and an
                // empty session id again maps to null.
                stateManager.currentState().environment.activeSession.id.let {
                    if (it.isNotEmpty()) {
                        it
                    } else {
                        null
                    }
                }
            }
        }
    }

    override fun fetchEnvironmentInfo(timestamp: Date): EnvironmentInfo? {
        val current = runLocked {
            // The touched state is dispatched either way, and the EnvironmentInfo is built outside
            // the lock from the state this call produced.
            stateManager.touchSession(true, timestamp, true).also { result ->
                if (result.outcomes.sessionCreated) {
                    createSession(result, timestamp)
                } else {
                    dispatchUpdate(result, timestamp)
                }
            }
        }.current

        // An EMPTY state yields null instead of an info object of empty strings.
        return if (current != CurrentState.EMPTY) {
            EnvironmentInfo(
                current.environment.envId,
                current.environment.userId,
                current.environment.activeSession.id
            )
        } else {
            null
        }
    }

    override fun trackPageview(
        properties: PageviewProperties,
        timestamp: Date,
        sourceLibrary: SourceLibrary?,
        bridge: RuntimeBridge?,
        userInfo: Any?
    ): Pageview? {
        return runLocked {
            // A missing sourceLibrary is recorded under the name "(unnamed source)".
            stateManager.trackPageview(
                properties.sourceProperties,
                properties.properties,
                properties.title,
                properties.viewName,
                properties.url,
                sourceLibrary?.name ?: "(unnamed source)",
                timestamp
            ).also { result ->
                if (result.outcomes.pageviewCreated) {
                    // The integration may be absent. It is told about every created pageview, and
                    // it is told before any new session is dispatched.
                    contentsquareExternalIntegrationProvider.integration?.onPageviewTracked(properties.title, timestamp)
                }
                // The new session receives sourceLibrary, so its DispatchTask carries the library
                // that triggered the pageview. When no session is created, nothing is dispatched
                // here.
                if (result.outcomes.sessionCreated) {
                    createSession(result, timestamp, sourceLibrary)
                }
            }
        }.let { result ->
            if (result.outcomes.pageviewCreated) {
                // Built outside the lock from result.current, which is the state this call
                // produced. When no pageview was created, the caller gets null.
                Pageview(
                    result.current.environment.activeSession,
                    result.current.pageviewInfo,
                    sourceLibrary?.libraryInfo,
                    bridge,
                    properties,
                    userInfo
                ).also {
                    LogHelper.info("Tracked pageview from ${sourceLibrary?.name ?: "source"}.")
                    LogHelper.debug("Pageview = $it")
                }
            } else {
                null
            }
        }
    }

    /**
     * Goes through getEnvironmentState, so it can create a session, whereas getSessionId only
     * reads. An empty id maps to null.
     */
    override fun fetchSessionId(timestamp: Date): String? {
        val currentState = getEnvironmentState(timestamp)
        return currentState.environment.activeSession.id.let {
            if (it.isNotEmpty()) {
                it
            } else {
                null
            }
        }
    }

    /**
     * The settings are applied to the environment state after the session has been touched, so a
     * session created here is already dispatched.
     */
    override fun updateJsSettings(heapJsSettings: JsSettings, timestamp: Date) {
        val currentState = getEnvironmentState(timestamp)
        currentState.environment.let {
            JsSettingsUpdater.update(heapJsSettings, it, timestamp)
        }
    }

    override fun trackNotificationInteraction(
        titleText: String?,
        category: String?,
        componentOrClassName: String?,
        notificationSource: NotificationSource,
        actionText: String?,
        timestamp: Date,
        sourceLibrary: SourceLibrary?
    ) {
        // The elvis return leaves the method when the state is EMPTY, so no session is touched and
        // nothing is queued.
        val updateResults = runLocked {
            if (stateManager.currentState() == CurrentState.EMPTY) {
                LogHelper.info(
                    "Heap.trackNotificationInteraction was called before Heap.startRecording " +
                        "and the notification interaction event will not be recorded."
                )
                null
            } else {
                stateManager.touchSession(true, timestamp)
            }
        } ?: return

        val environment = updateResults.current.environment

        val session = environment.activeSession
        val libraryInfo = sourceLibrary?.libraryInfo
        // Visibility and the value of a2() are captured between the two lock holds, before the
        // task exists.
        val appVisibility = AppConfig.visibilityState().appVisibility
        val unattributedPageviewInfo = environment.a2()

        runLocked {
            // createSession runs even when touchSession did not create a session, to obtain the
            // callback. The dispatch and the notification task are enqueued in one lock hold, so
            // the dispatch is queued first.
            val trackCallback = createSession(updateResults, timestamp)

            sourceCallbacksExecutor.enqueue(
                NotificationInteractionTask(
                    this,
                    environment,
                    timestamp,
                    libraryInfo,
                    unattributedPageviewInfo,
                    appVisibility,
                    titleText,
                    actionText,
                    componentOrClassName,
                    category,
                    notificationSource,
                    session,
                    trackCallback
                )
            )
        }
    }

    override fun uncommittedInteractionEvent(
        timestamp: Date,
        sourceLibrary: SourceLibrary?,
        pageview: Pageview?
    ): InteractionEvent? {
        // Declared outside the lambda because runLocked can return only one value. It is assigned
        // in the same lock hold as touchSession.
        var trackCallback: TrackCallback? = null
        val updateResults = runLocked {
            if (stateManager.currentState() == CurrentState.EMPTY) {
                if (sourceLibrary == null) {
                    LogHelper.info(
                        "Heap.uncommitedInteractionEvent was called before Heap.startRecording and the event " +
                            "will not be recorded."
                    )
                } else {
                    LogHelper.info(
                        "Heap.uncommitedInteractionEvent was called before Heap.startRecording and the event " +
                            "will not be recorded. It is possible that the {${sourceLibrary.name}} library was not properly configured."
                    )
                }
                null
            } else {
                stateManager.touchSession(true, timestamp).also {
                    // Here the callback is created in the same lock hold as the session touch,
                    // unlike the custom-event and transition paths, which create it in a second
                    // hold.
                    trackCallback = createSession(it, timestamp, sourceLibrary)
                }
            }
        } ?: return null

        val current = updateResults.current
        val environment = current.environment

        val session = environment.activeSession
        val libraryInfo = sourceLibrary?.libraryInfo

        // The builder receives a new id from IdGenerator, the environment's envId and userId, the
        // timestamp, the three infoBuilder records, the library info when present, the session,
        // the converted properties and an empty partial Event.
        val messageBuilder = TrackProtos.Message.newBuilder()
        messageBuilder.s5(IdGenerator.nextId())
        messageBuilder.o5(environment.envId)
        messageBuilder.O5(environment.userId)
        messageBuilder.L5(Timestamp.newBuilder().fromDate(timestamp))
        messageBuilder.j5(infoBuilder.deviceInfo())
        messageBuilder.h5(infoBuilder.applicationInfo())
        messageBuilder.n5(infoBuilder.libraryInfo())
        if (libraryInfo != null) {
            messageBuilder.J5(libraryInfo)
        }
        messageBuilder.D5(session)
        messageBuilder.a5(environment.propertiesMap.toProtoProperties())
        messageBuilder.r5(TrackProtos.Event.newBuilder().buildPartial())

        // A local var captured and changed in a lambda cannot be smart-cast, so this copy to a
        // non-null val is needed before it is passed to InteractionEvent.
        val callback = trackCallback ?: return null

        val interactionEvent = InteractionEvent(
            messageBuilder,
            dataStoreSdkOperations,
            sourceCallbacksExecutor,
            persistenceExecutor,
            callback
        )
        // Visibility is read when the event is created, not when it is later committed.
        interactionEvent.appVisibility = AppConfig.visibilityState().appVisibility

        // Blocks until the pageview of the interaction is resolved
        runBlocking {
            // Runs outside stateLock and blocks the calling thread until resolve() finishes. The
            // resolver gets this instance, so it can call back into the API while the lock is
            // free.
            InteractionPageviewResolver(
                interactionEvent,
                current,
                this@HeapApiImpl,
                pageview,
                sourceLibrary,
                timestamp
            ).resolve()
        }

        // The event is returned uncommitted. trackInteraction fills it in and enqueues the job
        // that handles it.
        return interactionEvent
    }

    override fun trackCustomEvent(
        event: String,
        properties: Map<String, Any?>,
        timestamp: Date,
        sourceLibrary: SourceLibrary?,
        pageview: Pageview?
    ) {
        // Sanitized before any lock is taken, so the conversion work does not hold stateLock.
        val safeProperties = properties.toSanitizedProperties()

        // CustomEventStateUpdate is run as the locked block. A null result ends the call before
        // any pageview resolution or queuing.
        val updateResults = runLocked(CustomEventStateUpdate(event, this, timestamp)) ?: return

        val environment = updateResults.current.environment

        val session = environment.activeSession
        val libraryInfo = sourceLibrary?.libraryInfo

        // Resolved while the lock is released, between the state update and the second lock hold.
        val resolvedPageviewInfo = runBlocking {
            CustomEventPageviewResolver(
                updateResults,
                this@HeapApiImpl,
                pageview,
                sourceLibrary,
                timestamp
            ).resolve()
        }

        runLocked {
            // The callback and the task are created in one lock hold, so the session's
            // DispatchTask is queued ahead of the custom event task.
            val trackCallback = createSession(updateResults, timestamp)
            val job = CustomEventTask(
                this,
                environment,
                timestamp,
                libraryInfo,
                resolvedPageviewInfo,
                event,
                safeProperties,
                session,
                trackCallback
            )

            sourceCallbacksExecutor.enqueue(job)
        }
    }

    override fun trackInteraction(
        interaction: Interaction?,
        interactionType: String?,
        nodes: List<NodeSnapshot>,
        webEventId: String?,
        timestamp: Date,
        sourceLibrary: SourceLibrary?,
        pageview: Pageview?,
        activeContexts: List<NodeSnapshot>?,
        sourceProperties: Map<String, Any>
    ) {
        // A null event, from an EMPTY state, makes this a no-op. Otherwise the session has already
        // been touched and dispatched.
        val interactionEvent = uncommittedInteractionEvent(
            timestamp,
            sourceLibrary,
            pageview
        ) ?: return

        interactionEvent.interaction = interaction
        interactionEvent.interactionType = interactionType
        interactionEvent.nodes = nodes
        interactionEvent.webEventId = webEventId
        interactionEvent.activeContexts = activeContexts
        // Only the source properties are sanitized. The node lists and contexts are stored as
        // given.
        interactionEvent.sourceProperties = sourceProperties.toSanitizedProperties()

        sourceCallbacksExecutor.enqueue(
            InteractionEventJob(interactionEvent)
        )
    }

    override fun trackComponentTransition(
        invisibleToVisibleComponents: List<NodeSnapshot>,
        visibleToInvisibleComponents: List<NodeSnapshot>,
        timestamp: Date,
        sourceLibrary: SourceLibrary?,
        pageview: Pageview?,
        activeContexts: List<NodeSnapshot>?
    ) {
        // EMPTY is checked first, so with no environment and two empty lists only the "before
        // startRecording" message is logged.
        val updateResults = runLocked {
            if (stateManager.currentState() == CurrentState.EMPTY) {
                LogHelper.info(
                    "Heap.trackComponentTransition was called before Heap.startRecording and " +
                        "the component transition event will not be recorded."
                )
                // The labeled return exits only the lambda. The null then triggers the elvis
                // return after the lock is released.
                return@runLocked null
            } else if (invisibleToVisibleComponents.isEmpty() && visibleToInvisibleComponents.isEmpty()) {
                LogHelper.info(
                    "Invisible-to-visible and visible-to-invisible component lists are both empty. " +
                        "Ignoring call to Heap.trackComponentTransition."
                )
                return@runLocked null
            }

            stateManager.touchSession(true, timestamp)
        } ?: return

        val environment = updateResults.current.environment

        val session = environment.activeSession
        val libraryInfo = sourceLibrary?.libraryInfo

        // Resolved outside the lock, just as in trackCustomEvent.
        val resolvedPageviewInfo = runBlocking {
            ComponentTransitionPageviewResolver(
                updateResults,
                this@HeapApiImpl,
                pageview,
                sourceLibrary,
                timestamp
            ).resolve()
        }

        runLocked {
            // As in the other tracking methods, the DispatchTask from createSession is enqueued in
            // the same lock hold as the transition task and ahead of it.
            val trackCallback = createSession(updateResults, timestamp)
            val job = ComponentTransitionTask(
                this,
                environment,
                timestamp,
                libraryInfo,
                activeContexts,
                resolvedPageviewInfo,
                invisibleToVisibleComponents,
                visibleToInvisibleComponents,
                session,
                trackCallback
            )

            sourceCallbacksExecutor.enqueue(job)
        }
    }
}
