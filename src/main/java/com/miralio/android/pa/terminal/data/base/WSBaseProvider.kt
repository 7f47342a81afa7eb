/*
 * Runs one OkHttp WebSocket and matches JSON requests with their replies and pushed events.
 * execute() gives each request a numbered id, stores a handler under that id and puts the request
 * in linkedQueue. ConsumerThread sends queued requests only while the socket is OPENED.
 * webSocketListener routes a reply to its handler by id, and routes a message without an id to
 * every subscriber whose tag equals its type. Socket failures trigger delayed reconnects up to
 * maxReconnectAttempts, and each successful open re-queues the recorded Subscribe requests and
 * restarts a heartbeat.
 */
package com.miralio.android.pa.terminal.data.base

import com.miralio.android.pa.terminal.data.exception.MarketExceptionFabric
import com.miralio.android.pa.terminal.data.server.WSServerProvider
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import unnamed.LifecycleLogger
import java.lang.reflect.Type
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class WSBaseProvider constructor(
    private val okHttpClient: OkHttpClient,
    private val socketConnector: SocketConnector,
    private val gson: Gson
) : BaseProvider {
    companion object {
        /**
         * Seconds between heartbeat GetServerTime requests.
         */
        private const val HEART_BEAT_REQUEST_INTERVAL = 40L
        private const val DEFAULT_MAX_ATTEMPTS = 5
        /**
         * Milliseconds, that is 5 seconds.
         */
        private const val DEFAULT_RECONNECT_DELAY = 1000L * 5
    }

    private val logger = LifecycleLogger.create(this)

    /**
     * Number of reconnect() rounds allowed after socket failures before listeners get onFailure.
     */
    var maxReconnectAttempts = DEFAULT_MAX_ATTEMPTS
    var reconnectDelay = DEFAULT_RECONNECT_DELAY
        private set

    private var webSocket: WebSocket? = null
    private var connectionJob: Job? = null
    private var reconnectionJob: Job? = null
    private var consumer: ConsumerThread? = null
    /**
     * Counts reconnect rounds. It is reset to 0 on open, on clean close and when retries run out.
     */
    private var currentAttempt = 0

    /**
     * Wall-clock time in milliseconds taken at the start of the last reconnect job, or null before
     * any.
     */
    private var lastFailure: Long? = null
    private var heartBeatDisposable: Disposable? = null

    enum class State { CLOSED, OPENING, OPENED }

    /**
     * Volatile because OkHttp callbacks, the connection thread and ConsumerThread all read or
     * write it.
     */
    @Volatile
    private var socketState: State = State.CLOSED

    private val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            logger.debug("WebSocket.onClosed")
            onSocketClosed(reason)
        }

        override fun onFailure(
            webSocket: WebSocket,
            t: Throwable,
            response: Response?
        ) {
            logger.debug("WebSocket.onFailure $t")
            onSocketFailure(t)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // A message whose text contains "Tick" anywhere skips debug logging and interceptors
            // but is still dispatched below.
            val tickString = "Tick"
            if (loggingEnabled && !text.contains(tickString)) logger.debug("WebSocket.onMessage $text")
            val response = gson.fromJson(text, WSResponse::class.java)
            if (!text.contains(tickString))
                interceptors.forEach { it.interceptResponse(response.type, text) }
            // A null id marks a pushed event that goes to subscribers. Any other id is a reply to
            // one execute() call.
            when (response.id) {
                null -> subscribers.filter { it.first == response.type }.map { it.second }
                    .run {
                        if (isNotEmpty())
                            forEach { it.post(response.body ?: JsonObject()) }
                        else
                            logger.warn("Subscriber is not found for a message with type=${response.type}")
                    }
                else -> handlers[response.id]?.let {
                    // An "Error" reply fails the Single with a mapped market exception. A
                    // successful reply posts the body, and the Single's cancellable removes the
                    // handler once its emitter terminates.
                    if (response.type == "Error") {
                        try {
                            gson.fromJson(response.body, WSError::class.java)
                                .also { e -> it.error(MarketExceptionFabric.getMarketException(e.code, e.message)) }
                        } catch (e: Throwable) {
                            // Used when the error body cannot be parsed into a code and message.
                            it.error(IllegalStateException())
                        }
                        handlers.remove(response.id)
                    } else {
                        it.post(response.body ?: JsonObject())
                    }
                }
                    ?: logger.warn("Handler is not found for a message with id=${response.id}")
            }
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            logger.debug("WebSocket.onOpen")
            onSocketConnected()
        }
    }

    /**
     * addAndGet runs before use, so the first request id sent is 2.
     */
    private val requestId = AtomicInteger(1)
    private val handlers = ConcurrentHashMap<Int, WSSingleConsumer<*>>()
    /**
     * One entry per active subscribe() observer, so several entries can share a tag and each
     * receives the same event.
     */
    private val subscribers = CopyOnWriteArrayList<Pair<String, WSObservableConsumer<*>>>()

    private var loggingEnabled = true

    fun setLogging(enable: Boolean) {
        loggingEnabled = enable
    }

    private val connectionListeners = CopyOnWriteArrayList<ConnectionListener>()
    private fun onConnecting() {
        logger.debug("onConnecting")
        socketState = State.OPENING
        connectionListeners.forEach { it.onConnecting() }
    }

    /**
     * Runs once the retries are used up. It stops the consumer thread, so a later open() is needed
     * to send again.
     */
    private fun onConnectionFailure(t: Throwable) {
        logger.debug("onConnectionFailure")
        currentAttempt = 0
        socketState = State.CLOSED
        stopHeartBeat()
        consumer?.interrupt()
        webSocket?.cancel()
        connectionListeners.forEach { it.onFailure(t) }
    }

    /**
     * A close reported by the socket only notifies listeners and does not reconnect.
     */
    private fun onSocketClosed(reason: String?) {
        logger.debug("onSocketClosed")
        currentAttempt = 0
        socketState = State.CLOSED
        stopHeartBeat()
        connectionListeners.forEach { it.onClosed(reason) }
    }

    private fun onSocketConnected() {
        logger.debug("onSocketConnected")
        // Iterating a synchronizedList needs its own lock. Recorded subscriptions are re-sent with
        // their original ids, skipping any equal request already waiting in the queue.
        synchronized(subscriptions) {
            subscriptions.forEach { request ->
                if (!linkedQueue.contains(request)) {
                    linkedQueue.add(request)
                }
            }
        }
        currentAttempt = 0
        socketState = State.OPENED
        initHeartBeat()
        connectionListeners.forEach { it.onConnected() }
    }

    /**
     * Unlike onSocketClosed, this keeps the consumer thread alive and schedules a retry.
     */
    private fun onSocketFailure(t: Throwable) {
        logger.debug("onSocketFailure")
        socketState = State.CLOSED
        stopHeartBeat()
        webSocket?.cancel()
        reconnect(t)
    }

    private val interceptors = CopyOnWriteArrayList<Interceptor>()

    /**
     * Every request whose type contains "Subscribe" is kept here for replay on each new
     * connection.
     */
    private val subscriptions = Collections.synchronizedList(LinkedList<IndexedWSRequest>())
    private val linkedQueue = LinkedBlockingQueue<IndexedWSRequest>()

    /**
     * A single-threaded scope, so connect and reconnect jobs never run at the same time.
     */
    private val scopeConnection = CoroutineScope(newSingleThreadContext("Connection"))

    override fun addConnectionListener(listener: ConnectionListener) {
        connectionListeners.add(listener)
    }

    override fun removeConnectionListener(listener: ConnectionListener) {
        connectionListeners.remove(listener)
    }

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    @Synchronized
    fun open() {
        // Does nothing unless the socket is CLOSED. A fresh ConsumerThread replaces any earlier
        // one, which is interrupted.
        if (socketState == State.CLOSED) {
            connect()
            consumer?.interrupt()
            consumer = ConsumerThread().apply { start() }
        }
    }

    private fun connect() {
        if (socketState == State.CLOSED) {
            logger.debug("connect")
            connectionJob?.cancel()
            // newWebSocket returns at once. The outcome arrives later through onOpen or onFailure
            // on webSocketListener.
            connectionJob = scopeConnection.launch {
                try {
                    onConnecting()
                    webSocket = okHttpClient.newWebSocket(
                        socketConnector.getConnectionRequest(),
                        webSocketListener
                    )
                } catch (e: Exception) {
                    // A failure to build the request or socket is treated like a socket failure,
                    // so it is retried.
                    onSocketFailure(e)
                }
            }
        } else {
            logger.error("Socket is not closed")
        }
    }

    @Synchronized
    fun close() {
        logger.debug("close()")
        if (socketState != State.CLOSED) {
            logger.debug("WebSocket.close")
            // 1000 is the WebSocket normal-closure code. socketState becomes CLOSED only when
            // onClosed arrives.
            webSocket?.close(1000, null)
        }
        stopHeartBeat()
        consumer?.interrupt()
        // Requests not yet sent are dropped. The recorded subscriptions are kept and will be
        // replayed after the next open.
        linkedQueue.clear()
        reconnectionJob?.cancel()
        connectionJob?.cancel()
        // Pending execute() Singles fail with an error before the handlers are cleared.
        handlers.values.forEach { it.error(IllegalStateException()) }
        handlers.clear()
    }

    private fun stopHeartBeat() {
        heartBeatDisposable?.dispose()
    }

    private fun sendRequest(request: IndexedWSRequest, context: Map<String, String>?) {
        // This JSON is only logged and passed to interceptors. ConsumerThread serializes the
        // request again when sending it.
        gson.toJson(request)
            .also { json ->
                if (loggingEnabled) logger.debug("WebSocket.sendRequest $json")
                interceptors.forEach { it.interceptRequest(request.type, json, context) }
            }
        if (request.type.contains("Subscribe")) subscriptions.add(request)
        linkedQueue.offer(request)
    }

    private fun initHeartBeat() {
        stopHeartBeat()
        // interval emits every 40 seconds, so each connection sends a GetServerTime request 40
        // seconds after opening and every 40 seconds after that.
        heartBeatDisposable = Observable.interval(HEART_BEAT_REQUEST_INTERVAL, TimeUnit.SECONDS)
            .flatMapSingle {
                execute<WSServerProvider.TimeResponse>(
                    BaseProvider.WSRequest("GetServerTime"),
                    object : TypeToken<WSServerProvider.TimeResponse>() {}.type,
                    null
                )
            }.subscribe({
            }, {
                it.printStackTrace()
            })
    }

    override fun <T> subscribe(tag: String, type: Type): Observable<T> {
        if (loggingEnabled) logger.debug("subscribe $tag")
        // The stream is cold. Nothing is sent to the server, and each observer only registers for
        // messages whose type equals tag.
        return Observable.create<T> { emitter ->
            val consumer = WSObservableConsumer<T>(gson, type, emitter)
            val entry = tag to consumer
            println("subscribers add $entry")
            subscribers.add(entry)
            emitter.setCancellable {
                logger.debug("cancel $tag")
                println("subscribers remove $entry")
                subscribers.remove(entry)
            }
        }
    }

    override fun <T> execute(request: BaseProvider.WSRequest, type: Type, context: Map<String, String>?): Single<T> =
        Single.create<T> { emitter ->
            val requestId = requestId.addAndGet(1)
            val consumer = WSSingleConsumer<T>(gson, type, emitter)
            handlers[requestId] = consumer
            emitter.setCancellable { handlers.remove(requestId) }
            // The handler is stored before queuing, so a reply cannot arrive before its id is
            // known.
            sendRequest(IndexedWSRequest(requestId, request.type, request.body), context)
        }

    interface Interceptor {
        fun interceptRequest(type: String, text: String, extra: Map<String, String>?)
        fun interceptResponse(type: String, text: String)
    }

    /**
     * If Gson yields null for the body, nothing is emitted and the Single stays pending.
     */
    data class WSSingleConsumer<T>(val gson: Gson, val type: Type, val emitter: SingleEmitter<T>) {
        fun post(body: JsonElement) {
            if (!emitter.isDisposed) {
                (gson.fromJson<T>(body, type))?.also {
                    emitter.onSuccess(it)
                }
            }
        }

        fun error(throwable: Throwable) {
            if (!emitter.isDisposed) emitter.onError(throwable)
        }
    }

    data class WSObservableConsumer<T>(val gson: Gson, val type: Type, val emitter: ObservableEmitter<T>) {
        fun post(body: JsonElement) {
            if (!emitter.isDisposed) (gson.fromJson<T>(body, type))?.also {
                emitter.onNext(it)
            }
        }
    }

    /**
     * Runs until interrupted, sending queued requests in FIFO order.
     */
    inner class ConsumerThread : Thread() {
        override fun run() {
            while (true) {
                try {
                    val request = linkedQueue.take()
                    // Polls every 500 ms. A request taken during a disconnect waits here and goes
                    // out once the socket reopens.
                    while (socketState != State.OPENED) {
                        logger.debug("delay $request")
                        sleep(500)
                    }
                    logger.debug("SEND $request")
                    webSocket?.send(gson.toJson(request))
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    break
                }
            }
        }
    }

    private data class IndexedWSRequest(
        @SerializedName("id") val id: Int,
        @SerializedName("type") val type: String,
        @SerializedName("body") val body: Any?
    )

    /**
     * id is null for pushed events. body may be absent, in which case consumers receive an empty
     * JsonObject.
     */
    private data class WSResponse(
        @SerializedName("id") val id: Int?,
        @SerializedName("type") val type: String,
        @SerializedName("body") val body: JsonElement?
    )

    private data class WSError(@SerializedName("code") val code: Int, @SerializedName("message") val message: String)

    private fun reconnect(t: Throwable) {
        /**
         * Once maxReconnectAttempts retries are used up, listeners get onFailure and the consumer
         * thread is stopped. currentAttempt goes back to zero on a successful open, a clean close
         * or once the retries are used up.
         */
        if (currentAttempt >= maxReconnectAttempts) {
            onConnectionFailure(t)
            return
        }
        reconnectionJob?.cancel()
        reconnectionJob = scopeConnection.launch {
            val now = System.currentTimeMillis()
            // Capped at reconnectDelay. With a 5000 ms delay and a last failure 2000 ms ago, the
            // sum is 7000 and becomes 5000. With no previous failure the sum is near the current
            // epoch time and is also capped at 5000.
            val nextDelay = (now + reconnectDelay - (lastFailure ?: 0)).coerceAtMost(reconnectDelay)
            delay(nextDelay)
            // Records the time taken before the delay, not after it.
            lastFailure = now
            // Counted only after the delay, so a reconnect() call while a job is waiting cancels
            // that job without using up an attempt.
            currentAttempt++
            connect()
        }
    }
}
