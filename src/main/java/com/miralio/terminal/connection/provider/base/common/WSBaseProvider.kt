package com.miralio.terminal.connection.provider.base.common

import android.util.Log
import com.google.gson.Gson
import com.miralio.terminal.connection.exception.ConnectionLostException
import com.miralio.terminal.connection.exception.NoConnectionException
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.ConnectionListener
import com.miralio.terminal.connection.provider.base.Interceptor
import com.miralio.terminal.connection.provider.base.SocketConnector
import com.miralio.terminal.connection.provider.base.common.model.WsEventType
import com.miralio.terminal.connection.provider.base.common.model.WsMessage
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A BaseProvider over one WebSocket. open() asks the connector for the address and headers and
 * connects; a socket that fails or is closed by the server connects again, up to
 * maxReconnectAttempts times in a row. Answers are matched to requests by the id that the request
 * fabric gives; requests sent with repeatOnDisconnect are sent again on every new connection.
 */
class WSBaseProvider(
    private val client: OkHttpClient,
    private val connector: SocketConnector,
    private val wsRequestFabric: WsRequestFabric,
    private val messageParser: WsMessageParser,
    private val gson: Gson,
    private val baseProviderTag: String
) : BaseProvider {

    var maxReconnectAttempts = 0

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val messages = PublishSubject.create<WsMessage>().toSerialized()
    private val disconnects = PublishSubject.create<Unit>().toSerialized()
    private val interceptors = CopyOnWriteArrayList<Interceptor>()
    private val listeners = CopyOnWriteArrayList<ConnectionListener>()
    private val repeatedRequests = ConcurrentHashMap<Any, SentRequest>()

    private var socket: WebSocket? = null
    private var connectJob: Job? = null
    private var closedByUser = true
    private var reconnectAttempts = 0

    @Volatile
    private var connected = false

    private class SentRequest(val text: String, val context: Map<String, String>?)

    @Synchronized
    override fun open() {
        if (!closedByUser) return
        closedByUser = false
        reconnectAttempts = 0
        connect()
    }

    override fun close() {
        synchronized(this) {
            if (closedByUser) return
            closedByUser = true
            dropSocket()?.close(NORMAL_CLOSURE, null)
        }
        listeners.forEach { it.onClosed("closed by client") }
    }

    @Synchronized
    override fun reconnect() {
        dropSocket()?.cancel()
        closedByUser = false
        reconnectAttempts = 0
        connect()
    }

    override fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    override fun removeInterceptor(interceptor: Interceptor) {
        interceptors.remove(interceptor)
    }

    override fun isConnected(): Boolean = connected

    override fun <T> subscribe(eventType: WsEventType, type: Type): Observable<T> =
        messages.ofType(WsMessage.Event::class.java)
            .filter { it.type == eventType }
            .map { gson.fromJson<T>(it.body, type) }

    /**
     * A request that is not repeated fails with ConnectionLostException when the connection drops
     * before its answer, and with NoConnectionException when there is no connection to send it on.
     */
    override fun <T> execute(
        request: Any,
        type: Type,
        context: Map<String, String>?,
        repeatOnDisconnect: Boolean
    ): Single<T> = Single.create { emitter ->
        val indexed = wsRequestFabric.create(request)
        val text = gson.toJson(indexed.body)
        val answers = messages.subscribe { message ->
            if (message is WsMessage.Response && message.id == indexed.id) {
                emitter.onSuccess(gson.fromJson<T>(message.body, type)!!)
            } else if (message is WsMessage.Error && message.id == indexed.id) {
                emitter.tryOnError(message.exception)
            }
        }
        val drops = if (repeatOnDisconnect) null else disconnects.subscribe {
            emitter.tryOnError(ConnectionLostException())
        }
        emitter.setCancellable {
            answers.dispose()
            drops?.dispose()
        }
        if (repeatOnDisconnect) repeatedRequests[request] = SentRequest(text, context)
        if (!send(text, context) && !repeatOnDisconnect) {
            emitter.tryOnError(NoConnectionException(0, null))
        }
    }

    override fun removeRepeatedOnDisconnectRequest(request: Any) {
        repeatedRequests.remove(request)
    }

    override fun addConnectionListener(listener: ConnectionListener) {
        listeners.add(listener)
    }

    override fun removeConnectionListener(listener: ConnectionListener) {
        listeners.remove(listener)
    }

    private fun send(text: String, context: Map<String, String>?): Boolean {
        val current = socket
        if (!connected || current == null) return false
        interceptors.forEach { it.interceptRequest(text, context) }
        return current.send(text)
    }

    private fun connect() {
        listeners.forEach { it.onConnecting() }
        connectJob = scope.launch {
            try {
                val connection = connector.getConnectionRequest()
                val request = Request.Builder().url(connection.url).apply {
                    connection.headers.forEach { (name, value) -> addHeader(name, value) }
                }.build()
                synchronized(this@WSBaseProvider) {
                    if (!closedByUser) socket = client.newWebSocket(request, SocketListener())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onLost(null) { it.onFailure(e) }
            }
        }
    }

    /**
     * Forgets the current socket and fails the requests that wait on it; returns the socket.
     */
    private fun dropSocket(): WebSocket? {
        val dropped = socket
        socket = null
        connectJob?.cancel()
        connectJob = null
        if (connected) {
            connected = false
            disconnects.onNext(Unit)
        }
        return dropped
    }

    private fun onLost(webSocket: WebSocket?, notify: (ConnectionListener) -> Unit) {
        synchronized(this) {
            if (webSocket != null && webSocket !== socket) return
            dropSocket()
            if (!closedByUser && reconnectAttempts < maxReconnectAttempts) {
                reconnectAttempts++
                connectJob = scope.launch {
                    delay(RECONNECT_DELAY_MILLIS)
                    synchronized(this@WSBaseProvider) {
                        if (!closedByUser && socket == null) connect()
                    }
                }
            }
        }
        listeners.forEach(notify)
    }

    fun onMessage(text: String) {
        interceptors.forEach { it.interceptResponse(text) }
        val message = try {
            messageParser.parse(text)
        } catch (e: RuntimeException) {
            Log.w(baseProviderTag, "unreadable message", e)
            return
        }
        messages.onNext(message)
    }

    private inner class SocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(this@WSBaseProvider) {
                if (webSocket !== socket) return
                connected = true
                reconnectAttempts = 0
            }
            Log.d(baseProviderTag, "connected")
            listeners.forEach { it.onConnected() }
            repeatedRequests.values.forEach { send(it.text, it.context) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket !== socket) return
            this@WSBaseProvider.onMessage(text)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(NORMAL_CLOSURE, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.d(baseProviderTag, "closed: $code $reason")
            onLost(webSocket) { it.onClosed(reason) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.w(baseProviderTag, "failure", t)
            onLost(webSocket) { it.onFailure(t) }
        }
    }

    companion object {
        private const val NORMAL_CLOSURE = 1000
        private const val RECONNECT_DELAY_MILLIS = 1000L
    }
}
