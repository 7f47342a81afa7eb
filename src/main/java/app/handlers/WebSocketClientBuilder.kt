/*
 * A fluent builder for WebSocketClient. Each setter stores its value and returns the builder, so
 * calls can be chained in any order before build. build requires a socket connector, a request
 * factory and a message parser; if any is missing, checkNotNull throws IllegalStateException with
 * the message given. Every other value has a default. The settings are copied into the new client,
 * which also gets a fixed reconnect delay, logging switched on, and every interceptor added to its
 * listeners.
 */
package app.handlers

import app.dispatchers.DispatcherScopes
import app.order.ComposeHelpers
import app.parsing.Parser
import com.miralio.terminal.connection.di.terminal.modules.retail.RetailCoroutineResources
import com.google.gson.Gson
import okhttp3.OkHttpClient
import socket.WebSocketSource
import websocket.RequestFactory
import websocket.WebSocketBuilder

class WebSocketClientBuilder(
    private val client: OkHttpClient,
    private val gson: Gson,
    private val scopes: DispatcherScopes,
) : WebSocketBuilder {
    private var socketConnector: WebSocketSource? = null
    private var requestFactory: RequestFactory? = null
    private var messageParser: Parser? = null
    private var scope: l22.c_2? = null

    private var tag = ""
    /**
     * Defaults to 5 attempts. setUnlimitedRetries raises it to Int.MAX_VALUE.
     */
    private var retryCount = 5
    /**
     * Interceptors are kept in the order added and passed to the client's listeners in that order.
     */
    private val interceptors = ArrayList<RetailCoroutineResources>()

    override fun setTag(tag: String): WebSocketBuilder {
        this.tag = tag
        return this
    }

    override fun setScope(scope: l22.c_2): WebSocketBuilder {
        this.scope = scope
        return this
    }

    override fun build(): WebSocketClient {
        return WebSocketClient(
            tag = tag,
            client = client,
            socketConnector = checkNotNull(socketConnector) { "socket connector not set" },
            requestFactory = checkNotNull(requestFactory) { "request factory not set" },
            messageParser = checkNotNull(messageParser) { "message parser not set" },
            gson = gson,
            scope = scope ?: ComposeHelpers.createChildScope(scopes.getLoginScope()),
        ).apply {
            maxAttempts = retryCount
            // The reconnect delay is fixed at 5000 ms; no setter changes it.
            reconnectDelay = 5000L
            loggingEnabled = true
            listeners.addAll(interceptors)
        }
    }

    override fun setMessageParser(messageParser: Parser): WebSocketBuilder {
        this.messageParser = messageParser
        return this
    }

    override fun setUnlimitedRetries(): WebSocketBuilder {
        retryCount = Int.MAX_VALUE
        return this
    }

    override fun setSocketConnector(socketConnector: WebSocketSource): WebSocketBuilder {
        this.socketConnector = socketConnector
        return this
    }

    override fun setRequestFactory(requestFactory: RequestFactory): WebSocketBuilder {
        this.requestFactory = requestFactory
        return this
    }

    override fun addInterceptor(interceptor: RetailCoroutineResources): WebSocketBuilder {
        interceptors.add(interceptor)
        return this
    }

}
