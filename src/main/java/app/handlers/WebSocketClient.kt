/*
 * Holds the shared state of one socket connection and hands the work to coroutines launched on the
 * given scope: activation, connect, send and reconnect jobs. Connection progress is published on
 * stateFlow, where senders wait for a usable state. Incoming messages flow through messageFlow to
 * the pipelines built by listenEvents. On a failure the state is reset to closed, and a delayed
 * reconnect is either scheduled or abandoned, depending on the attempt count and the active flag.
 */
package app.handlers

import app.dialog.actions.MultiCaseSuspendLambda
import com.miralio.core.utils.coroutines.EventFlow
import app.factory3.FlowMapper
import app.logging.Logger2
import app.multi.MultiTypeHolder
import app.parsing.Parser
import app.tasks.SuspendDelayLambda
import app.ui.order.AppUtils
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailCoroutineResources
import com.google.gson.Gson
import connector.WebSocketSource
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import okhttp3.OkHttpClient
import okhttp3.internal.ws.RealWebSocket
import provider.FlowTransformer
import requests.RequestFactory
import terminal.account.view.FlowKindWrapper
import terminal.flow.SuspendingBranch
import websocket.ConnectionFailed
import websocket.ConnectionRequest
import websocket.ConnectionRequestReceived
import websocket.Connecting
import websocket.EventType

class WebSocketClient(
    internal val tag: String,
    internal val okHttpClient: OkHttpClient,
    internal val socketConnector: WebSocketSource,
    internal val requestFactory: RequestFactory,
    internal val messageParser: Parser,
    internal val gson: Gson,
    internal val scope: CoroutineScope
) {
    internal val logger: Logger2 = AppUtils.createTagFromString(tag + ":Socket")

    internal var maxAttempts = 5
    internal var reconnectDelay = 5_000L
    internal var loggingEnabled = true

    /**
     * Volatile so a write from one coroutine thread is seen by others; connect proceeds only when
     * it reads CLOSED.
     */
    @Volatile
    internal var state: ConnectionState = ConnectionState.CLOSED
    internal var currentAttempt = 0
    internal var webSocket: RealWebSocket? = null
    /**
     * Starts as null, then holds only the latest connection event, such as
     * ConnectionRequestReceived, Connecting or ConnectionFailed.
     */
    internal val stateFlow = MutableStateFlow<Any?>(null)

    /**
     * While false, connect returns at once and onSocketFailure schedules no reconnect.
     */
    @Volatile
    internal var isActive = false
    internal var connectJob: Job? = null
    internal var closeJob: Job? = null
    /**
     * The extra buffer is unbounded, so emitting never suspends; with no replay, values emitted
     * while nothing collects are lost.
     */
    internal val messageFlow = MutableSharedFlow<Any?>(extraBufferCapacity = Int.MAX_VALUE)
    internal val sendFlow = EventFlow<Any>()
    internal val requestsMutex = Mutex()
    internal val sendMutex = Mutex()
    internal var reconnectJob: Job? = null
    internal val subscribers = mutableListOf<Any?>()
    internal var connectionRequest: ConnectionRequest? = null
    internal val listenersMutex = Mutex()
    internal val listeners = mutableListOf<RetailCoroutineResources>()
    internal val heartbeat = MultiTypeHolder(20, this)
    var pendingTimestamp: Long? = null

    /**
     * Runs OrderActionCoroutine as the body of a new coroutine scope, suspends until it and any
     * children finish, and returns its result.
     */
    suspend fun parseResponse(msg: Any?, eventType: Type, isRetailScope: Boolean): Any = coroutineScope(
       OrderActionCoroutine(this, msg, isRetailScope, eventType)
    )

    val stateListener: FlowKindWrapper get() = FlowKindWrapper(stateFlow, 7)

    fun listenEvents(eventType: EventType, type: Type): SuspendingBranch {
        logger.logVerbose("listenEvents: $eventType")
        val filtered = FlowMapper(FlowTransformer(messageFlow, 15), eventType, 15)
        return SuspendingBranch(filtered, this, type, 2)
    }

    /**
     * Publishes a ConnectionFailed holding the connection request, rewritten with fullUrl when one
     * is given. Example: with maxAttempts 5, a currentAttempt of 5 or an inactive client gives up
     * and cancels closeJob; a currentAttempt of 2 replaces any pending reconnectJob.
     */
    fun onSocketFailure(fullUrl: String?, failReason: Exception) {
        logger.logVerbose("onSocketFailure: $failReason")
        state = ConnectionState.CLOSED
        webSocket?.cancel()
        logger.logVerbose(
            "clearUnansweredSentRequests: $failReason, isActive = $isActive, state = $state"
        )
        val request = if (fullUrl == null) {
            connectionRequest
        } else {
            connectionRequest?.withUrl(fullUrl)
        }
        stateFlow.value = ConnectionFailed(request, failReason)
        logger.logVerbose(
            "reconnectOnFailure: $failReason, isActive = $isActive, state = $state, currentAttempt = $currentAttempt"
        )
        // Retry while attempts remain and the client is still active, otherwise give up
        if (currentAttempt >= maxAttempts || !isActive) {
            logger.logVerbose("onConnectionFailure: $failReason")
            state = ConnectionState.CLOSED
            closeJob?.cancel()
            webSocket?.cancel()
            stateFlow.value = ConnectionFailed(connectionRequest, failReason)
        } else {
            reconnectJob?.cancel()
            reconnectJob = scope.launch(block = SuspendDelayLambda(this))
        }
    }

    /**
     * An equal subscriber is added only once; the check and the add both run under requestsMutex,
     * so concurrent calls cannot both add it.
     */
    suspend fun subscribe(subscriber: Any?) {
        requestsMutex.lock()
        try {
            if (subscribers.find { it == subscriber } == null) {
                subscribers.add(subscriber)
            }
        } finally {
            requestsMutex.unlock()
        }
    }

    /**
     * Does nothing while inactive. From CLOSED it cancels the old connect job and launches a new
     * one; in any other state it only logs a warning.
     */
    internal fun connect() {
        logger.logVerbose("connect: isActive = $isActive, state = $state, currentAttempt = $currentAttempt")
        if (!isActive) {
            return
        }
        if (state == ConnectionState.CLOSED) {
            connectJob?.cancel()
            connectJob = scope.launch(block = ConnectJob(this, 0))
            return
        }
        logger.logWarning("Socket is not closed")
    }

    /**
     * Returns a copy made under the lock, so callers such as BatchSendJob can iterate while
     * subscribe runs.
     */
    internal suspend fun snapshotSubscribers(): Array<Any?> {
        requestsMutex.lock()
        try {
            return subscribers.toTypedArray()
        } finally {
            requestsMutex.unlock()
        }
    }

    internal fun onConnectionRequestCreated(request: ConnectionRequest) {
        logger.logVerbose("onConnectionRequestCreated")
        stateFlow.value = ConnectionRequestReceived(request)
    }

    internal fun onStartConnecting() {
        logger.logVerbose("onStartConnecting")
        // Leaving CLOSED here makes any connect call during the attempt log a warning instead of
        // launching.
        state = ConnectionState.OPENING
        stateFlow.value = Connecting
    }

    fun start() {
        scope.launch(block = ActivationJob(this, 0))
    }

    fun stop() {
        scope.launch(block = ActivationJob(this, 1))
    }

    fun sendRequest(request: Any) {
        scope.launch(block = MultiCaseSuspendLambda(this, request, 8))
    }
}
